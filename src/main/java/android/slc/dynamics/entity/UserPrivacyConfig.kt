/*
 * Holds a user's privacy settings as Gson maps them from JSON, binding each field to its key
 * through SerializedName.
 */
package android.slc.dynamics.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * privateMsgType is typed Any, so Gson fills it with whatever generic value the JSON holds, such
 * as a number, string or map.
 */
data class UserPrivacyConfig(
    @SerializedName("exploreStatus")
    val exploreStatus: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("privateMsgStatus")
    val privateMsgStatus: Int,
    @SerializedName("privateMsgType")
    val privateMsgType: Any,
    @SerializedName("recommendAuthority")
    val recommendAuthority: Int,
    @SerializedName("updateTime")
    val updateTime: String,
    @SerializedName("userId")
    val userId: Int
) : Serializable
