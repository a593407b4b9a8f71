/*
 * Marks whether a message came from self or another, with last-message time; defaults are false,
 * false, 0.
 */
package android.slc.message.model.entity

// 实体类
data class UserTagModel(
    var isSelfSend: Boolean = false,  // 是不是自己发送的消息
    var isOtherSend: Boolean = false,  // 是不是别人发送的消息

    var lastMsgTime: Long = 0  // 上次发送消息的时间戳
) {
    /**
     * Lists isOtherSend before isSelfSend, opposite to declaration order.
     */
    override fun toString(): String {
        return "UserTagModel(isOtherSend=$isOtherSend, isSelfSend=$isSelfSend, lastMsgTime=$lastMsgTime)"
    }
}
