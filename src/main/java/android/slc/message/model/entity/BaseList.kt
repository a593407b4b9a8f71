/*
 * Generic Serializable page wrapper whose items and count are read by Gson from the "list" and
 * "total" JSON fields.
 */
package android.slc.message.model.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BaseList<T>(
    @SerializedName("list")
    var list: List<T>? = null,
    @SerializedName("total")
    val total: Int = 0
):Serializable
