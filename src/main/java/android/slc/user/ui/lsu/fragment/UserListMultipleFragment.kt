/*
 * Shows a user list with multiple selection. UserListMultipleDelegate binds the layout to a
 * UserListMultipleVmSub. The list view model is initialised from the fragment arguments together
 * with the shelf sub-object of a UserMultipleShelfVm taken from the activity. If the argument
 * bundle is missing, the fragment shows a not-found toast and finishes the activity.
 */
package android.slc.user.ui.lsu.fragment

import android.os.Bundle
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment
import android.slc.base.ui.vd.tree.ui.TreeNavVm
import android.slc.user.R
import android.slc.user.databinding.UserFragmentUserListBinding
import android.slc.user.ui.lsu.delegate.UserListMultipleDelegate
import android.slc.user.ui.lsu.vm.UserListMultipleVm
import android.slc.user.ui.lsu.vm.UserMultipleShelfVm
import android.slc.user.ui.lsu.vmbox.UserListMultipleVmSub

import com.blankj.utilcode.util.ToastUtils

class UserListMultipleFragment :
    AppMvvmBaseFragment<UserFragmentUserListBinding, UserListMultipleVm>() {

    private lateinit var treeNavVm: TreeNavVm
    private lateinit var userMultipleShelfVm: UserMultipleShelfVm

    override fun setContentView(): Any {
        return R.layout.user_fragment_user_list
    }

    /**
     * Both view models come from the activity-level provider. userMultipleShelfVm must be set here
     * before onBindViewLater reads it, or the lateinit access throws.
     */
    override fun onInitViewModel() {
        super.onInitViewModel()
        treeNavVm = getVmByActivityProvider(TreeNavVm::class.java)
        userMultipleShelfVm = getVmByActivityProvider(UserMultipleShelfVm::class.java)
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)

        val userListMultipleDelegate = UserListMultipleDelegate()
        // The cast matches what UserListMultipleVm.createDataListVmSub returns.
        userListMultipleDelegate.init(
            this,
            dataBinding.root,
            viewModel.dataListVmSub as UserListMultipleVmSub
        )
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        arguments?.let {
            viewModel.initVm(it, userMultipleShelfVm.treeMultipleShelfVmSub)
        } ?: run {
            ToastUtils.showShort(R.string.user_label_user_info_not_found)
            requireActivity().finish()
        }
    }
}
