/*
 * Body for getGroupInfo and addGroupMember; groupId defaults to empty.
 */
package android.slc.message.model.http

data class AddGroupMemberRequest(
    var groupId: String = "",
    var userId: String? = null,
    var inviteUserId: String? = null,
)
