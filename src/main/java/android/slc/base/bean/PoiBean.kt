/*
 * Carries one point-of-interest record decoded by Gson, with each property bound to the JSON key
 * named in its SerializedName. It implements Serializable so a whole record can be passed through
 * Java serialization.
 */
package android.slc.base.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson creates this class without calling its constructor, so a key missing from the JSON leaves a
 * non-null String property holding null and a numeric property at zero. userFriendInfoVo is typed
 * Any, so its runtime shape depends on the JSON received.
 */
data class PoiBean(
    @SerializedName("activityCount")
    val activityCount: Int,
    @SerializedName("adcode")
    val adcode: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("adname")
    val adname: String,
    @SerializedName("citycode")
    val citycode: String,
    @SerializedName("cityname")
    val cityname: String,
    @SerializedName("clockinCount")
    val clockinCount: Int,
    @SerializedName("distance")
    val distance: String,
    @SerializedName("icon")
    val icon: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("name")
    val name: String,
    @SerializedName("parent")
    val parent: String,
    @SerializedName("pcode")
    val pcode: String,
    @SerializedName("pname")
    val pname: String,
    @SerializedName("poiId")
    val poiId: String,
    @SerializedName("radius")
    val radius: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("typecode")
    val typecode: String,
    @SerializedName("userFriendInfoVo")
    val userFriendInfoVo: Any,
    @SerializedName("userId")
    val userId: Int
):Serializable
