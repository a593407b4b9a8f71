/*
 * Loads, changes and reports on one activity's detail screen through remote calls. Every method
 * takes a service from SlcNu, applies the SlcRxJavaUtils scheduler transformer and subscribes an
 * SlcObserver. That observer's onSucceed or onFailed writes a result into one of the LiveData
 * fields below, or shows a toast. The calls share no state with each other, except that
 * actionSignUpList builds on whatever signUpList already holds. Because of that, the order of its
 * page requests decides what ends up in the list.
 */
package android.slc.explore.ui.activity

import android.slc.activity.repository.remote.ActivityService
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.vm.AppBaseViewModel
import android.slc.explore.entity.SignUpV2Model
import android.slc.explore.repository.ExploreService
import android.slc.message.model.entity.ActiveDetailV2Info
import android.slc.message.model.entity.BaseList
import android.slc.message.model.entity.SignUpUser
import android.slc.message.model.event.MessageActivityGuide
import android.slc.message.util.IMGroupUtil
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.ToastUtils

import org.greenrobot.eventbus.EventBus

class ActivityDetailVm: AppBaseViewModel() {

    /**
     * Holds the last detail that loaded successfully; a failed or empty response leaves the
     * previous value in place.
     */
    var activityDetailV2Info = MutableLiveData<ActiveDetailV2Info>()

    /**
     * Receives the sign-up result only on success; a failed sign-up emits nothing here.
     */
    var bmSuLiveData = MutableLiveData<SignUpV2Model>()

    /**
     * Emits true after a successful cancel and false after a failed one, so observers learn the
     * outcome either way.
     */
    var bmCancelLiveData = MutableLiveData<Boolean>()

    /**
     * Receives text after the activity is closed, either the server's data as a string or a fixed
     * fallback.
     */
    val deleteActivityView = MutableLiveData<String>()

    /**
     * Starts as an empty list rather than null, and accumulates the sign-up pages loaded by
     * actionSignUpList.
     */
    val signUpList = MutableLiveData<List<SignUpUser>>(emptyList())

    /**
     * Emits true or false for the check-in request started by actionSignUp.
     */
    var signStatusData = MutableLiveData<Boolean>()

    fun getActivityDetails(id: Long, error: () -> Unit = {}) {
        SlcNu.getInstance().create(ExploreService::class.java)
            .queryActiveDetailV2(id)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<ActiveDetailV2Info>() {
                override fun onSucceed(data: ActiveDetailV2Info?) {
                    // A null body returns early without assigning, so observers keep the old
                    // detail and the error callback is not run.
                    activityDetailV2Info.value = data ?: return
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    ToastUtils.showShort(errorMessage)
                    // The caller's error lambda runs only on failure and does nothing by default.
                    error.invoke()
                }
            })
    }

    /**
     * 活动报名
     */
    fun getActionBaoMing(activityId: Long){
        SlcNu
            .getInstance()
            .create(ExploreService::class.java)
            .actionBaoMingV2(activityId)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<SignUpV2Model>("加载中...", false) {
                override fun onSucceed(data: SignUpV2Model) {
                    bmSuLiveData.value = data
                    // After a successful sign-up, a MessageActivityGuide event goes to the default
                    // EventBus for any subscribers.
                    EventBus.getDefault().post(MessageActivityGuide())
                }
                override fun onFailed(errorCode: Int, errorMessage: String) {
                    ToastUtils.showShort(errorMessage)
                }

            })
    }

    /**
     * 取消报名
     */
    fun actionBaoMingCancel(activityId: Long){
        SlcNu
            .getInstance()
            .create(ExploreService::class.java)
            .actionBaoMingCancleV2(activityId)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<Any>() {
                override fun onSucceed(data: Any?) {
                    bmCancelLiveData.value = true
                }

                override fun onFailed(errorCode: Int, errorMessage: String) {
                    bmCancelLiveData.value = false
                    ToastUtils.showShort(errorMessage)
                }
            })
    }

    /**
     * 活动报名列表
     */
    fun actionSignUpList(activityId: Long, page: Int, pageSize: Int = 10, onNoMore: (() -> Unit)? = null, onFinish: (() -> Unit)? = null) {
        SlcNu
            .getInstance()
            .create(ExploreService::class.java)
            .signUpList(activityId, page, pageSize)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<BaseList<SignUpUser>>() {
                override fun onSucceed(data: BaseList<SignUpUser>?) {
                    // Works on a copy so that appending does not change the list observers already
                    // hold.
                    val currentList = signUpList.value?.toMutableList() ?: mutableListOf()
                    val newList = data?.list?.filterNotNull() ?: emptyList()

                    // Example with pageSize 10: from an empty list, page 1 sets 10 rows. Page 2
                    // then appends 10 more, giving 20. An empty page 3 leaves the 20 rows and
                    // calls onNoMore. An empty first response just sets an empty list, and
                    // onNoMore is not called.
                    if (currentList.isEmpty()) {
                        signUpList.value = newList
                    } else {
                        if (newList.isNotEmpty()) {
                            // Page 1 clears existing rows only when it brings new rows; an empty
                            // page 1 keeps the old rows and reports no more.
                            if (page == 1) {
                                currentList.clear()
                            }
                            currentList.addAll(newList)
                            signUpList.value = currentList
                        } else if (newList.isEmpty() && onNoMore != null) {
                            onNoMore.invoke()
                        }
                    }
                    // onFinish runs on every success path, whether rows were set, appended or none
                    // came back.
                    onFinish?.invoke()
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    // Any failed page, not only page 1, discards every row loaded so far.
                    signUpList.value = emptyList()  // 失败时清空列表
                    ToastUtils.showShort(errorMessage)
                    onFinish?.invoke()
                }
            })
    }

    /**
     * 关闭活动
     */
    fun deleteActivity(activityId: Long, closeReason: String){
        SlcNu
            .getInstance()
            .create(ActivityService::class.java)
            .closeActivity(activityId, closeReason)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<Any>() {
                override fun onSucceed(data: Any?) {
                    // Observers always get a non-null string; a null body falls back to the fixed
                    // text.
                    deleteActivityView.value = data?.toString() ?: "关闭活动"
                    // Runs only after a successful close.
                    IMGroupUtil.checkActiveGroupDelete()
                }

                override fun onFailed(errorCode: Int, errorMessage: String) {
                    // Shows a fixed message and ignores the server's errorMessage.
                    ToastUtils.showShort("关闭活动失败")
                }
            })
    }

    //活动签到
    fun actionSignUp(activityId: Long, longitude: Double, latitude: Double) {
        // The method takes longitude before latitude, and both are put under their own keys. The
        // type value is fixed and not chosen by the caller.
        val params = HashMap<String, Any>().apply {
            put("type", 3)
            put("latitude", latitude)//纬度
            put("longitude", longitude)//经度
        }
        SlcNu.getInstance().create(ActivityService::class.java)
            .actionSignUp(activityId, params)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<Any>("签到中...", false) {
                override fun onSucceed(data: Any?) {
                    signStatusData.value = true
                }

                override fun onFailed(errorCode: Int, errorMessage: String) {
                    // A failed check-in only emits false; it shows no toast.
                    signStatusData.value = false
                }
            })
    }
}
