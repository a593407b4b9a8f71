package android.slc.message.model.http

import java.io.Serializable

/**
 * 保存举报接口请求的请求dto
 */
data class SaveReportRequest(
    //举报内容类型
    var dataType: Int = 0,
    //举报内容
    var dataContent: String = "",
    //举报内容Id
    var dataId: String = "",
    //父级类型Id
    var parentTypeId: String = "",
    //类型id
    var typeId: String = "",
    //手机号码
    var phone: String = "",
    //举报内容
    var content: String = "",
    //图片
    var images: String = ""
) : Serializable
