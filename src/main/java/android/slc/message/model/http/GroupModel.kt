/*
 * Group details returned by getGroupInfo: name, ID, avatar URL and join option.
 */
package android.slc.message.model.http

data class GroupModel(
    var name:String? = "",
    var groupId:String? = "",//群id
    var faceUrl:String? = "",//群头像
    var applyJoinOption:String? = ""
) {
    override fun toString(): String {
        return "GroupModel(applyJoinOption=$applyJoinOption, name=$name, groupId=$groupId, faceUrl=$faceUrl)"
    }
}
