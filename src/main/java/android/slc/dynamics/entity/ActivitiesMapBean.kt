package android.slc.dynamics.entity

// 活动信息
data class ActivitiesMapBean(
    val dataType: Int,
    val id: Int,
    val latitude: Double,
    val longitude: Double,
    val mainDynamicDesc: String,
    val poiName: String,
    val remainingNum: Int,
    val signUpNum: Int,
    val startDate: String
)
