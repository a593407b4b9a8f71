/*
 * Holds one decoded activity-detail response: Gson fills these classes from JSON by their
 * @SerializedName keys, and each class is Serializable, so a whole instance can also go through
 * Java serialization. The outer object ties the activity (ActivityInfo) to two posts (DynamicInfo)
 * and to friend counts. ActivityInfo holds a place (PointInfo, which carries a
 * UserFriendInfoVoDTO) and a list of ActiveMember rows. Beyond plain fields there are three
 * getters that read null as 0, a JSON helper on PointInfo and a lookup from status code to label.
 */
package android.slc.message.model.entity

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property starts at its initializer, so a key missing from the JSON leaves null behind;
 * check for null before use.
 */
class ActiveDetailInfo : Serializable {

    @SerializedName("activityInfo")
    var activityInfo //活动
            : ActivityInfo? = null

    @SerializedName("ihaveMainDynamicInfo")
    var ihaveMainDynamicInfo //当前活动，我是否有长期动态
            : Int? = null

    @SerializedName("friendCompleteNum")
    var friendCompleteNum //活动完成朋友数
            : Int? = null

    @SerializedName("friendQuietlyNum")
    var friendQuietlyNum //偷偷参加朋友数量
            : Int? = null

    @SerializedName("mentionNum")
    var mentionNum //提醒朋友数
            : Int? = null

    @SerializedName("mainDynamicInfo")
    var mainDynamicInfo //长期动态详情(当前活动没有长期动态时是空)
            : DynamicInfo? = null

    @SerializedName("shareDynamicInfo")
    var shareDynamicInfo //分享动态
            : DynamicInfo? = null

    /**
     * Core activity record. Its status code is what the companion's activityType turns into a
     * label, and poi and signUpList hold the nested place and member objects.
     */
    class ActivityInfo : Serializable {
        /**
         * signInStatus : 0-未签到 1-正常签到 2-迟到
         */
        @SerializedName("status")
        var status //活动状态：0-创建中,1-待开始（活动报名中）,2-活动开始前果报完人，手动关闭报名，3-活动进行中，4-活动活动已结束 5-活动已关闭 （6-已删除(真删，没有)）
                : Int? = null

        @SerializedName("isPublic")
        var isPublic: Int? = null

        var showShareBtn = 0

        @SerializedName("id")
        var id: Long? = null

        @SerializedName("endDate")
        var endDate: String? = null

        @SerializedName("startDate")
        var startDate: String? = null

        @SerializedName("peopleMaxNum")
        var peopleMaxNum: Int? = null

        @SerializedName("signUpNum")
        var signUpNum: Int? = null

        @SerializedName("userId")
        var userId: Long? = null

        @SerializedName("identity")
        var identity: Int? = null

        @SerializedName("poi")
        var poi: PointInfo? = null

        @SerializedName("signUpList")
        var signUpList: List<ActiveMember>? = null

        @SerializedName("signUpStatus")
        var signUpStatus //报名状态,0-未报名，1-已报名，2-已取消
                : Int? = null

        /**
         * The getter returns 0 when the stored value is null, so a missing signInStatus reads as
         * 0. Gson writes the backing field directly, so this fallback applies only on reads. The
         * type stays Int?, so callers still see a nullable type.
         */
        @SerializedName("signInStatus")
        var signInStatus: Int? = null
            get() = field ?: 0
        /**
         * Reads null as 0, the same way signInStatus does.
         */
        @SerializedName("meCompleteStatus")
        var meCompleteStatus: Int? = null
            get() = field ?: 0
        /**
         * Non-null Int flag defaulting to 0, so an absent key reads as 0 and not null.
         */
        @SerializedName("temporaryCommunity")
        var temporaryCommunity: Int = 0 //是否是临时社团活动

        @SerializedName("communityId")
        var communityId //社群id
                : String? = null

        @SerializedName("flag")
        var flag //活动来源：0-自己官方创建(不唯一，可多个),1-组织创建活动
                : Int? = null

        @SerializedName("nickName")
        var nickName //队长名称
                : String? = null

        @SerializedName("avatar")
        var avatar //队长头像
                : String? = null

        @SerializedName("remainingNum")
        var remainingNum //剩余人数
                : Int? = null

        @SerializedName("sex")
        var sex //性别：0-未知，1-男，2-女
                : Int? = null

        @SerializedName("auditStatus")
        var auditStatus //审核状态 0未审核 1通过 2驳回
                : Int? = null

        @SerializedName("friendSignUpNum")
        var friendSignUpNum //好友报名数
                : Int? = null

