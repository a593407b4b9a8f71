/*
 * Carries a status code and a mode flag as a usage-time event, with a readable toString.
 */
package android.slc.bizbase.entity

/**
 * 使用时长事件
 */
class UsageTimeEvent(
    val realStatus: Int,
    val minorModeFlag: String
) {
    override fun toString(): String {
        return "UsageTimeEvent(realStatus=$realStatus, minorModeFlag='$minorModeFlag')"
    }
}
