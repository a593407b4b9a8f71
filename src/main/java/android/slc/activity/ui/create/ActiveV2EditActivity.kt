/*
 * Toolbar activity that titles itself for saving an activity, closes on the navigation icon, and
 * hosts ActiveV2CreateFragment in fl_fragment_container.
 */
package android.slc.activity.ui.create

import android.os.Bundle
import android.slc.activity.R
import android.slc.activity.databinding.ActActivityActEditBinding
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.vm.AppBaseViewModel

/**
 * 活动编辑页：带标题栏的容器，首次创建时把 [ActiveV2CreateFragment] 放入 fl_fragment_container。
 */
class ActiveV2EditActivity : 
    AppMvvmBaseToolBarActivity<ActActivityActEditBinding, AppBaseViewModel>() {

    override fun setContentView(): Any {
        return R.layout.act_activity_act_edit
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        mSlcToolBarDelegate.setTitle(R.string.act_label_save_activity)
        mSlcToolbar.setNavigationOnClickListener { finish() }
        // On recreation the fragment manager restores the existing fragment, so adding it only on
        // first creation keeps that state instead of replacing it with a fresh, empty instance.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fl_fragment_container, ActiveV2CreateFragment())
                .commit()
        }
    }
}
