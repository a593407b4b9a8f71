/*
 * Describes one app version as read from JSON by Gson.
 */
package android.slc.base.bean

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName fixes the JSON key, so renaming a Kotlin property does not change which
 * field it reads.
 */
data class AppVersionInfoBean(
    @SerializedName("content")
    val content: String,
    @SerializedName("describeContent")
    val describeContent: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("packageUrl")
    val packageUrl: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("version")
    val version: String,
    @SerializedName("code")
    val code: Int,
)
