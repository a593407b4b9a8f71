/*
 * Holds one activity order as immutable values: activityId and status are non-null numbers, while
 * all other fields, including prices, payment and refund details and dates, are nullable strings,
 * so callers must handle null for any of them.
 */
package android.slc.activity.entity

/**
 * As a data class, equals and hashCode compare every property, so two orders with the same id but
 * different status are unequal; copy(status = 2) returns a changed order and leaves the original
 * untouched.
 */
data class OrderEntity(
    val activityId: Long,
    val address: String?,
    val areaName: String?,
    val avatar: String?,
    val cancelTime: String?,
    val cityName: String?,
    val club: String?,
    val communityId: String?,
    val coverImage: String?,
    val createTime: String?,
    val description: String?,
    val endDate: String?,
    val groupId: String?,
    val id: String?,//订单ID
    val idCard: String?,
    val name: String?,
    val nickName: String?,
    val orderNo: String?,
    val outOrderNo: String?,
    val outRefundNo: String?,
    val payNo: String?,
    val payOutTime: String?,
    val payPrice: String?,
    val payStatus: String?,
    val payTime: String?,
    val payType: String?,
    val phone: String?,
    val poiName: String?,
    val price: String?,
    val provinceName: String?,
    val refundApplyTime: String?,
    val refundChannel: String?,
    val refundNo: String?,
    val refundPrice: String?,
    val refundReason: String?,
    val refundSuccessTime: String?,
    val sex: String?,
    val signUpId: String?,
    val source: String?,
    val startDate: String?,
    val status: Int,
    val title: String?,
    val tradeType: String?,
    val type: String?,
    val userId: String?,
    val userReceivedAccount: String?
)
