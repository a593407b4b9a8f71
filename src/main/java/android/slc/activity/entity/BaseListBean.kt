/*
 * Holds one page of a list result, with each JSON key bound to its field through Gson's
 * SerializedName.
 */
package android.slc.activity.entity

import com.google.gson.annotations.SerializedName

/**
 * Only list and total are var, so callers can replace them after parsing.
 */
data class BaseListBean<T>(
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("list")
    var list: List<T>,
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageNums")
    val pageNums: Int,
    @SerializedName("searchResult")
    val searchResult: Any,
    @SerializedName("total")
    var total: Int
)
