/*
 * Shows a browsable user list. UserListBrowserDelegate wires the layout to the view model's list
 * sub-object, and the view model is then initialised from the fragment arguments. If there are no
 * arguments, the fragment shows a not-found toast and closes the host activity.
 */
package android.slc.user.ui.lsu.fragment

import android.os.Bundle
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment
import android.slc.user.R
import android.slc.user.databinding.UserFragmentUserListBinding
import android.slc.user.ui.lsu.delegate.UserListBrowserDelegate
import android.slc.user.ui.lsu.vm.UserListBrowserVm
import android.slc.user.ui.lsu.vmbox.UserListBrowserVmSub

import com.blankj.utilcode.util.ToastUtils

class UserListBrowserFragment : AppMvvmBaseFragment<UserFragmentUserListBinding, UserListBrowserVm>() {

    override fun setContentView(): Any {
        return R.layout.user_fragment_user_list
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)

        val userListBrowserDelegate = UserListBrowserDelegate()
        // The cast holds because UserListBrowserVm creates a UserListBrowserVmSub as its list
        // sub-object.
        userListBrowserDelegate.init(
            this,
            dataBinding.root,
            viewModel.dataListVmSub as UserListBrowserVmSub
        )
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        val bundleData = arguments
        if (bundleData != null) {
            viewModel.initVm(bundleData)
        } else {
            ToastUtils.showShort(R.string.user_label_user_info_not_found)
            requireActivity().finish()
        }
    }
}
