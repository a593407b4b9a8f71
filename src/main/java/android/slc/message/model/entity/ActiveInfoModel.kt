/*
 * Serializable activity record: ID, start and end time, image, address, public sign-up flag,
 * quota, sign-up status, signed-up users and content, plus a modification list and reason.
 */
package android.slc.message.model.entity

import java.io.Serializable
import java.util.ArrayList

data class ActiveInfoModel(
    var aid: Long? = null, //活动ID
    var startTime: String? = null,
    var endTime: String? = null,
    var imgUrl: String? = null,
    var isPublic: Int? = 0,//是否支持公开报名
    var address: String? = null,
    var quota: Int? = 0,//报名人数
    var status: Int? = 0,//报名状态
    var signUser: ArrayList<UserInfoModel>? = null,//报名的用户
    var content: String? = null,//内容
    val modifyList: ArrayList<ModifyInfo>? = null,
    val modifdReason: String? = null
):Serializable{
    /**
     * The string lists most fields but leaves out modifyList and modifdReason, so those two do not
     * appear when the model is printed.
     */
    override fun toString(): String {
        return "ActiveInfoModel(address=$address, aid=$aid, startTime=$startTime, endTime=$endTime, imgUrl=$imgUrl, isPublic=$isPublic, quota=$quota, status=$status, signUser=$signUser, content=$content)"
    }
}
