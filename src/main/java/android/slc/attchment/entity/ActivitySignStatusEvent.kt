/*
 * Event holding an activity id, a sign-up result that defaults to false, and a failure tip.
 */
package android.slc.attchment.entity

/**
 * @Description 报名状态
 */
class ActivitySignStatusEvent {
    var activityId: Long? = null
    var signStatus: Boolean = false
    var failTip: String? = null
}
