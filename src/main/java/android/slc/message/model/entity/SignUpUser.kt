/*
 * Describes a user for Gson parsing, with profile, online, friend and identity fields; each
 * SerializedName key equals its property name.
 */
package android.slc.message.model.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys absent from the
 * JSON keep these values.
 */
data class SignUpUser(
    @SerializedName("userId")
    val userId: Long = 0,

    @SerializedName("nickName")
    val nickName: String = "",

    @SerializedName("remarkName")
    val remarkName: String? = null,

    @SerializedName("avatar")
    val avatar: String = "",

    @SerializedName("userSex")
    val userSex: Int = 0,

    @SerializedName("online")
    val online: Int = 0,

    @SerializedName("isMe")
    val isMe: Int = 0,

    @SerializedName("friendStatus")
    val friendStatus: String? = null,

    @SerializedName("signInStatus")
    var signInStatus: Int? = null,

    @SerializedName("count")
    var count: Int? = null,

    @SerializedName("identity")
    var identity: Int? = null,

    @SerializedName("userTag")
    val userTag: String = "",

    @SerializedName("identityList")
    val identityList: List<IdentityInfo>? = null
) : Serializable
