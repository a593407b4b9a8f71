/*
 * Carries one Gson-parsed page of child comments, reusing the child entry type nested in
 * CommentListLevelOneEntity.
 */
package android.slc.dynamics.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Java serialization of an instance succeeds only if every element in list is also serializable.
 */
data class SubComment(
    @SerializedName("limit")
    val limit: Int,
    @SerializedName("list")
    val list: List<CommentListLevelOneEntity.ListDTO.ChildrenListDTO>,
    @SerializedName("page")
    val page: Int,
    @SerializedName("pageNums")
    val pageNums: Int,
    @SerializedName("total")
    val total: Int
) : Serializable
