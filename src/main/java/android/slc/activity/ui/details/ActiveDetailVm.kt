/*
 * Holds the state for an activity detail screen: getActiveDetail fetches the record by id and
 * location, stores it in activeDetailInfo, and derives labels, visibility, location, signup count,
 * time range and button text into observable fields and LiveData. The derived methods read
 * activeDetailInfo with a non-null assertion, so they must run only after a successful fetch has
 * set it. Signing up and cancelling send a PostSignUpInfo and report the outcome through an
 * OnHttpResultListener rather than updating fields here.
 */
package android.slc.activity.ui.details

import android.graphics.Color
import android.os.Bundle
import android.slc.activity.R
import android.slc.activity.entity.ActiveDetailInfo
import android.slc.activity.entity.PostSignUpInfo
import android.slc.activity.repository.remote.ActiveRepository
import android.slc.activity.ui.details.listener.OnHttpResultListener
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.ui.utils.LoadingUtils
import android.slc.base.utils.AutoServiceUtils
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.dynamics.repository.local.DynamicsUiService
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils

class ActiveDetailVm : AppBaseViewModel() {

    /**
     * Sign-up members of the loaded activity; only assigned when the response carries a
     * signUpList, so otherwise it keeps its previous value.
     */
    var activeMemberList = MutableLiveData<List<ActiveDetailInfo.ActiveMember>>()

    var activeMainDynamicOf = MutableLiveData<ActiveDetailInfo.DynamicInfo>()

    val activeDetailInfo: ObservableField<ActiveDetailInfo> = ObservableField()

    //活动状态
    val activeStatusOf: ObservableField<String> = ObservableField()

    val deleteActivityView: MutableLiveData<String> = MutableLiveData()

    //按钮展示
    val btnVisibilityStatusOf: ObservableField<Int> = ObservableField()

    //时间
    val actTimeOf: ObservableField<String> = ObservableField()

    //位置
    val locationOf: ObservableField<String> = ObservableField()

    //报名人数
    val friendCountOf: ObservableField<String> = ObservableField()

    //地点
    val poiInfoOf: ObservableField<String> = ObservableField()

    //按钮文案
    val stateName: ObservableField<String> = ObservableField()

    //动态用户名
    val dynamicUserName: ObservableField<String> = ObservableField()

    /**
     * Posted true only when the detail request fails with error code 110; other failures leave it
     * unchanged.
     */
    var infoEmpty = MutableLiveData<Boolean>()

    fun goDynamicsPublishActivity(bundle: Bundle) {
        // The publish screen's intent comes from a DynamicsUiService implementation located
        // through AutoServiceUtils, so this class never names that screen's class.
        val intent = AutoServiceUtils.load(DynamicsUiService::class.java).getDynamicsPublishActivity();
        startActivity(intent, bundle)
    }

    fun initVM() {

    }

    //活动详情数据
    fun getActiveDetail(
        activeId : Long,
        latitude : Double,
        longitude : Double
    ){
        LoadingUtils.showLoadingDialog(R.string.label_loading)
        ActiveRepository.getActiveDetail(activeId,latitude, longitude).subscribe(object : SlcObserver<ActiveDetailInfo>(){
            override fun onSucceed(data: ActiveDetailInfo) {
                LoadingUtils.dismissLoadingDialog()
                // The info must be stored before the three calls below, since each of them reads
                // it back with get()!!.
                activeDetailInfo.set(data)
                displayData()
                formatActTime()
                stataButton()
            }

            override fun onFailed(errorCode: Int, errorMessage: String?) {
                LoadingUtils.dismissLoadingDialog()
                // Only error code 110 reaches the view; any other failure just closes the loading
                // dialog.
                if (110 == errorCode) {
                    infoEmpty.postValue(true)
                }
            }
        })
    }

    //添加报名
    fun actionSignUp(activityId: Long, listener: OnHttpResultListener) {
        // The second argument is 1 here and 0 in cancleSignUp; that value is the only difference
        // between the two request bodies.
        val data = PostSignUpInfo(activityId, 1)
        ActiveRepository.actionSignUp(data).to(
            this@ActiveDetailVm.bindToLifecycle()
        ).subscribe(object : SlcObserver<Any>() {
            override fun onSucceed(response: Any?) {
                LoadingUtils.dismissLoadingDialog()
                listener.onResult(true)
            }

            override fun onFailed(errorCode: Int, errorMessage: String?) {
                LoadingUtils.dismissLoadingDialog()
                listener.onResult(false)
            }
        })
    }

