package android.slc.message.model.entity

// 群禁言数据
data class GroupMuteInfo(
    var opUser: InviteUser? = null,// 操作用户
    var muteUser: InviteUser? = null,// 被禁言用户
    var muteTime: String? = null,// 禁言时间
    var allMute: Boolean = false,
    var reason: String? = null,// 禁言原因
    var activeName: String? = null,
    var dismissTime: String? = null
) : java.io.Serializable
