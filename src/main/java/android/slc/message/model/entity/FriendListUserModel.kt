package android.slc.message.model.entity

/**
 * 好友列表分页结果
 */
class FriendListUserModel(var list: ArrayList<FriendUserModel>? = null)
