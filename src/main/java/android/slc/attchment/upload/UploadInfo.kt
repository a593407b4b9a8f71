/*
 * Serializable description of one pending publish: the entity, optional activity, media to upload
 * and address text. recordType uses RECORD_TYPE_DNY or RECORD_TYPE_ACT. uploadState is mutable and
 * starts at UploadState.UNKONW.
 */
package android.slc.attchment.upload

import android.slc.attchment.friend.DynEntity
import android.slc.bizapi.activity.entity.ActEntity
import com.luck.picture.lib.entity.LocalMedia
import java.io.Serializable

open class UploadInfo(val dynEntity: DynEntity, //实时地图地理接力 传递上来的 实体模型
                 val actEntity :ActEntity?,//活动列表
                 val needPublishMediaList: ArrayList<LocalMedia>, //需要发布的视频资源列表
                 val dynLocationDisplayName :String = "",//标记当前所在详细地址
                 val recordType:Int

                      ):Serializable//追加当前定位信息
{
    companion object {
        //Intent传递的业务类型
        val RECORD_TYPE_DNY = 1
        val RECORD_TYPE_ACT = 2
    }
    var uploadState :Int = UploadState.UNKONW //当前发布的状态信息

}
