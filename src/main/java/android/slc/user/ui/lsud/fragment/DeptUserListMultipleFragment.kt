/*
 * Shows one level of the department tree for multiple selection, stacking a new instance of itself
 * for each opened level. Arguments start the view model together with the treeMultipleShelfVmSub
 * of the DeptUserMultipleShelfVm from the activity provider, so every level receives the same
 * object. A tree click emits a Bundle, which is used as the arguments of the next fragment added
 * into R.id.fl_content. Each level pushes its nav node to the shared TreeNavVm and pops itself
 * when a pop for its own node is signalled.
 */
package android.slc.user.ui.lsud.fragment

import android.os.Bundle
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment
import android.slc.base.ui.vd.tree.entity.SlcTreeNav
import android.slc.base.ui.vd.tree.ui.TreeNavVm
import android.slc.hutool.compat.core.util.IdCompatUtil
import android.slc.user.R
import android.slc.user.databinding.UserFragmentDeptUserListBinding
import android.slc.user.ui.lsud.delegate.DeptUserListMultipleDelegate
import android.slc.user.ui.lsud.vm.DeptUserListMultipleVm
import android.slc.user.ui.lsud.vm.DeptUserMultipleShelfVm
import android.slc.user.ui.lsud.vmbox.DeptUserListMultipleVmSub
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ToastUtils

class DeptUserListMultipleFragment : AppMvvmBaseFragment<UserFragmentDeptUserListBinding, DeptUserListMultipleVm>() {
    override fun setContentView(): Any {
        return R.layout.user_fragment_dept_user_list
    }

    private lateinit var treeNavVm: TreeNavVm
    private lateinit var deptUserMultipleShelfVm: DeptUserMultipleShelfVm
    override fun onInitViewModel() {
        super.onInitViewModel()
        treeNavVm = getVmByActivityProvider(TreeNavVm::class.java)
        // Shared through the activity provider, so all stacked levels hand the same shelf object
        // to their view models.
        deptUserMultipleShelfVm = getVmByActivityProvider(DeptUserMultipleShelfVm::class.java)
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        // The cast requires dataListVmSub to be a DeptUserListMultipleVmSub.
        DeptUserListMultipleDelegate().init(
            this,
            dataBinding.root,
            viewModel.dataListVmSub as DeptUserListMultipleVmSub
        )
    }

    override fun onRegisterLiveEvent() {
        super.onRegisterLiveEvent()
        viewModel.dataListVmSub.showTreeClickUiOf.observe(this, object : Observer<Bundle> {
            override fun onChanged(value: Bundle) {
                // A random fastUUID tag keeps the tags of stacked instances distinct.
                FragmentUtils.add(
                    parentFragmentManager,
                    DeptUserListMultipleFragment().apply { arguments = value },
                    R.id.fl_content, IdCompatUtil.fastUUID(), false, true
                )
            }
        })
        // A non-null nav node set by the view model is appended to the shared navigation.
        viewModel.slcTreeNavOf.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                viewModel.slcTreeNavOf.get()?.also { nav ->
                    treeNavVm.addTreeNav(nav)
                }
            }
        })
        treeNavVm.getPopOf().addOnPropertyChangedCallback(onPopPropertyChangedCallback)
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        // A missing arguments Bundle means no department, so the user sees a toast and the
        // activity finishes.
        arguments?.also {
            viewModel.initVm(it, deptUserMultipleShelfVm.treeMultipleShelfVmSub)
        } ?: ToastUtils.showShort(R.string.user_label_dept_not_found).also {
            requireActivity().finish()
        }
    }

    private val onPopPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            ((sender as ObservableField<*>).get() as SlcTreeNav?)?.also {
                // Compares against this level's own node, so a pop affects only the matching
                // fragment.
                if (it == viewModel.slcTreeNavOf.get()) {
                    FragmentUtils.pop(parentFragmentManager)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the callback from the activity-provided TreeNavVm, so a destroyed level no
        // longer pops the fragment manager.
        treeNavVm.getPopOf().removeOnPropertyChangedCallback(onPopPropertyChangedCallback)
    }
}
