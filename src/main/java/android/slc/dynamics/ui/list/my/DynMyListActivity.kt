/*
 * Hosts the personal dynamics list screen. When the view is bound, it records itself in
 * Constants.GlobalStatic and places a MyDynamicListFragment in the content container, reusing one
 * the fragment manager restored. It then sets the toolbar title from the "activityId" extra. Taps
 * on the top toolbar scroll that fragment's list back to the top, while taps on mSlcToolbar and a
 * non-zero activity id go to an optional OnToobarClickListener. Back presses first give the video
 * player a chance to leave window full screen.
 */
package android.slc.dynamics.ui.list.my

import android.os.Bundle
import android.slc.base.Constants
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.vm.AppBaseViewModel
import android.slc.dynamics.R
import android.slc.dynamics.databinding.DynActivityDynMyListBinding
import androidx.appcompat.widget.Toolbar
import com.blankj.utilcode.util.FragmentUtils
import com.google.android.material.appbar.MaterialToolbar
import com.shuyu.gsyvideoplayer.GSYVideoManager

class DynMyListActivity : AppMvvmBaseToolBarActivity<DynActivityDynMyListBinding, AppBaseViewModel>() {


    /**
     * Optional receiver of toolbar taps and of a non-zero activity id; while it is null, both are
     * ignored.
     */
    var onToobarClickListener: OnToobarClickListener? = null


    fun setOnDataListener(listener: OnToobarClickListener) {
        this.onToobarClickListener = listener
    }


    override fun setContentView(): Any {
        return R.layout.dyn_activity_dyn_my_list
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        Constants.GlobalStatic.activity = this
        // A missing extra gives 0, which is treated below as no activity and selects the plain
        // list title.
        val activityId = intent.getLongExtra("activityId", 0)

        val topToolBar = findViewById<MaterialToolbar>(R.id.toolBar)

        // A list restored after recreation is kept rather than added again.
        val myDynamicListFragment = supportFragmentManager.findFragmentById(R.id.developersContentView) as? MyDynamicListFragment
            ?: MyDynamicListFragment()

        topToolBar.setOnClickListener { myDynamicListFragment.topRecyclerView() }

        // Adding only when the fragment is not yet attached stops a second copy from stacking in
        // the container.
        if (!myDynamicListFragment.isAdded) {
            FragmentUtils.add(
                supportFragmentManager,
                myDynamicListFragment,
                R.id.developersContentView
            )
        }

        if (activityId != 0L) {
            mSlcToolBarDelegate.setTitle(R.string.dyn_label_dynamics_my_zt)
            // The listener is read at this point, so it gets the id only if it was set before
            // onBindView runs.
            onToobarClickListener?.onActivityId(activityId)
        } else {
            mSlcToolBarDelegate.setTitle(R.string.dyn_label_dynamics_my_list)
        }

        // The listener is looked up on each tap, so one set after binding still receives the
        // toolbar.
        mSlcToolbar.setOnClickListener { onToobarClickListener?.getToolbar(mSlcToolbar) }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero animation ids turn off the enter transition.
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        // If the player was in window full screen, this press only leaves full screen and keeps
        // the activity open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }


    interface OnToobarClickListener {
        fun onActivityId(activityID: Long)

        fun getToolbar(toolbar: Toolbar)
    }

}
