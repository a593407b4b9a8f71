/*
 * Serializable pair of name and icon strings mapped by Gson to same-named JSON keys.
 */
package android.slc.message.model.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class IdentityInfo : Serializable {
    @SerializedName("name")
    val name: String = ""

    @SerializedName("icon")
    val icon: String = ""
}
