/*
 * Activity that hosts the browse-mode department and user tree. show starts it with optional
 * extras. onBindView sets the toolbar title and adds DeptUserTreeListBrowserNavFragment into
 * developersContentView. The fragment receives the activity's own extras, so whatever the caller
 * put in the Bundle reaches the fragment unchanged.
 */
package android.slc.user.ui.lsud.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.vm.AppBaseViewModel
import android.slc.user.R
import android.slc.user.databinding.UserActivityDeptListBinding
import android.slc.user.ui.lsud.fragment.DeptUserTreeListBrowserNavFragment
import com.blankj.utilcode.util.FragmentUtils

/**
 * 部门列表页面
 *
 */
class DeptUserListBrowserActivity : AppMvvmBaseToolBarActivity<UserActivityDeptListBinding, AppBaseViewModel>() {

    companion object {

        fun show(context: Context, arguments: Bundle? = null) {
            val intent = Intent(context, DeptUserListBrowserActivity::class.java)
            // With null arguments the intent carries no extras, and the fragment later receives
            // null arguments.
            if (arguments != null) {
                intent.putExtras(arguments)
            }
            context.startActivity(intent)
        }
    }

    override fun setContentView(): Any? {
        return R.layout.user_activity_dept_list
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        mSlcToolBarDelegate.setTitle(getTitleByIntent(R.string.user_label_dept_list))
        FragmentUtils.add(
            supportFragmentManager,
            DeptUserTreeListBrowserNavFragment().apply {
                // The activity's extras are forwarded so the fragment reads the same arguments the
                // caller passed to show.
                arguments = intent.extras
            },
            R.id.developersContentView
        )
    }
}
