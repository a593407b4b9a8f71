/*
 * Event holding an activity id, order number and a payment status that defaults to false.
 */
package android.slc.attchment.entity

/**
 * @Description 支付状态事件
 */
class ActivityPayStatusEvent {

    var activityId: Long? = null
    var orderNo: String? = null
    var payStatus: Boolean = false
}
