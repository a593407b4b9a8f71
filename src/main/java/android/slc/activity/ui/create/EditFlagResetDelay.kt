/*
 * Suspends for one second, then sets the view model's editFlag to false; if it is cancelled during
 * the delay, the flag stays set.
 */
package android.slc.activity.ui.create

import com.blankj.utilcode.util.LogUtils
import kotlinx.coroutines.delay

/**
 * 1s 后把 [ActiveV2CreateVm.editFlag] 置回 false。
 */
internal class EditFlagResetDelay(
    private val vm: ActiveV2CreateVm,
) {
    suspend operator fun invoke() {
        delay(1000L)
        LogUtils.i("entityToUI", "delay 1000")
        vm.editFlag = false
    }
}
