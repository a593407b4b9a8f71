/*
 * getKickMemberGroup body: member IDs, empty by default, and a required communityId.
 */
package android.slc.message.model.http

import java.util.ArrayList

data class KickGroupRequest (

    var communityMemberIdList:MutableList<String> = ArrayList(),
    var communityId:String

)
