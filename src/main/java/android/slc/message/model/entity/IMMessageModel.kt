/*
 * Describes one chat message as a mutable, serializable set of optional fields: an int type code
 * plus nullable content for each kind, such as images, video, location or group events. A message
 * can nest another through quote, so serialization and toString follow that chain.
 */
package android.slc.message.model.entity

import android.slc.message.ui.widget.ait.AitBlock

import java.io.Serializable

/**
 * Every parameter has a default, so a no-argument instance has type 0, duration 0 and everything
 * else null.
 */
class IMMessageModel(
    var type: Int = 0,
    var quote: IMMessageModel? = null,

    //图片
    var imageUrl: String? = null,
    //视频
    var videoUrl: String? = null,
    //缩略图
    var thumbUrl: String? = null,
    //视频时长
    var duration: Int? = 0,
    //位置信息
    var location: LocationModel? = null,
    var title: String? = null,
    var content: String? = null,
    var inputStatus: Int? = null,
    var quoteMsgID: String? = null,
    var quoteNickName: String? = null,
    var quoteUid: String? = null,
    //禁言
    var banChatHour: Int? = null,
    //动态
    var dynaimc: PostDetailModel? = null,
    //群数据
    var groupInfo: GroupInfoModel? = null,
    //名片
    var userInfo: UserInfoModel? = null,
    //群活动
    var activeInfo: ActiveInfoModel? = null,
    //会所
    var poiInfo: PoiInfoModel? = null,
    //群成员加入
    var joinInfo: GroupJoinModel? = null,
    //日志id
    var id: String? = null,
    //@
    var ait: List<AitBlock>? = null,
    //禁言
    var muteInfo: GroupMuteInfo? = null,
    //群解散
    var dismissInfo: GroupMuteInfo? = null,
    var IMAuditContents: List<IMAuditContents>? = null
) : Serializable {
    override fun toString(): String {
        // Leaves out title, id, ait and the nested model fields; a non-null quote prints through
        // its own toString.
        return "IMMessageModel(content=$content, type=$type, quote=$quote, imageUrl=$imageUrl, videoUrl=$videoUrl, thumbUrl=$thumbUrl, duration=$duration, location=$location, inputStatus=$inputStatus, quoteMsgId=$quoteMsgID, quoteNickName=$quoteNickName, quoteUid=$quoteUid)"
    }
}
