/*
 * Serializable bundle of a dynamic post, its media still to upload, and a location label that
 * defaults to empty.
 */
package android.slc.dynamics.ui.upload.entity

import android.slc.attchment.friend.DynEntity

import com.luck.picture.lib.entity.LocalMedia

import java.io.Serializable

class DynamicsPublishUploadInfo(
        val dynEntity: DynEntity,
        val needPublishMediaList: ArrayList<LocalMedia>,
        val dynLocationDisplayName: String = ""
) : Serializable
