/*
 * Shows each scan result as a short toast, then finishes the screen through the base view model.
 */
package android.slc.component.zxinglite

import android.slc.base.vm.AppBaseViewModel
import com.blankj.utilcode.util.ToastUtils

class KingScanVm: AppBaseViewModel() {
    fun initVm() {}

    fun onScanResult(scanResult: String) {
        ToastUtils.showShort(scanResult)
        finish()
    }
}