        /**
         * Typed Any?, so Gson stores whatever JSON shape arrives: a string, a list, a map, or a
         * number as Double. Check the runtime type before casting.
         */
        @SerializedName("friendAvatar")
        var friendAvatar //朋友的头像
                : Any? = null

        @SerializedName("friendNickName")
        var friendNickName //朋友1的昵称、朋友2的昵称”这种拼接数
                : Any? = null

        /**
         * Reads null as 0, the ordinary sign-in type, through the getter below.
         */
        @SerializedName("signType")
        var signType //签到状态  0-普通签到 1-事件签到 2-不签到
                : Int? = null
            get() = field ?: 0
    }

    /**
     * One post; the outer mainDynamicInfo and shareDynamicInfo both use this type.
     */
    class DynamicInfo : Serializable {
        /**
         * friendStatus //朋友状态：0-朋友关系，1-粉飞关系，2-关注关系，3-互相关系，4-无关系
         * mediaType //0-文本，1-图片，2-视频
         * online //在线状态：0-离线，1-线上
         * imageWidth //图片宽
         * imageHeight //图片高
         * userTag //头像上的标签
         * userId //用户id
         * likeStatus //点赞状态 0否 1是
         */
        @SerializedName("content")
        var content: String? = null

        @SerializedName("image")
        var image: String? = null

        @SerializedName("id")
        var id: Int? = null

        @SerializedName("nickName")
        var nickName: String? = null
        /**
         * Non-null with a default of 0, so a post without a userId key reads as user 0 rather than
         * null.
         */
        @SerializedName("userId")
        var userId: Long = 0

        @SerializedName("shareNum")
        var shareNum: Int? = null

        @SerializedName("commentNum")
        var commentNum: Int? = null

        @SerializedName("likeNum")
        var likeNum: Int? = null

        @SerializedName("video")
        var video: String? = null

        @SerializedName("videoDuration")
        var videoDuration: Int? = null

        /**
         * Video width and height are strings while the image sizes are Int, so parse these before
         * using them as dimensions.
         */
        @SerializedName("videoWidth")
        var videoWidth: String? = null

        @SerializedName("videoHeight")
        var videoHeight: String? = null

        @SerializedName("mediaType")
        var mediaType: Int? = null

        @SerializedName("friendStatus")
        var friendStatus: Int? = null

        @SerializedName("online")
        var online: Int? = null

        @SerializedName("imageWidth")
        var imageWidth: Int? = null

        @SerializedName("imageHeight")
        var imageHeight: Int? = null

        @SerializedName("userTag")
        var userTag: String? = null

        @SerializedName("createTime")
        var createTime: String? = null

        @SerializedName("likeStatus")
        var likeStatus: Int? = null

        @SerializedName("userSex")
        var userSex: Int? = null

        @SerializedName("avatar")
        var avatar: String? = null

        @SerializedName("wordNum")
        var wordNum: Int? = null
        @SerializedName("isMe")
        var isMe: Int? = null
    }

    /**
     * Place attached to an activity as ActivityInfo.poi. Latitude and longitude are nullable, so a
     * place may have no coordinates.
     */
    class PointInfo : Serializable {
        @SerializedName("id")
        var id: Long? = null

        @SerializedName("userId")
        var userId: Int? = null

        @SerializedName("name")
        var name: String? = null

        @SerializedName("icon")
        var icon: String? = null

        @SerializedName("latitude")
        var latitude: Double? = null

        @SerializedName("longitude")
        var longitude: Double? = null

        @SerializedName("radius")
        var radius: Int? = null

        @SerializedName("address")
        var address: String? = null

        @SerializedName("adcode")
        var adcode: String? = null

        @SerializedName("adname")
        var adname: String? = null

        @SerializedName("cityname")
        var cityname: String? = null

        @SerializedName("pname")
        var pname: String? = null

        @SerializedName("citycode")
        var citycode: String? = null

        @SerializedName("activityCount")
        var activityCount: Int? = null

        @SerializedName("clockinCount")
        var clockinCount: Int? = null

        @SerializedName("type")
        var type: String? = null

        @SerializedName("parent")
        var parent: String? = null

        @SerializedName("pcode")
        var pcode: String? = null

        @SerializedName("poiId")
        var poiId: String? = null

        @SerializedName("typecode")
        var typecode: String? = null

        @SerializedName("distance")
        var distance: String? = null

        @SerializedName("userFriendInfoVo")
        var userFriendInfoVo: UserFriendInfoVoDTO? = null

