package android.slc.message.model.entity

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ActiveDetailV2Info(
    @SerializedName("id")
    val id: Long? = null,  // 活动ID
    @SerializedName("title")
    val title: String = "",   // 活动标题
    @SerializedName("coverImage")
    val coverImage: String? = null,   //  封面
    @SerializedName("content")
    val content: String = "", // 活动内容
    @SerializedName("status")
    val status: Int? = null, // 活动状态【2:即将开始;3:已开始;4:已结束;5:已取消】
    @SerializedName("detailImages")
    val detailImages: String? = null, // 活动详情图
    @SerializedName("peopleMaxNum")
    val peopleMaxNum: Int = 0, // 人数限制
    @SerializedName("provinceName")
    val provinceName: String = "",    // 地区
    @SerializedName("cityName")
    val cityName: String = "",   // 地区
    @SerializedName("areaName")
    val areaName: String = "",   // 地区
    @SerializedName("address")
    val address: String = "",   // 详细地址
    @SerializedName("startDate")
    val startDate: String = "",   // 开始日期
    @SerializedName("endDate")
    val endDate: String = "",   // 结束日期
    @SerializedName("signUpCancelEndTime")
    val signUpCancelEndTime: String = "",   // 报名取消截止日期
    @SerializedName("signUpCancelEndHour")
    val signUpCancelEndHour: Int = 0,   // 报名取消截止时
    @SerializedName("payFlag")
    val payFlag: Int = 0,   // 是否需要支付【0:是 1:否】
    @SerializedName("price")
    val price: Double = 0.0,   // 活动价格
    @SerializedName("deadlineRefundDate")
    val deadlineRefundDate: String = "",   // 退款截止日期
    @SerializedName("deadlineRefundHour")
    val deadlineRefundHour: Int = 0,   // 退款截止时
    @SerializedName("sex")
    val sex: Int = 0,   // 限制性别【1:男 2:女 0:不限】
    @SerializedName("signInType")
    val signInType: Int = 0,   // 签到方式
    @SerializedName("phone")
    val phone: String = "",   // 紧急联系电话
    @SerializedName("mapPoiId")
    val mapPoiId: String? = null,   // 地图poiId
    @SerializedName("mapPoiName")
    var mapPoiName: String? = null,   // 地图poiName
    @SerializedName("longitude")
    val longitude: Double = 0.0,   // 经度
    @SerializedName("latitude")
    val latitude: Double = 0.0,   //  纬度
    @SerializedName("signUpUserList")
    val signUpUserList: List<SignUpUser>? = null,   //  报名用户列
    @SerializedName("userInfo")
    val userInfo: UserInfo? = null,   //  活动发布者
    val auditStatus: Int? = null,                 // 用户是否需要再审核 更改信息后 (notNeedAudit: 0  needAudit: 1  auditing: 2  auditFailure: 3 )
    @SerializedName("signUpFlag")
    var signUpFlag: Int? = null,   // 报名状态【0:已报名 1:未报名】 报名了不一定是通过了
    @SerializedName("distanceStartTime")
    var remainTime: Long? = null,   // 剩余时间【秒，距离活动开始时间】
    @SerializedName("signUpDisableFlag")
    var signUpDisableFlag: Int? = null,   //  是否报名截止【0:否 1:是】(活动已结束，超过报名截止时间，不能再报名)
    @SerializedName("signUpOrderNo")
    var signUpOrderNo: String? = null,   // 报名订单编号【未报名为空】
    @SerializedName("signType")
    var signType: Int? = null,   // 当前报名类型 0：未报名 1：报名成功可签到 2：报名待审核 3：签到成功 4：报名失败(审核不通过） 5.报名被禁用
    @SerializedName("sharedFlag")
    var sharedFlag: Int? = null,   // 我是否分享过 0： 已分享 1：未分享
    @SerializedName("signInStatus")
    var signInStatus: Int? = null,   // 签到状态 [0:未开始 1:可签到 2:签到不可用 3:已签到 4:已结束]
    @SerializedName("identity")
    val identity: Int? = null,   //身份标识 用户身份
    @SerializedName("remainingNum")//剩余可报名名额数，-1时表示无限制
    val remainingNum: Int? = null,
    @SerializedName("temporaryCommunity")
    val temporaryCommunity: Int? = null, //0:社区实体 1：临时社区
    @SerializedName("haveMainDynamicInfo")
    val IhaveMainDynamicInfo: Int? = null //是否正在进行的活动1：是活动
) :  Serializable
