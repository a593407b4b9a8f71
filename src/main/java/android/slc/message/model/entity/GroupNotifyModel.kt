package android.slc.message.model.entity

import java.io.Serializable

// 群通知数据
class GroupNotifyModel(
    var readUsers: ArrayList<String> = arrayListOf(),
    var optMember: OptUser? = null,// 操作用户 和  被移除和添加的用户
) : Serializable{
}