        companion object {
            fun objectFromData(str: String?): PointInfo {
                return Gson().fromJson(str, PointInfo::class.java)
            }
        }
    }

    class UserFriendInfoVoDTO : Serializable {
        @SerializedName("id")
        var id: Int? = null

        @SerializedName("nickName")
        var nickName: String? = null

        @SerializedName("avatar")
        var avatar: String? = null

        @SerializedName("friendCount")
        var friendCount: Int? = null
    }

    /**
     * One row of ActivityInfo.signUpList. Its signInStatus has no null-to-0 getter, unlike the one
     * on ActivityInfo, so it can read as null.
     */
    class ActiveMember : Serializable {
        @SerializedName("userId")
        var userId: Long? = null

        @SerializedName("activityId")
        var activityId: Long? = null

        @SerializedName("nickName")
        var nickName: String? = null

        @SerializedName("avatar")
        var avatar: String? = null

        @SerializedName("count")
        var count: Int? = null

        @SerializedName("identity")
        var identity //当前为参与者和创建者，1-创建者，2-为参与者,3-观察者
                : Int? = null

        @SerializedName("id")
        var id: Int? = null

        @SerializedName("userTag")
        var userTag: String? = null

        @SerializedName("signInStatus")
        var signInStatus: Int? = null

        //状态：0-正常状态，1-请假状态，2-临时退队，3-最长退队，4-转让队长后退队，5-社群关 闭，6-本社群其他成员被长期退队的，7-本社群的全部成员被长期退队，8-本社群暂停成 员
        @SerializedName("status")
        var status: Int? = null

        @SerializedName("circleTopColour")
        var circleTopColour //圈子颜色
                : Any? = null

        @SerializedName("circleTopTextColour")
        var circleTopTextColour: Any? = null

        @SerializedName("circleTopIcon")
        var circleTopIcon //图标
                : Any? = null

        @SerializedName("circleTopName")
        var circleTopName: Any? = null

        @SerializedName("circleInfo")
        var circleInfo //圈子name
                : Any? = null

        @SerializedName("circleTopGradeName")
        var circleTopGradeName: String? = null

        /**
         * fansStatus and friendStatus carry different code tables for the same relations: 0 means
         * friends in one and no relation in the other. Check which field is read before mapping a
         * code.
         */
        @SerializedName("fansStatus")
        var fansStatus //朋友状态：0-朋友关系，1-粉飞关系，2-关注关系，3-互相关系，4-无关系
                : Int? = null

        @SerializedName("completeStatus")
        var completeStatus //完成状态：0-未完成，1-完成，2-迟到
                : Int? = null

        @SerializedName("followStatus")
        var followStatus: Int? = null
        @SerializedName("vipStatus")
        var vipStatus: Int? = null//是否是会员 0否 1是,
        @SerializedName("friendStatus")
        var friendStatus //朋友状态：0-无关系，1-关注关系，2-粉飞关系，3-朋友关系
                : Int? = null

        @SerializedName("stanStatus")
        var stanStatus //隐身状态
                : Any? = null

        @SerializedName("userLocationUpdateTime")
        var userLocationUpdateTime: Any? = null
        /**
         * Province, city and district are Any? here, unlike the String fields of the same names on
         * PointInfo, so type-check them before using them as text.
         */
        @SerializedName("pname")
        var pname: Any? =null// 省
        @SerializedName("cityname")
        var cityname: Any? =null// 城市
        @SerializedName("adname")
        var adname: Any? =null// 区
        @SerializedName("isMe")
        var isMe: Int? = null// 0 没有 1有
        @SerializedName("orderNo")
        var orderNo: Any? = null
        @SerializedName("info")
        var info: Any? = null
        @SerializedName("signType")
        var signType: Any? = null
        @SerializedName("cancelTime")
        var cancelTime: Any? = null
        @SerializedName("sex")
        var sex: Int? = null
        @SerializedName("online")
        var online: Int? = null
        @SerializedName("birthday")
        var birthday: String? = null


    }

    companion object {
        @JvmStatic
        fun activityType(status: Int): String {
            // Codes outside 0 to 6 fall to else and return an empty string. Codes 0 and 2 yield
            // the same label, so the label cannot tell them apart: activityType(0) and
            // activityType(2) match, while activityType(3) gives the in-progress label.
            when (status) {
                0 -> return "活动报名中"
                1 -> return "活动待开始"
                2 -> return "活动报名中"
                3 -> return "活动进行中"
                4 -> return "活动已结束"
                5 -> return "活动已关闭"
                6 -> return "活动已删除"
                else -> return ""
            }
        }
    }
}
