package android.slc.message.model.entity

// 群请求操作者
data class GroupRequestOptUser(
    var map: HashMap<String, OptMember> = hashMapOf(),//key为userId ,value 操作的用户即 groupRequest 的 user
)
