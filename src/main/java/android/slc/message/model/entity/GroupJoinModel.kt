package android.slc.message.model.entity

// 群加入者数据
data class GroupJoinModel(
    var inviteUser: InviteUser? = null,  //  邀请者
    var joinUser: InviteUser? = null,// 加入者
    var activeName: String? = null,
    var isActive: Boolean? = false,// 是否是活动加群
) : java.io.Serializable
