/*
 * Shows the details screen for one DynEntity that arrives in the launching intent. onBindView
 * attaches the comment list view to the coordinator layout and wires it to the view model's
 * comment sub-VM. onBindViewLater then passes the entity to initVm, which starts the comment
 * loading.
 */
package android.slc.dynamics.ui.details

import android.os.Bundle
import android.slc.attchment.friend.DynEntity
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.utils.AppIntentUtils
import android.slc.dynamics.R
import android.slc.dynamics.databinding.DynActivityDynDetailsBinding

class DynamicsDetailsActivity :
    AppMvvmBaseToolBarActivity<DynActivityDynDetailsBinding, DynamicsDetailsVm>() {

    override fun setContentView() = R.layout.dyn_activity_dyn_details

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        DynCommentsListVd()
            .init(
                this,
                dataBinding.coordinatorLayout,
                viewModel.dynamicsCommentsVmSub,
                viewModel
            )
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        // The intent must carry a DynEntity, because initVm takes a non-null entity and reads its
        // id.
        viewModel.initVm(
            AppIntentUtils.getDataByIntent<DynEntity>(
                intent
            )
        )

    }
}
