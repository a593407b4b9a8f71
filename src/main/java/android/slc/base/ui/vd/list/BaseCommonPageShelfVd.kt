/*
 * Registers an activity-result launcher from the sub-model's optional registration hook during
 * view setup, then launches it with each Bundle the sub-model posts to showAddUiOf.
 */
package android.slc.base.ui.vd.list

import android.os.Bundle
import android.slc.base.ui.vd.base.BaseAppVd
import androidx.activity.result.ActivityResultLauncher

open class BaseCommonPageShelfVd<VB : BaseCommonPageShelfVmSub> : BaseAppVd<VB>() {
    private lateinit var addUiLauncher: ActivityResultLauncher<Bundle>
    override fun initView() {
        super.initView()
        vmSub.addRegisterActivityFunc?.let {
            addUiLauncher = activityResultCaller.registerForActivityResult(
                it.targetActivityResultContract,
                it.onTargetActivityResultCallback
            )
        }
    }

    override fun initMustCondition() {
        super.initMustCondition()
        vmSub.showAddUiOf.observe(lifecycleOwner) {
            // Needs addRegisterActivityFunc to be non-null during initView; otherwise
            // addUiLauncher is never assigned.
            addUiLauncher.launch(it)
        }
    }
}
