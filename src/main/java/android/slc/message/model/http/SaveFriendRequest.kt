/*
 * Pairs a friend's user id with an integer friend status, both non-null.
 */
package android.slc.message.model.http

data class SaveFriendRequest(
    var friendUserId: String = "",
    var friendStatus: Int = 0,
)
