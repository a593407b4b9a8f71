/*
 * Hosts the media chooser layout inside the shared toolbar activity and registers as a listener
 * for media select events. Setup runs through the base class hooks: the bar view model sets the
 * status bar mode, then the view binding step swaps the toolbar's navigation icon.
 */
package android.slc.dynamics.ui.media

import android.os.Bundle
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.vm.AppBaseViewModel
import android.slc.dynamics.R
import android.slc.dynamics.databinding.ActivityChooseMediaBinding
import android.slc.mp.po.SelectEvent
import android.slc.mp.ui.SlcIMpDelegate

class ChooseMediaActivity : AppMvvmBaseToolBarActivity<ActivityChooseMediaBinding, AppBaseViewModel>(), SlcIMpDelegate.OnSelectEventListener{
    override fun setContentView(): Any {
        return R.layout.activity_choose_media
    }

    override fun onInitBarVm() {
        super.onInitBarVm()
        // Passing false turns light status bar mode off for this screen.
        mBarVm.setStatusBarLightMode(false)
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        // The close icon comes from the attachment module's resources, not this module's R.
        mSlcToolbar.setNavigationIcon(android.slc.attchment.R.drawable.att_ic_close)

        dataBinding.btnFinish.setOnClickListener { }
    }

    override fun onSelectEvent(eventCode: Int, event: SelectEvent?): Any {
        TODO("Not yet implemented")
    }

    override fun getListenerMediaType(): Int {
        TODO("Not yet implemented")
    }


}
