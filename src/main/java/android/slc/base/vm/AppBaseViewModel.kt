/*
 * Base view model adding Serializable overloads of the result helpers: each wraps the data in a
 * Bundle via AppIntentUtils.getBundleByData and hands it to the inherited fillResult or
 * fillResultAndFinish.
 */
package android.slc.base.vm

import android.slc.base.ui.vd.base.BaseAppVmSub
import android.slc.base.utils.AppIntentUtils
import android.slc.core.domain.VmSub
import android.slc.corelifecycle.vm.RxViewModel

import java.io.Serializable

open class AppBaseViewModel : RxViewModel() {
    override fun registerVmSub(vmSub: VmSub) {
        super.registerVmSub(vmSub)
        if (vmSub is BaseAppVmSub) {
        }
    }

    fun <T : Serializable> fillResult(data: T?) {
        fillResult(AppIntentUtils.getBundleByData(data))
    }

    fun <T : Serializable> fillResultAndFinish(data: T?) {
        fillResultAndFinish(AppIntentUtils.getBundleByData(data))
    }

}
