/*
 * Filter inside FriendRequest: optional user ID and search keywords.
 */
package android.slc.message.model.http

data class ConditionModel (
    var userId:String? = null,
    var keywords:String? = null,
)
