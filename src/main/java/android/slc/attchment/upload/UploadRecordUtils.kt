/*
 * Keeps one draft of each publish kind as Gson JSON in the dyn_act_upload_record preferences file.
 * Dynamic drafts use key info and activity drafts use key activity. Writes and removals pass true
 * to commit synchronously. A getter returns null when its key is absent or holds an empty string.
 * A new save overwrites the previous draft of that kind, and clearLocalPublishInfo drops both.
 */
package android.slc.attchment.upload

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils

/**
 * 当前已经编辑需要提交的发布动态和活动信息的保存类
 */
class UploadRecordUtils {
    companion object{
        private val sp = SPUtils.getInstance("dyn_act_upload_record")
        private val INFO_KEY = "info"
        private val ACT_KEY = "activity"

        //发布动态
        fun setLocalPublishInfo(info: UploadInfo){
            sp.put(INFO_KEY, GsonUtils.toJson(info),true)
        }
        //发布活动
        fun setLocalPublishInfoV2(info: UploadInfoV2){
            sp.put(ACT_KEY, GsonUtils.toJson(info),true)
        }
        //获取动态的数据
        fun getLocalPublishInfo(): UploadInfo? {
            val info = sp.getString(INFO_KEY, "")
            if (info.isNullOrEmpty()) {
                return null
            }
            return GsonUtils.fromJson(info, UploadInfo::class.java)
        }
        //获取活动的数据
        fun getLocalPublishInfoV2(): UploadInfoV2? {
            val info = sp.getString(ACT_KEY, "")
            if (info.isNullOrEmpty()) {
                return null
            }
            return GsonUtils.fromJson(info, UploadInfoV2::class.java)
        }

        //用户发布完成 清理动态和活动数据的草稿
        fun clearLocalPublishInfo() {
            sp.remove(INFO_KEY,true)
            sp.remove(ACT_KEY,true)

        }


    }
}
