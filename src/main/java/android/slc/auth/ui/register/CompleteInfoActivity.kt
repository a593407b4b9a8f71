/*
 * Runs the screen where a new user fills in nickname, sex and birthday, with the form state held
 * in CompleteInfoVm. The base activity calls onBindViewBefore, then onBindView, then
 * onBindViewLater, and this class hooks each step in turn: it adds the back handler, wires the
 * birthday click, and finally binds the view model and calls its init. The date picker writes its
 * result as a "yyyy-MM-dd" string into userBirthdayOf. That change then drives the view model's
 * check on whether the next button is enabled.
 */
package android.slc.auth.ui.register

import android.os.Bundle
import android.slc.auth.R
import android.slc.auth.databinding.LoginActivityCompleteInfoBinding
import android.slc.auth.ui.login2.Login2Activity
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.ui.widget.wheel.TimeSelectUtils
import android.slc.bizbase.picker.PickerShow
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CompleteInfoActivity :
    AppMvvmBaseToolBarActivity<LoginActivityCompleteInfoBinding, CompleteInfoVm>() {
    override fun setContentView(): Any {
        return R.layout.login_activity_complete_info
    }

    override fun onBindViewBefore() {
        super.onBindViewBefore()
        // The callback is created enabled, so it takes over every back press. It only starts
        // Login2Activity and never finishes this activity itself.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                vmViewDelegate.startActivity(Login2Activity::class.java)
            }

        })
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        BarUtils.transparentStatusBar(this)
        // The click opens this activity's own picker with an 18-year limit, not the view model's
        // onSelectUserBirthday.
        dataBinding.clickTime.setOnClickListener { TimeShow() }

    }

    private fun TimeShow() {
        //时间选择器
        val startDate = Calendar.getInstance()//系统当前时间
        val endDate = Calendar.getInstance()//系统当前时间
        // startDate goes back 120 years and endDate 18 years, so startDate is the earlier of the two
        // bounds passed to the picker.
        startDate.add(Calendar.YEAR, -120) //设置为120年前
        // The latest date that can be picked is exactly 18 years before now, so only birthdays of
        // people aged 18 or over can be chosen.
        endDate.add(Calendar.YEAR, -18) //设置为18周岁

        // 设置日期为1995年01月01日
        val currentCalendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            // A fixed date in the same pattern as the formatter always parses, and any
            // ParseException would be rethrown unchecked and crash the screen.
            currentCalendar.time = sdf.parse("1995-01-01") // 解析你希望设置的日期
        } catch (e: ParseException) {
            throw RuntimeException(e)
        }
        LogUtils.d("Current Time", "currentCalendar: " + currentCalendar.time)

        // The arguments are title, confirm and cancel labels, then the lower bound, upper bound,
        // initial selection and year-month-day mode.
        PickerShow.showSelectDateUserDialog(
            this,
            StringUtils.getString(R.string.action_title),
            StringUtils.getString(R.string.action_confirmt),
            StringUtils.getString(R.string.action_cancel),
            startDate,
            endDate,
            currentCalendar, // 选中的日期为1995年01月01日
            TimeSelectUtils.Y_MO_D
        ) { date: Date?, v: View? ->
            viewModel.userBirthdayOf.set(TimeUtils.date2String(date, "yyyy-MM-dd"))
            // This logs the same formatted string that was just stored in the view model.
            LogUtils.e("wenzhuang", "TimeShow: " + TimeUtils.date2String(date, "yyyy-MM-dd"))
        }
    }

    override fun onRegisterLiveEvent() {
        super.onRegisterLiveEvent()
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        // The view model is bound to the layout before init adds its property callbacks, and field
        // changes only update nextBtnEnableOf once init has run.
        dataBinding.setVm(viewModel)
        viewModel.init(intent.extras)
    }


}
