/*
 * Flow collector that, on every emission, passes the entity's data rather than the wrapper to the
 * view model's signInTypeDict through setValue.
 */
package android.slc.activity.ui.create

import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.component.dict.entity.TreeDictWrap
import kotlinx.coroutines.flow.FlowCollector

/**
 * 签到字典回调：只是把结果落到 [ActiveV2CreateVm.signInTypeDict]。
 */
internal class SignInDictCollector(
    private val vm: ActiveV2CreateVm,
) : FlowCollector<SlcEntity<TreeDictWrap>> {
    override suspend fun emit(value: SlcEntity<TreeDictWrap>) {
        vm.signInTypeDict.setValue(value.data)
    }
}
