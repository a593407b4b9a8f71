/*
 * Holds three strings that Gson decodes from the content, cancel and sure JSON keys.
 */
package android.slc.base.bean

import com.google.gson.annotations.SerializedName

data class PopupBean(
    @SerializedName("content")
    val content: String,
    @SerializedName("cancel")
    val  cancel: String,
    @SerializedName("sure")
    val sure: String
)
