package android.slc.imcommon.model

/**
 * The IM login states that IMLoginEvent carries as its type.
 */
enum class LoginEnum(val type: Int) {
    UN_LOGIN(0),
    CONNECTING(1),
    SUCCESS(2),
    FAILED(3),
    KICK_CLIENT(4),
    USER_SIG_OVER(5)
}
