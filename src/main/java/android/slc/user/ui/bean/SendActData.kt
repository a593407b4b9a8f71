/*
 * Holds one record of activity, payment and sign-up details as a Kotlin data class, so equality,
 * hashing, toString and copy use all 28 constructor properties.
 */
package android.slc.user.ui.bean

/**
 * Every property is nullable with no default, so callers must pass each one and readers must
 * handle null.
 */
data class SendActData(
    val activityId: Long?,
    val activityStatus: Int?,
    val address: String?,
    val areaName: String?,
    val avatar: String?,
    val cityName: String?,
    val endDate: String?,
    val friendSignUpNum: Int?,
    val id: Int?,
    val nickName: String?,
    val orderNo: String?,
    val payPrice: String?,
    val payStatus: String?,
    val payTime: String?,
    val payType: String?,
    val peopleMaxNum: Int?,
    val poiName: String?,
    val provinceName: String?,
    val refundNo: String?,
    val remainderPlaces: Int?,
    val signUpAvatar: String?,
    val signUpNum: Int?,
    val signUpnickName: String?,
    val startDate: String?,
    val status: String?,
    val title: String?,
    val type: String?,
    val userId: String?
)
