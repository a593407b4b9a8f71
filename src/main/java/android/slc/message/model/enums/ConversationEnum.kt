/*
 * Maps four constants to int codes 0 to 3 in type.
 */
package android.slc.message.model.enums

/**
 * 会话中谁发过消息
 */
enum class ConversationEnum(var type: Int) {
    NULL(0),
    SELF_SEND(1),
    OTHER_SEND(2),
    ALL_SEND(3)
}
