/*
 * Opens DynamicsPublishActivity filled with a stored UploadInfo so the user can edit it again.
 * Nothing happens when the info or its dynEntity is null. The intent carries a re-edit flag set to
 * true, the hidePop flag, the text content and the media list. It also carries a PointInfoBean
 * location, but only when the entity has a map POI id.
 */
package android.slc.dynamics.ui.upload

import android.content.Context
import android.content.Intent
import android.slc.attchment.upload.UploadInfo
import android.slc.bizbase.entity.PointInfoBean
import android.slc.bizapi.dynamics.config.ConstantsDynamics
import android.slc.dynamics.ui.publish.DynamicsPublishActivity
import java.io.Serializable

class DynamicsIntentUtils {

    companion object {
        val INTENT_DYN_PUBLISH_ACTIVITY_ISREEDIT_KEY = "isReedit"
        val INTENT_HIDEPOP = "hidePop"
        /**
         * 带出编辑时要携带的数据
         */
        fun carryEditParamsToDynamicsPublishActivity(
            context: Context,
            localPublishInfo: UploadInfo?,
            hidePop: Boolean = false
        ) {
            if (localPublishInfo?.dynEntity != null) {
                val intent =
                    Intent(context, DynamicsPublishActivity::class.java)
                val selectedPoi = localPublishInfo.dynEntity.mapPoiId
                // A null mapPoiId makes the safe-call toString null, so isNullOrEmpty is true and
                // no location extra is added; otherwise the id's string form becomes the point id.
                if (!selectedPoi?.toString().isNullOrEmpty()) {
                    val pointInfoBean = PointInfoBean()
                    pointInfoBean.id = selectedPoi.toString()
                    // A null display name falls back to "", while longitude and latitude are
                    // copied unchanged from dynEntity.
                    pointInfoBean.name = localPublishInfo.dynLocationDisplayName ?: ""
                    pointInfoBean.longitude = localPublishInfo.dynEntity.longitude
                    pointInfoBean.latitude = localPublishInfo.dynEntity.latitude
                    intent.putExtra(
                        "select_location",
                        pointInfoBean as Serializable
                    )
                }
                intent.putExtra(INTENT_DYN_PUBLISH_ACTIVITY_ISREEDIT_KEY, true)
                intent.putExtra(INTENT_HIDEPOP, hidePop)
                intent.putExtra(
                    "content",
                    localPublishInfo.dynEntity.content
                )
                // The media list travels as a Parcelable array list under the key
                // ConstantsDynamics.Event.EVENT_SELECT_MEDIA.
                intent.putParcelableArrayListExtra(
                    ConstantsDynamics.Event.EVENT_SELECT_MEDIA,
                    localPublishInfo.needPublishMediaList,
                )
                context.startActivity(intent)
            }
        }
    }
}
