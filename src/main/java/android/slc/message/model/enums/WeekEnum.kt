/*
 * Pairs each weekday, Sunday as 1 through Saturday as 7, with its Chinese name.
 */
package android.slc.message.model.enums

enum class WeekEnum(val value: Int, val week: String) {

    SUN(1, "星期日"),
    MON(2, "星期一"),
    TUE(3, "星期二"),
    WED(4, "星期三"),
    THU(5, "星期四"),
    FRI(6, "星期五"),
    SAT(7, "星期六")
}
