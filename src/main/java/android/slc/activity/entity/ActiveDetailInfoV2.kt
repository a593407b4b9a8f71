package android.slc.activity.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The activity detail of activity/v2/detail/{id}, read by the edit form to pre-fill its fields and
 * to tell which of them changed.
 */
data class ActiveDetailInfoV2(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("coverImage")
    val coverImage: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("detailImages")
    val detailImages: String? = null,
    @SerializedName("peopleMaxNum")
    val peopleMaxNum: Int = 0,
    @SerializedName("remainingNum")
    val remainingNum: Int = 0,
    @SerializedName("provinceName")
    val provinceName: String? = null,
    @SerializedName("cityName")
    val cityName: String? = null,
    @SerializedName("areaName")
    val areaName: String? = null,
    @SerializedName("address")
    val address: String? = null,
    @SerializedName("startDate")
    val startDate: String = "",
    @SerializedName("endDate")
    val endDate: String = "",
    @SerializedName("signUpCancelEndTime")
    val signUpCancelEndTime: String? = null,
    @SerializedName("signUpCancelEndHour")
    val signUpCancelEndHour: Int = 0,
    @SerializedName("payFlag")
    val payFlag: Int = 0,
    @SerializedName("price")
    val price: Double = 0.0,
    @SerializedName("deadlineRefundDate")
    val deadlineRefundDate: String? = null,
    @SerializedName("deadlineRefundHour")
    val deadlineRefundHour: Int = 0,
    @SerializedName("sex")
    val sex: Int = 0,
    @SerializedName("signInType")
    val signInType: Int = 0,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("mapPoiId")
    val mapPoiId: Int? = null,
    @SerializedName("mapPoiName")
    val mapPoiName: String? = null,
    @SerializedName("communityId")
    val communityId: String? = null,
    @SerializedName("communityName")
    val communityName: String? = null
) : Serializable
