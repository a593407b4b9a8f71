/*
 * Flow collector that, on every emission, passes the entity's data rather than the wrapper to the
 * view model's relatedTypeDict through setValue.
 */
package android.slc.activity.ui.create

import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.component.dict.entity.TreeDictWrap
import kotlinx.coroutines.flow.FlowCollector

/**
 * 关联社区回调：把 dict 回写到 [ActiveV2CreateVm.relatedTypeDict]。
 */
internal class RelatedGroupsCollector(
    private val vm: ActiveV2CreateVm,
) : FlowCollector<SlcEntity<TreeDictWrap>> {
    override suspend fun emit(value: SlcEntity<TreeDictWrap>) {
        vm.relatedTypeDict.setValue(value.data)
    }
}
