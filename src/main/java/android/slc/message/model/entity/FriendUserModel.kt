package android.slc.message.model.entity

import java.io.Serializable

/**
 * Serializable, so whatever object vipStatus holds must itself be serializable, or writing this
 * model fails.
 */
class FriendUserModel(
    var followId: Int? = 0,
    var userId: Long? = null,
    var identity: Int? = 0,//3 管理员，2 圈主 ，1会员 ， 0游客
    var nickName:String? = null,
    var online: Int? = 0,//1在线 ， 0离线 2 离开
    var sex: Int? = 0,//性别：0-未知，1-男，2-女
    var avatar: String? = null,
    var vipStatus: Any? = null,// 会员等级 int==1 或者 String==1都代表是 权益值
    var friendStatus:Int? = 0,//客户端设置好友状态 -1 等待对方验证 ，0=非好友，1好友，
    var userTag: String? = null,//会员标签
    ) : Serializable
