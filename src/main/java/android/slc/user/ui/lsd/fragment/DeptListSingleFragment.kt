/*
 * Shows one level of a department tree for picking a single department, opening each deeper level
 * as a new instance of itself in the fl_content container. On each level the arguments feed
 * initVm, DeptListSingleDelegate binds the list to the view model's sub-model, and the level's
 * node is pushed onto the activity-level TreeNavVm. A pop callback on that model, attached in
 * onRegisterLiveEvent and removed in onDestroy, pops the back stack when navigation returns to
 * this level's node.
 */
package android.slc.user.ui.lsd.fragment

import android.os.Bundle
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment
import android.slc.base.ui.vd.tree.entity.SlcTreeNav
import android.slc.base.ui.vd.tree.ui.TreeNavVm
import android.slc.hutool.compat.core.util.IdCompatUtil
import android.slc.user.R
import android.slc.user.databinding.UserFragmentDeptListBinding
import android.slc.user.ui.lsd.delegate.DeptListSingleDelegate
import android.slc.user.ui.lsd.vm.DeptListSingleVm
import android.slc.user.ui.lsd.vmbox.DeptListSingleVmSub
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ToastUtils

class DeptListSingleFragment : AppMvvmBaseFragment<UserFragmentDeptListBinding, DeptListSingleVm>() {
    private lateinit var treeNavVm: TreeNavVm
    override fun setContentView() = R.layout.user_fragment_dept_list
    override fun onBindViewBefore() {
        super.onBindViewBefore()
        treeNavVm = getVmByActivityProvider(TreeNavVm::class.java)
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        val delegate = DeptListSingleDelegate()
        // Fails with ClassCastException if the sub-model is not a DeptListSingleVmSub.
        delegate.init(this, dataBinding.root, viewModel.dataListVmSub as DeptListSingleVmSub)
    }

    override fun onRegisterLiveEvent() {
        super.onRegisterLiveEvent()
        viewModel.dataListVmSub.showTreeClickUiOf.observe(this, object : Observer<Bundle> {
            override fun onChanged(value: Bundle) {
                FragmentUtils.add(
                    parentFragmentManager,
                    DeptListSingleFragment().apply {
                        arguments = value
                    },
                    R.id.fl_content,
                    IdCompatUtil.fastUUID(),
                    false,
                    true
                )
            }
        })
        viewModel.slcTreeNavOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // Each non-null node assigned to slcTreeNavOf is appended to the shared
                // navigation, so the trail grows as levels set their nodes.
                viewModel.slcTreeNavOf.get()?.let {
                    treeNavVm.addTreeNav(it)
                }
            }
        })
        treeNavVm.getPopOf().addOnPropertyChangedCallback(onPopPropertyChangedCallback)
    }

    // Pops this fragment when the navigation is popped back to this fragment's node
    private val onPopPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            ((sender as ObservableField<*>).get() as SlcTreeNav?)?.let {
                // A pop to any other node leaves this level alone, and a null pop value is
                // ignored.
                if (it == viewModel.slcTreeNavOf.get()) {
                    FragmentUtils.pop(parentFragmentManager)
                }
            }
        }
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        arguments?.let {
            viewModel.initVm(it)
        } ?: run {
            ToastUtils.showShort(R.string.user_label_dept_not_found)
            // Missing arguments mean there is no department to show, so the host activity is
            // finished after the toast.
            requireActivity().finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // TreeNavVm outlives this fragment, so the callback is removed to stop a destroyed level
        // from popping.
        treeNavVm.getPopOf().removeOnPropertyChangedCallback(onPopPropertyChangedCallback)
    }

}