    //取消报名
    fun cancleSignUp(activityId: Long, listener: OnHttpResultListener) {
        val data = PostSignUpInfo(activityId, 0)
        ActiveRepository.cancleSignUp(data).to(
            this@ActiveDetailVm.bindToLifecycle()
        ).subscribe(object : SlcObserver<Any>() {
            override fun onSucceed(response: Any?) {
                LoadingUtils.dismissLoadingDialog()
                listener.onResult(true)
            }

            override fun onFailed(errorCode: Int, errorMessage: String?) {
                LoadingUtils.dismissLoadingDialog()
                listener.onResult(false)
            }
        })
    }



    //展示数据
    fun displayData() {
        val info = activeDetailInfo.get()!!

        var tips = "活动报名中"
        // Status 2 and any unlisted value keep the default registration-open label, and status 2
        // is the only one for which the action button is shown below.
        when (info.activityInfo!!.status) {
            1 -> tips = "活动待开始"
            3 -> tips = "活动进行中"
            4 -> tips = "活动已结束"
            5 -> tips = "活动已关闭"
            6 -> tips = "活动己删除"
        }
        activeStatusOf.set(tips)

        // 操作按钮的显示
        btnVisibilityStatusOf.set(
            if (info.activityInfo!!.status == 2)
                View.VISIBLE
            else
                View.GONE
        )
        if (info.activityInfo.poi != null) {
            poiInfoOf.set(info.activityInfo!!.poi!!.name)
            // A leading bar is followed by address and name with no separator between them;
            // poiInfoOf and locationOf keep their old values when poi is null.
            locationOf.set("|" + info.activityInfo!!.poi!!.address + info.activityInfo!!.poi!!.name)
        }

        friendCountOf.set(formatSignCount(info))
        stateName.set(stataButton())
        if (null != info.activityInfo && null != info.activityInfo.signUpList) {
            // setValue is used here, which LiveData only allows on the main thread, unlike the
            // postValue used for infoEmpty.
            activeMemberList.value = info.activityInfo?.signUpList
        }
        if (null != info.mainDynamicInfo) {
            activeMainDynamicOf.value = info.mainDynamicInfo
        }
    }

    //报名人数文案
    private fun formatSignCount(data: ActiveDetailInfo) : String {
        // Example: signUpNum 3 and peopleMaxNum 10 give a text saying 3 signed up and 7 places
        // left, with red spans set over 3 and 7 on the builder; a signUpNum above peopleMaxNum
        // gives a negative remainder.
        val stringBuilder = SpannableStringBuilder()
        if (null != data.activityInfo) {
            stringBuilder.append("已报名")
            val numStart1 = stringBuilder.length
            stringBuilder.append(data.activityInfo!!.signUpNum.toString())
            val numEnd1 = stringBuilder.length
            if (numEnd1 > numStart1) {
                //设置文字颜色
                stringBuilder.setSpan(
                    ForegroundColorSpan(Color.RED),
                    numStart1, numEnd1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            stringBuilder.append("人,还剩")
            val numStart2 = stringBuilder.length
            stringBuilder.append((data.activityInfo.peopleMaxNum - data.activityInfo.signUpNum).toString())
            val numEnd2 = stringBuilder.length
            if (numEnd2 > numStart2) {
                //设置文字颜色
                stringBuilder.setSpan(
                    ForegroundColorSpan(Color.RED),
                    numStart2, numEnd2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            stringBuilder.append("个名额")
            return stringBuilder.toString()
        }
        // When activityInfo is null a fixed text is returned instead of one built from data.
        return "已报名9人,还剩1个名额"
    }

    //时间转化
    private fun formatActTime() {
        val info = activeDetailInfo.get()!!
        // actTimeOf is set only when both dates are non-empty; otherwise it keeps whatever it held
        // before.
        if (!StringUtils.isEmpty(info.activityInfo.startDate)
            && !StringUtils.isEmpty(info.activityInfo.endDate)
        ) {
            val start = TimeUtils.string2Date(info.activityInfo.startDate)
            val end = TimeUtils.string2Date(info.activityInfo.endDate)
            // Builds month-day, the Chinese weekday of the start, then start and end clock times;
            // the date part comes only from the start, even if the end falls on another day.
            actTimeOf.set(
                TimeUtils.date2String(start, "MM-dd")
                        + " " + TimeUtils.getChineseWeek(start)
                        + " " + TimeUtils.date2String(start, "HH:mm") + "-" + TimeUtils.date2String(
                    end,
                    "HH:mm"
                )
            )
        }

    }

    /**
     * 根据报名状态返回按钮文案
     */
    private fun stataButton() : String{
        val info = activeDetailInfo.get()!!
        // Statuses 0 and 2 both give the cancel label, 1 gives the sign-up label, and any other
        // value gives an empty string.
        return when (info.activityInfo.signUpStatus) {
            0 -> {
                "取消报名"
            }
            1 -> {
                "立即报名"
            }
            2 -> {
                "取消报名"
            }
            else -> {
                ""
            }
        }
    }

}
