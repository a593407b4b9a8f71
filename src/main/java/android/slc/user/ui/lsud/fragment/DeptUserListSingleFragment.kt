/*
 * Shows one department level for single selection and handles drill-down. A tapped node pushes a
 * new instance of this fragment into the same container. Each instance reports its nav entry to an
 * activity-wide TreeNavVm and pops itself when a matching pop is announced.
 */
package android.slc.user.ui.lsud.fragment

import android.os.Bundle
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment
import android.slc.base.ui.vd.tree.entity.SlcTreeNav
import android.slc.base.ui.vd.tree.ui.TreeNavVm
import android.slc.hutool.compat.core.util.IdCompatUtil
import android.slc.user.R
import android.slc.user.databinding.UserFragmentDeptListBinding
import android.slc.user.ui.lsud.delegate.DeptUserListSingleDelegate
import android.slc.user.ui.lsud.vm.DeptUserListSingleVm
import android.slc.user.ui.lsud.vmbox.DeptUserListSingleVmSub

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ToastUtils

class DeptUserListSingleFragment :
    AppMvvmBaseFragment<UserFragmentDeptListBinding, DeptUserListSingleVm>() {
    /**
     * Activity-scoped, so every level shares it; it is lateinit, so onInitViewModel must run
     * before onRegisterLiveEvent or onDestroy.
     */
    private lateinit var treeNavVm: TreeNavVm

    override fun setContentView(): Any = R.layout.user_fragment_dept_list

    override fun onInitViewModel() {
        super.onInitViewModel()
        treeNavVm = getVmByActivityProvider(TreeNavVm::class.java)
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        // The cast holds because DeptUserListSingleVm creates a DeptUserListSingleVmSub.
        DeptUserListSingleDelegate().init(
            this,
            dataBinding.root,
            viewModel.dataListVmSub as DeptUserListSingleVmSub
        )
    }

    override fun onRegisterLiveEvent() {
        super.onRegisterLiveEvent()
        // Each emitted Bundle becomes the arguments of a child-level instance, added to the back
        // stack under a fresh UUID tag so FragmentUtils.pop can remove it.
        viewModel.dataListVmSub.showTreeClickUiOf.observe(this, object : Observer<Bundle> {
            override fun onChanged(bundle: Bundle) {
                FragmentUtils.add(
                    parentFragmentManager,
                    DeptUserListSingleFragment().apply {
                        arguments = bundle
                    }, R.id.fl_content, IdCompatUtil.fastUUID(), false, true
                )
            }
        })
        viewModel.slcTreeNavOf.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewModel.slcTreeNavOf.get()?.let {
                    treeNavVm.addTreeNav(it)
                }
            }
        })
        treeNavVm.getPopOf().addOnPropertyChangedCallback(onPopPropertyChangedCallback)
    }

    /**
     * Kept in a field so onDestroy can remove the same instance; property initializers run at
     * construction, before it is registered.
     */
    private val onPopPropertyChangedCallback: Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                (sender as ObservableField<SlcTreeNav?>).get()?.let {
                    // Only the instance whose nav entry equals the popped one leaves.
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
        } ?: let {
            ToastUtils.showShort(R.string.user_label_dept_not_found)
            requireActivity().finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // TreeNavVm outlives this fragment, so the callback must be unregistered.
        treeNavVm.getPopOf().removeOnPropertyChangedCallback(onPopPropertyChangedCallback)
    }
}
