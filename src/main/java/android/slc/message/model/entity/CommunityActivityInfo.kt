/*
 * Serializable holder for a community activity's ID, description and a count that defaults to 0.
 */
package android.slc.message.model.entity

import java.io.Serializable

class CommunityActivityInfo(
    var countNum: Int?=0,
    var activityId: String?=null,
    var activityDesc: String?=null
):Serializable
