/*
 * Carries one community's id plus nullable lists of member ids: muted members, members who spoke
 * within each listed time window, and new members; every field defaults to null.
 */
package android.slc.message.model.http

data class KickGroupResultList(
    var communityId: String? = null,
    var muteMemberIdList: ArrayList<String>? = null//禁言成员
    , var halfYearMemberIdList: ArrayList<String>? = null//半年内发言成员
    , var quarterMemberIdList: ArrayList<String>? = null//季度内发言成员
    , var monthMemberIdList: ArrayList<String>? = null //1月内发言成员
    , var weekMemberIdList: ArrayList<String>? = null  //7天内发言成员
    , var lastMemberIdList: ArrayList<String>? = null //新成员
)
