/*
 * Shows one level of a department tree for browsing and opens each deeper level as a new instance
 * of itself stacked in the same container. The view model is loaded from the fragment arguments,
 * DeptListBrowserDelegate binds the list to its data sub-model, and each level reports its node to
 * the shared TreeNavVm. Levels listen to that model's pop field, attached in onRegisterLiveEvent
 * and detached in onDestroy, so choosing an earlier node unwinds the stack.
 */
package android.slc.user.ui.lsd.fragment

import android.os.Bundle
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment
import android.slc.base.ui.vd.tree.entity.SlcTreeNav
import android.slc.base.ui.vd.tree.ui.TreeNavVm
import android.slc.hutool.compat.core.util.IdCompatUtil
import android.slc.user.R
import android.slc.user.databinding.UserFragmentDeptListBinding
import android.slc.user.ui.lsd.delegate.DeptListBrowserDelegate
import android.slc.user.ui.lsd.vm.DeptListBrowseVm
import android.slc.user.ui.lsd.vmbox.DeptListBrowseVmSub
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ToastUtils

class DeptListBrowserFragment : AppMvvmBaseFragment<UserFragmentDeptListBinding, DeptListBrowseVm>() {
    private lateinit var treeNavVm: TreeNavVm
    override fun setContentView() = R.layout.user_fragment_dept_list
    override fun onBindViewBefore() {
        super.onBindViewBefore()
        // Set here so it exists before onRegisterLiveEvent and the pop callback read it.
        treeNavVm = getVmByActivityProvider(TreeNavVm::class.java)
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        val delegate = DeptListBrowserDelegate()
        delegate.init(this, dataBinding.root, viewModel.dataListVmSub as DeptListBrowseVmSub)
    }

    override fun onRegisterLiveEvent() {
        super.onRegisterLiveEvent()
        // A clicked child department arrives as a Bundle. The new level goes into the parent
        // manager's fl_content under a random tag, this level stays visible beneath it, and the
        // add is put on the back stack, so Back returns here.
        viewModel.dataListVmSub.showTreeClickUiOf.observe(this, object : Observer<Bundle> {
            override fun onChanged(value: Bundle) {
                FragmentUtils.add(
                    parentFragmentManager,
                    DeptListBrowserFragment().apply {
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
                // The pop value is matched with equals against this level's own node, and only on
                // a match is the back stack popped.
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
            requireActivity().finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        treeNavVm.getPopOf().removeOnPropertyChangedCallback(onPopPropertyChangedCallback)
    }

}
