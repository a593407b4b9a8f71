/*
 * Holds the complete-info form as observable fields and decides when it may be submitted. init
 * attaches change callbacks that keep the two sex flags exclusive and recompute nextBtnEnableOf
 * after any field changes. save re-checks the same rule, copies the fields into the shared user
 * object and sends it through UserRepository inside viewModelScope. On success it opens the main
 * activity, and on failure it shows the error message and stays on the form.
 */
package android.slc.auth.ui.register

import android.content.Context
import android.os.Bundle
import android.slc.auth.R
import android.slc.base.coroutine.RequestUtils.bindLoadingStatus
import android.slc.base.coroutine.request2Flow
import android.slc.base.ui.widget.wheel.TimeSelectUtils
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.scaffold.repository.local.ScaffoldUiService
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.repository.remote.UserRepository
import android.slc.or.SlcCallbackConfig
import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CompleteInfoVm : AppBaseViewModel() {
    /**
     * save writes straight into the user object returned by this shared instance before sending
     * it.
     */
    val userShareVm = UserShareVm.getInstance()
    val nikeNameOf = ObservableField<String>()
    val userSexManOf = ObservableBoolean()
    val userSexWomanOf = ObservableBoolean()
    val userBirthdayOf = ObservableField<String>()
    /**
     * The value starts false and is only recomputed by the init callbacks or by save.
     */
    val nextBtnEnableOf = ObservableBoolean(false)

    fun init(bundle: Bundle?) {
        nikeNameOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkNextBtnEnableStatus()
            }
        })
        userSexManOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Setting man to true clears woman, and woman's callback then just re-runs the
                // check because its flag is false. Clearing a flag never sets the other, so both
                // can be false.
                if (userSexManOf.get()) {
                    userSexWomanOf.set(false)
                }
                checkNextBtnEnableStatus()
            }
        })
        userSexWomanOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (userSexWomanOf.get()) {
                    userSexManOf.set(false)
                }
                checkNextBtnEnableStatus()
            }
        })
        userBirthdayOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                checkNextBtnEnableStatus()
            }
        })

    }

    /**
     * This is a second birthday picker running from 1900-01-01 up to today, with 1900-01-01
     * preselected. It is shown on whichever activity is on top.
     */
    fun onSelectUserBirthday() {
        // 将指定的日期设置为 1900/01/01
        val startDate = Calendar.getInstance()
        // set(year, month, day) leaves the hour, minute and second taken from the current time.
        startDate.set(1900, Calendar.JANUARY, 1)
        // 获取当前日期
        val endDate = Calendar.getInstance()
        TimeSelectUtils.showSelectDateDialog(
            ActivityUtils.getTopActivity() as Context,
            startDate,
            endDate,
            startDate,
            TimeSelectUtils.Y_MO_D
        ) { date: Date?, v: View? ->
            LogUtils.e("wenzhuang", "onSelectUserBirthday: " + TimeUtils.date2String(date, "yyyy-MM-dd"))
            userBirthdayOf.set(TimeUtils.date2String(date, "yyyy-MM-dd"))
        }

    }

    /**
     * The rule is: nickname not blank after trimming, at least one sex flag set, and birthday not
     * blank. For example, a nickname of "  " gives false. The function returns the value it just
     * stored so save can reuse it.
     */
    private fun checkNextBtnEnableStatus(): Boolean {
        nextBtnEnableOf.set(
            !StringUtils.isTrimEmpty(nikeNameOf.get()) &&
                    (userSexManOf.get() || userSexWomanOf.get()) &&
                    !StringUtils.isTrimEmpty(userBirthdayOf.get())
        )
        return nextBtnEnableOf.get()
    }

    fun save() {
        // The rule is checked again because save can be called whatever state the button is in.
        if (!checkNextBtnEnableStatus()) {
            ToastUtils.showShort(R.string.label_content_cannot_be_empty_blank)
            return
        }
        val user = userShareVm.getUser()
        user.nickName = nikeNameOf.get()
        user.birthday = userBirthdayOf.get()
        // Validation has already ensured one flag is true, so "2" here means the woman flag.
        user.sex = if (userSexManOf.get()) "1" else "2"
        viewModelScope.launch {
            // The loading dialog and the failure toast come from bindLoadingStatus. The empty
            // catch swallows exceptions, so collect then ends without navigating.
            request2Flow {
                UserRepository.saveUserInfo(user)
            }.bindLoadingStatus(
                SlcCallbackConfig.newBuilder()
                    .setDialogMsg(R.string.label_save_ing)
                    .setToastRes(R.string.label_save_failed)
                    .build()
            ).catch {

            }.collect {
                // When the result is not a success, its message is shown and the user stays on
                // this screen.
                if (!it.isSuccess) {
                    ToastUtils.showShort(it.message)
                    return@collect
                }
                //跳转到主页
                startActivity(ScaffoldUiService.tryMainActivityClass())
            }
        }
    }
}
