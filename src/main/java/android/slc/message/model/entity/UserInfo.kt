/*
 * Holds one group member's profile, with Gson field names matching each property and Serializable
 * so an instance can be passed whole. Absent fields take defaults: 0 for the integer flags, empty
 * strings for nickname, avatar and tag, and null for remark, friend status and identity list.
 * getUserName picks the name to display.
 */
package android.slc.message.model.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 群成员信息模型
 */
data class UserInfo(
    @SerializedName("userId")
    val userId: Int = 0,
    @SerializedName("nickName")
    val nickName: String = "",
    @SerializedName("remarkName")
    val remarkName: String? = null,
    @SerializedName("avatar")
    val avatar: String = "",
    @SerializedName("userSex")
    val userSex: Int = 0,
    @SerializedName("online")
    val online: Int = 0,
    @SerializedName("isMe")
    val isMe: Int = 0, // 是不是当前用户
    @SerializedName("friendStatus")
    val friendStatus: String? = null, // 好友状态
    @SerializedName("userTag")
    val userTag: String = "", // 群成员便签
    @SerializedName("identityList")
    val identityList: List<IdentityInfo>? = null // 群内细分身份
) : Serializable {
    /**
     * 获取用户名称：有备注名时返回备注名，否则返回昵称
     */
    fun getUserName(): String? {
        // Only null or empty remarks fall back, so remarkName " " is kept, while "" with nickName
        // "Ann" gives "Ann".
        return if (!remarkName.isNullOrEmpty()) remarkName else nickName
    }
}
