/*
 * Maps four constants to int codes 0 to 3 in type.
 */
package android.slc.message.model.enums

/**
 * 会话页签：全部、好友、沉浸（活跃群）、群
 */
enum class SessionPageEnum(var type: Int) {
    All(0),
    FRIEND(1),
    ACTIVE(2),
    GROUP(3)
}
