package android.slc.message.model.entity

/**
 * Plain class, not a data class: equality is by reference, and every field defaults to null.
 */
class UserImSessionModel(
    var tagId: String? = null,  // 标签 id
    var name: String? = null,  // 用户名
    var avatar: String? = null,  // 头像
    var sessionType: Int? = null,  // 会话类型
    var isActivityGroup: Int? = null,  // 是不是活动群
    var lastUpdateTime: String? = null,  // 最后更新时间
    var isFriend: Int? = null,  // 是不是好友
    var lastMsg: String? = null,  // 最后消息
    var conversationID: String? = null,  // 会话 id
    var isAdmin: Int? = null,  // 是不是管理员
    var unReadNum: Int? = null, // 未读数
) {
}
