/*
 * Maps five constants to int codes 0 to 4 in type.
 */
package android.slc.message.model.enums

/**
 * 消息发送状态，存于 V2TIMMessage.localCustomInt
 */
enum class IMMessageStatusEnum(var type: Int) {
    DEFAULT(0),
    SENDING(1),
    SUC(2),
    ERROR(3),
    REVOKE(4)
}
