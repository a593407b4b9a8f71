/*
 * Backs the confirmation screen for a new activity. Observable fields hold the activity, group
 * name, place name, chosen media and three date and description pairs, and helper methods turn
 * prices, codes, times and refund hours into display text. publishActivity hands the activity,
 * group name and media to ActivityManager as an UploadInfoV2, then opens the main activity, so the
 * media field must be set before it is called.
 */
package android.slc.activity.ui.create

import android.slc.activity.ui.upload.ActivityManager
import android.slc.attchment.upload.UploadInfoV2
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.activity.entity.ActEntityV2
import android.slc.bizapi.scaffold.repository.local.ScaffoldUiService

import androidx.databinding.ObservableField

import com.blankj.utilcode.util.TimeUtils
import com.luck.picture.lib.entity.LocalMedia

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ActiveV2ConfirmVm : AppBaseViewModel() {

    val actEntityOf = ObservableField<ActEntityV2>()

    val groupNameOf = ObservableField<String>()

    val poiNameOf = ObservableField<String>()

    val localMedias = ObservableField<ArrayList<LocalMedia>>()

    val agreeOf = ObservableField(false)

    val date1Of = ObservableField<String>()
    val desc1Of = ObservableField<String>()
    val date2Of = ObservableField<String>()
    val desc2Of = ObservableField<String>()
    val date3Of = ObservableField<String>()
    val desc3Of = ObservableField<String>()
    fun toggleAgree() {
        // A null agreement value counts as false, so the first toggle sets it to true.
        agreeOf.set((agreeOf.get() == null || !agreeOf.get()!!))
    }

    fun formatPrice(price: Double): String {
        // 如果是整数，不保留小数点
        return if (price == price.toInt().toDouble()) {
            price.toInt().toString()
        } else {
            // 保留两位小数，并去除尾部的零和可能的小数点
            String.format("%.2f", price).trimEnd('0').trimEnd('.')
        }
    }

    fun getSexStr(sex: Int): String {
        return when (sex) {
            0 -> "不限性别"
            1 -> "仅限男性"
            2 -> "仅限女性"
            else -> "未知"
        }
    }

    /**
     * Codes other than 0, 1 and 3, including 2, return "未知".
     */
    fun getSignTypeStr(signType: Int): String {
        return when (signType) {
            0 -> "无需签到"
            1 -> "扫码签到"
            3 -> "定位签到"
            else -> "未知"
        }
    }

    fun setFormatTimeStr(startTime: String?): String {
        if (startTime.isNullOrEmpty()) return ""
        // 创建 SimpleDateFormat 实例，用于解析时间
        val utcFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        // 创建中文星期格式化实例
        val weekFormat = SimpleDateFormat("E", Locale.CHINESE)

        try {
            // 解析时间字符串
            val calendar: Calendar = Calendar.getInstance()
            val parsedDate: Calendar = Calendar.getInstance()
            // This parse only checks that the text matches "yyyy-MM-dd HH:mm:ss". A mismatch
            // throws ParseException, and the method then returns an empty string. The returned
            // text comes from TimeUtils as month-day, Chinese weekday, then hour:minute.
            calendar.time = utcFormat.parse(startTime)

            return "${TimeUtils.date2String(TimeUtils.string2Date(startTime), "MM-dd")} ${
                TimeUtils.getChineseWeek(
                    TimeUtils.string2Date(startTime)
                )
            } ${TimeUtils.date2String(TimeUtils.string2Date(startTime), "HH:mm")}"

        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    fun publishActivity() {
        val aed = ActivityManager
        // A null media list throws here, before anything is published or any screen opens.
        aed.publishActivityV2(
            UploadInfoV2(
                actEntityOf.get(),
                groupNameOf.get(),
                localMedias.get()!!
            )
        )
        startActivity(ScaffoldUiService.tryMainActivityClass())
    }

    /**
     * 获取退款描述文字（带报名截止描述）
     * @param hour 开始退款时间
     * @return 退款描述文字
     */
    fun getRefundString(hour: Int): String {
        // Every hour from 0 to 23 maps to the sign-up deadline text. Only exactly 24 or 48 give
        // hour-based text, so 36 returns an empty string.
        return when {
            hour in 0..23 -> "报名截止前退款"
            hour == 24 -> "活动开始前24小时退款"
            hour == 48 -> "活动开始前48小时退款"
            else -> ""
        }
    }

    // 不带报名截止描述的退款文字
    fun getRefundString2(hour: Int): String {
        val actualHours = hour
        return "活动开始前${actualHours}小时"
    }
}
