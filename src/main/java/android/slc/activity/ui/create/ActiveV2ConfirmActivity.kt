/*
 * Shows a confirmation summary of an activity built from data the previous screen put in the
 * intent. onBindView copies the entity, the media list and the group and place names into the view
 * model's observable fields. It then derives three date rows from the start time: the sign-up
 * cancellation deadline with a countdown, a refund deadline only for paid entries, and the start
 * time with the total duration in hours. A disclaimer line carries a clickable span that opens an
 * agreement page.
 */
package android.slc.activity.ui.create

import android.os.Bundle
import android.slc.activity.R
import android.slc.activity.databinding.ActActivityActConfirmBinding
import android.slc.attchment.ui.webview.AppWebViewActivity
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.utils.AppIntentUtils
import android.slc.bizapi.activity.entity.ActEntityV2
import android.slc.message.util.GlideUtil
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.entity.LocalMedia
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * @description 确认页
 */
class ActiveV2ConfirmActivity :
    AppMvvmBaseToolBarActivity<ActActivityActConfirmBinding, ActiveV2ConfirmVm>() {

    override fun setContentView() = R.layout.act_activity_act_confirm

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        mSlcToolBarDelegate.setTitle(R.string.act_label_confirm_activity)

        mSlcToolbar.setNavigationOnClickListener {
            finish()
        }

        // 设置免责声明文字和点击事件
        setDisclaimerText()

        // Precondition: the intent must carry an ActEntityV2 through AppIntentUtils, because any
        // other payload fails this cast.
        val actEntityV2 = AppIntentUtils.getDataByIntent(intent) as ActEntityV2
        viewModel.actEntityOf.set(actEntityV2)

        // The cover image loads from the first item's realPath; an absent extra here or below
        // leaves the matching field untouched.
        intent.getParcelableArrayListExtra<LocalMedia>("medialist")
            ?.let {
                viewModel.localMedias.set(it)
                val absolutePath = it[0].realPath
                GlideUtil.load(this, absolutePath, dataBinding.coverImage)
            }

        intent.getStringExtra("groupName")?.let {
            viewModel.groupNameOf.set(it)
        }

        intent.getStringExtra("poiName")?.let {
            viewModel.poiNameOf.set(it)
        }

        val startDate = actEntityV2.startDate
        val signUpCancelEndHour = actEntityV2.signUpCancelEndHour




        // Row 1: the deadline is startDate minus signUpCancelEndHour hours, and its countdown is
        // shown after a fixed prefix.
        val (signUpEndTime, countdownString) = calculateDateInfo(startDate, signUpCancelEndHour.toInt())

        viewModel.date1Of.set(signUpEndTime)
        viewModel.desc1Of.set("还剩${countdownString}")

        // 第二个日期
        if (actEntityV2.payFlag != null && actEntityV2.payFlag == 1) {


            // Row 2 appears only for payFlag 1. The deadline is startDate minus
            // deadlineRefundHour, its countdown is discarded and the description comes from the
            // view model. For any other flag this row's fields are not set.
            val (desc2, _) = calculateDateInfo(
                actEntityV2.startDate,
                actEntityV2.deadlineRefundHour.toInt()
            )
            viewModel.date2Of.set(desc2)
            viewModel.desc2Of.set(
                viewModel.getRefundString2(actEntityV2.deadlineRefundHour.toInt())
            )
        }

        // 第三个日期
        val (date3, _) = calculateDateInfo(actEntityV2.startDate, 0)
        // Row 3: subtracting 0 hours only reformats startDate. The duration is the whole hours
        // between start and end.
        viewModel.date3Of.set(date3)
        val desc3 = calculateHourDifference(actEntityV2.startDate, actEntityV2.endDate)
        viewModel.desc3Of.set("活动共计${desc3}小时")

    }


    override fun onBindViewLater() {
        super.onBindViewLater()
        // Attaches the view model to the layout, so the observable fields filled in onBindView
        // drive the bound views.
        dataBinding.vm = viewModel
    }


    /**
     * 设置免责声明文字和点击事件
     */
    private fun setDisclaimerText() {
        val prefixText = getString(R.string.act_label_disclaimer_prefix)
        val linkText = getString(R.string.act_label_disclaimer_link)
        val fullText = prefixText + linkText

        val spannableString = SpannableString(fullText)

        // 创建点击事件
        val clickableSpan = object : ClickableSpan() {
            // Starts the web page from ActivityUtils' top activity instead of from this instance.
            override fun onClick(widget: View) {
                val toUrl = ApiConfig.getInstance().serviceApiAddress + "user/agreement/getHtml?id=30"
                val topActivity = ActivityUtils.getTopActivity()
                AppWebViewActivity.startAppWebView(topActivity, "活动发布免责协议", toUrl)
            }

            // Overrides the default link look with black text and no underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = getColor(R.color.black)
                ds.isUnderlineText = false
            }
        }

        // 设置链接文字的点击事件
        val startIndex = fullText.indexOf(linkText)
        // indexOf finds the first occurrence, which is prefixText.length unless the prefix itself
        // contains the link text; if the link text is not found, no span is added.
        if (startIndex != -1) {
            spannableString.setSpan(
                clickableSpan,
                startIndex,
                startIndex + linkText.length,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        dataBinding.tvDisclaimer.text = spannableString
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan; the
        // transparent highlight hides the press tint.
        dataBinding.tvDisclaimer.movementMethod = LinkMovementMethod.getInstance()
        dataBinding.tvDisclaimer.highlightColor = getColor(android.R.color.transparent)
    }

    /**
     * @param startDateString 起始日期，"yyyy-MM-dd HH:mm:ss" 格式
     * @param hour 要减去的小时数
     * @return 一个包含 Pair，第一个是 "MM-dd HH:mm" 格式的日期，第二个是倒计时字符串。
     */
    fun calculateDateInfo(startDateString: String, hour: Int): Pair<String, String> {
        // Both formats use the default locale and time zone. parse throws ParseException when the
        // text does not start in the input layout, and the catch turns that into a pair of empty
        // strings.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val outputFormat = SimpleDateFormat("MM-dd HH:mm", Locale.getDefault())

        try {
            val startDate = inputFormat.parse(startDateString) ?: return Pair("", "")

            val calendar = Calendar.getInstance().apply {
                time = startDate
                // Calendar carries the subtraction across day and month boundaries.
                add(Calendar.HOUR_OF_DAY, -hour)
            }
            val targetDate = calendar.time

            // 格式化目标日期
            val formattedDate = outputFormat.format(targetDate)

            // 计算与当前时间的差值
            val currentTime = Date()
            val diffInMillis = targetDate.time - currentTime.time

            // 处理已经过去的时间
            if (diffInMillis < 0) {
                // A deadline already past returns the formatted date with a fixed closed label
                // instead of a countdown.
                return Pair(formattedDate, "已截止")
            }

            // 计算天、小时
            val totalHours = diffInMillis / (1000 * 60 * 60)
            val days = totalHours / 24
            val remainingHours = totalHours % 24

            val countdownString = if (days > 0) "${days}天${remainingHours}小时" else "${remainingHours}小时"

            return Pair(formattedDate, countdownString)

        } catch (e: Exception) {
            e.printStackTrace()
            return Pair("", "")
        }
    }


    /**
     *
     * @param startDateString 起始日期
     * @param endDateString 结束日期
     * @return 两个日期相差的小时数
     */
    fun calculateHourDifference(startDateString: String, endDateString: String): Long {
        val inputFormatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        try {
            // Like calculateDateInfo, a parse failure throws and ends in the catch, so the result
            // is 0.
            val startDate = inputFormatter.parse(startDateString) ?: return 0
            val endDate = inputFormatter.parse(endDateString) ?: return 0

            // Truncated to whole hours, so start and end 90 minutes apart give 1; an end before
            // the start gives a negative count.
            val diffInMillis = endDate.time - startDate.time

            return diffInMillis / (1000 * 60 * 60)

        } catch (e: Exception) {
            e.printStackTrace()
            return 0
        }
    }
}
