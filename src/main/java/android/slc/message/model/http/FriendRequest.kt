/*
 * Paged user-list query body; size and page both default to zero.
 */
package android.slc.message.model.http

data class FriendRequest(
    var condition:ConditionModel? = null,
    var size:Int = 0,
    var page:Int = 0
)
