package android.slc.message.model.entity

import java.io.Serializable

// 群信息数据模型
data class GroupInfoModel(
    var groupId: String = "",// 群id
    var faceUrl: String = "",//  群头像
    var name: String = "",// 群名称
    var desc: String = "",// 群描述
    var type: Int = 0,//群类型  0 默认 1 活动群
) : Serializable
