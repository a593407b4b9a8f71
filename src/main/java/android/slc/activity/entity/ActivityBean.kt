/*
 * Holds one activity record as parsed by Gson: each annotated property is filled from the JSON key
 * named in its SerializedName, and the unannotated ones (mainDynamicContent, friendTabs, userId,
 * isFree) are filled from keys matching the property name. Properties typed Any keep whatever Gson
 * builds for that key, such as a string, a number or a map. Implementing Serializable lets the
 * whole bean be passed as one value, but Java serialization only succeeds if Poi, FriendTabs and
 * the runtime objects in the Any fields are serializable too.
 */
package android.slc.activity.entity

import android.slc.bizapi.user.entity.PersonalInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so two beans with
 * id 5 whose seeNum is 3 and 4 are not equal.
 */
data class ActivityBean(
    @SerializedName("address")
    val address: String,
    @SerializedName("areaName")
    val areaName: Any,
    @SerializedName("avatar")
    val avatar: String,
    @SerializedName("circleTopId")
    val circleTopId: Any,
    @SerializedName("cityName")
    val cityName: Any,
    @SerializedName("communityId")
    val communityId: Any,
    @SerializedName("coverImage")
    val coverImage: String?,
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("flag")
    val flag: Int,
    @SerializedName("friendAvatar")
    val friendAvatar: String?,

    @SerializedName("friendNickName")
    val friendNickName:  String?,
    @SerializedName("id")
    val id: Long,
    @SerializedName("isPublic")
    val isPublic: Int,
    @SerializedName("mentionNum")
    val mentionNum: Int,
    @SerializedName("nickName")
    val nickName: String,
    @SerializedName("officialType")
    val officialType: Int,
    @SerializedName("peopleMaxNum")
    val peopleMaxNum: Int,
    @SerializedName("poiName")
    val poiName: String?,
    @SerializedName("provinceName")
    val provinceName: Any,
    @SerializedName("remainingNum")
    val remainingNum: String?,
    @SerializedName("seeNum")
    val seeNum: Int,
    @SerializedName("signType")
    val signType: Any,
    @SerializedName("signUpList")
    val signUpList: Any,
    @SerializedName("signUpNum")
    val signUpNum: Int,
    @SerializedName("friendSignUpNum")
    val friendSignUpNum: Int,
    @SerializedName("startDate")
    val startDate: String?,
    @SerializedName("activityStatus")
    val activityStatus: Int,
    @SerializedName("activityId")
    val activityId: Long,
    @SerializedName("status")
    val status: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: Int,
    @SerializedName("poi")
    val poi: Poi?,
    val mainDynamicContent:String?,
    val friendTabs: List<PersonalInfo.ListDTO.FriendTabs>?,
    val userId: Long?,
    val `isFree`: String?,
    @SerializedName("price")
    val price: String?,
):Serializable
