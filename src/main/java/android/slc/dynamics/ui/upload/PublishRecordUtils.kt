/*
 * Saves one UploadInfo as JSON under a single key in the "publish_record" preferences, so a
 * draft's edit state can be stored, read back and cleared; a missing or empty entry reads back as
 * null instead of being parsed.
 */
package android.slc.dynamics.ui.upload

import android.slc.attchment.upload.UploadInfo

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils

class PublishRecordUtils {

    companion object {
        private val sp = SPUtils.getInstance("publish_record")
        private const val EDIT_STATE_KEY = "edit_state_info"

        fun setEditStateInfo(info: UploadInfo) {
            sp.put(EDIT_STATE_KEY, GsonUtils.toJson(info), true)
        }

        fun getEditStateInfo(): UploadInfo? {
            val info = sp.getString(EDIT_STATE_KEY, "")
            return if (info.isNullOrEmpty()) {
                null
            } else {
                GsonUtils.fromJson(info, UploadInfo::class.java)
            }
        }

        fun clearEditStateInfo() {
            sp.remove(EDIT_STATE_KEY, true)
        }
    }
}
