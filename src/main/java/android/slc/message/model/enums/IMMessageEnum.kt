/*
 * Maps each message kind to an integer code kept in a mutable type field, grouped into codes 0 to
 * 19, 1000 to 1009, and the two outliers.
 */
package android.slc.message.model.enums

/**
 * 消息枚举
 */
enum class IMMessageEnum(var type: Int) {
    TEXT(0),
    IMAGE(1),
    VIDEO(2),
    LOCATION(3),
    CALL(4),
    SHARE_ACTIVE(5),
    QUOTE(6),
    INPUT(7),
    TIP(8),
    VOICE(9),
    STRANGER(10),
    SHARE_DYNAMIC(11),
    GROUP_CREATE(12),
    GROUP_INVITE(13),
    SHARE_USER(14),
    SHARE_POI(15),

    GROUP_ENTER_TIP(16),
    GROUP_MUTE(17),
    GROUP_DISMISS(18),
    GROUP_NOTIFY_CHANGE(19),


    SIMPLE(1000),
    DYNAMIC_DETAIL(1001),
    GROUP(1002),
    ACTIVE_CONTENT(1003),
    ACTIVE_GAME(1004),
    ACTIVE_SIGN(1005),
    H5(1006),
    ACTIVE(1007),
    SERVER_NOTIFY(1008),
    ACTIVE_NOTIFY(1009),


    /**
     * UN_KNOW takes -1 and AUDIO takes 999, both outside the other bands.
     */
    UN_KNOW(-1),
    AUDIO(999);

}
