/*
 * Hosts the read-only user list screen. When the view is bound, it sets the toolbar title and adds
 * a UserListBrowserFragment to the developersContentView container, passing the launching intent's
 * extras on as the fragment's arguments. The companion show function builds that launching intent
 * and copies the caller's optional bundle into it.
 */
package android.slc.user.ui.lsu.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity
import android.slc.base.vm.AppBaseViewModel
import android.slc.user.R
import android.slc.user.databinding.UserActivityUserListBinding
import android.slc.user.ui.lsu.fragment.UserListBrowserFragment
import com.blankj.utilcode.util.FragmentUtils

/**
 * 用户信息 浏览
 */
class UserListBrowserActivity :
    AppMvvmBaseToolBarActivity<UserActivityUserListBinding, AppBaseViewModel>() {

    override fun setContentView(): Any {
        return R.layout.user_activity_user_list
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        mSlcToolBarDelegate.setTitle(getTitleByIntent(strRes = R.string.user_label_user_info_list))
        supportFragmentManager.let {
            FragmentUtils.add(
                it,
                UserListBrowserFragment().apply {
                    // When show was called without a bundle, the intent carries no extras, so the
                    // fragment gets null arguments and must cope with that.
                    arguments = intent.extras
                },
                R.id.developersContentView
            )
        }
    }

    companion object {
        fun show(context: Context, bundle: Bundle? = null) {
            context.startActivity(Intent(context, UserListBrowserActivity::class.java).apply {
                // A null bundle skips putExtras, so the activity starts with no extras at all.
                bundle?.let {
                    putExtras(it)
                }
            })
        }
    }
}
