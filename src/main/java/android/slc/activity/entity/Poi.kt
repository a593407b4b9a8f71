/*
 * Describes one point of interest, with its coordinates, address, type and counts, each bound to a
 * JSON key through Gson's SerializedName. The class implements Serializable, so a whole instance
 * can go through Java serialization, for example in an Android Bundle.
 */
package android.slc.activity.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Fields typed Any hold whatever value Gson builds for them, such as a Double for a JSON number or
 * a map for an object, so readers must check the type first. Gson does not enforce Kotlin's
 * non-null types, and only address is declared nullable.
 */
data class Poi(
    @SerializedName("activityCount")
    val activityCount: Int,
    @SerializedName("adcode")
    val adcode: Any,
    @SerializedName("address")
    val address: String?,
    @SerializedName("adname")
    val adname: Any,
    @SerializedName("citycode")
    val citycode: Any,
    @SerializedName("cityname")
    val cityname: Any,
    @SerializedName("clockinCount")
    val clockinCount: Int,
    @SerializedName("dataType")
    val dataType: Any,
    @SerializedName("distance")
    val distance: Any,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("location")
    val location: String,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("parent")
    val parent: Any,
    @SerializedName("pcode")
    val pcode: Any,
    @SerializedName("pname")
    val pname: Any,
    @SerializedName("poiId")
    val poiId: Any,
    @SerializedName("radius")
    val radius: Any,
    @SerializedName("type")
    val type: String,
    @SerializedName("typecode")
    val typecode: String,
    @SerializedName("userFriendInfoVo")
    val userFriendInfoVo: Any,
    @SerializedName("userId")
    val userId: Int
):Serializable
