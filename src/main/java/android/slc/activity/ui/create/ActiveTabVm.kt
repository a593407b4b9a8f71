/*
 * Loads the guide text for the tab activity. getStrategyGuideInfo requests it from the dynamics
 * service and, on success with non-null content, stores it in the LiveData that the activity
 * observes. Failures are ignored and leave the LiveData unset.
 */
package android.slc.activity.ui.create

import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.vm.AppBaseViewModel
import android.slc.bizapi.dynamics.entity.ResponseGuideInfo
import android.slc.bizapi.dynamics.repository.remote.DynamicsService
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import androidx.lifecycle.MutableLiveData

class ActiveTabVm : AppBaseViewModel() {

    private val showGuideInfo: MutableLiveData<String> = MutableLiveData()

    fun getShowGuideInfo(): MutableLiveData<String> {
        return showGuideInfo
    }

    fun getStrategyGuideInfo() {
        SlcNu.getInstance().create(DynamicsService::class.java).getStrategyGuideInfo(2)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<ResponseGuideInfo>() {
                override fun onSucceed(data: ResponseGuideInfo?) {
                    // A null response or null content leaves any earlier value in place.
                    data?.let {
                        val guideContent = it.content
                        if (guideContent != null) {
                            showGuideInfo.value = guideContent
                        }
                    }
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                }

            })
    }


}
