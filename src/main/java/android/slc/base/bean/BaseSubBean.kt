/*
 * Wraps one page of a paged JSON result around a list of T.
 */
package android.slc.base.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson needs the concrete T from a type token, or list elements will not become T.
 */
data class BaseSubBean<T>(
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("list")
    val list: List<T>,
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageNums")
    val pageNums: Int,
    @SerializedName("searchResult")
    val searchResult: Any,
    @SerializedName("total")
    val total: Int
)
