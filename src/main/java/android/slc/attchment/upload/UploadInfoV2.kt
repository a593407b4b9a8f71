package android.slc.attchment.upload

import android.slc.attchment.friend.DynEntity
import android.slc.bizapi.activity.entity.ActEntityV2
import com.luck.picture.lib.entity.LocalMedia

/**
 * Activity-publish variant. It passes an empty DynEntity, a null activity and RECORD_TYPE_ACT to
 * the parent, and shares one media list as both mediaList and needPublishMediaList.
 */
class UploadInfoV2(val actEntityV2:ActEntityV2 ?,
                    val communityName:String?,
                    val mediaList: ArrayList<LocalMedia>,//发布的视频资源列表
                   ):
            UploadInfo(DynEntity(),null,mediaList,"",RECORD_TYPE_ACT){
}
