/*
 * Shows one level of a department tree for multiple selection, opening each deeper level as a new
 * instance of itself in the same container. It follows the same flow as the browsing and single
 * variants: the arguments feed initVm, DeptListMultipleDelegate binds the list, and each level
 * pushes its node to TreeNavVm and pops the stack when that model's pop field returns to its node.
 * The difference is a DeptMultipleShelfVm whose shelf sub-model is handed to each level's view
 * model.
 */
package android.slc.user.ui.lsd.fragment

import android.os.Bundle
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment
import android.slc.base.ui.vd.tree.entity.SlcTreeNav
import android.slc.base.ui.vd.tree.ui.TreeNavVm
import android.slc.hutool.compat.core.util.IdCompatUtil
import android.slc.user.R
import android.slc.user.databinding.UserFragmentDeptListBinding
import android.slc.user.ui.lsd.delegate.DeptListMultipleDelegate
import android.slc.user.ui.lsd.vm.DeptListMultipleVm
import android.slc.user.ui.lsd.vm.DeptMultipleShelfVm
import android.slc.user.ui.lsd.vmbox.DeptListMultipleVmSub
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.ToastUtils

class DeptListMultipleFragment : AppMvvmBaseFragment<UserFragmentDeptListBinding, DeptListMultipleVm>() {
    private lateinit var treeNavVm: TreeNavVm
    /**
     * Holds the selection shelf. It is fetched from the activity-level provider like treeNavVm, so
     * nested levels in one activity look it up from the same place.
     */
    private lateinit var deptUserMultipleShelfVm: DeptMultipleShelfVm
    override fun setContentView() = R.layout.user_fragment_dept_list
    override fun onInitViewModel() {
        super.onInitViewModel()
        // Both shared models are fetched in onInitViewModel, before binding and event registration
        // use them.
        treeNavVm = getVmByActivityProvider(TreeNavVm::class.java)
        deptUserMultipleShelfVm = getVmByActivityProvider(DeptMultipleShelfVm::class.java)
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        val delegate = DeptListMultipleDelegate()
        // Throws ClassCastException unless the list sub-model is a DeptListMultipleVmSub.
        delegate.init(this, dataBinding.root, viewModel.dataListVmSub as DeptListMultipleVmSub)
    }

    override fun onRegisterLiveEvent() {
        super.onRegisterLiveEvent()
        viewModel.dataListVmSub.showTreeClickUiOf.observe(this, object : Observer<Bundle> {
            override fun onChanged(value: Bundle) {
                FragmentUtils.add(
                    parentFragmentManager,
                    DeptListMultipleFragment().apply {
                        // The child level gets the click's Bundle as its arguments. It is stacked
                        // on the back stack above this level without hiding it.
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
                if (it == viewModel.slcTreeNavOf.get()) {
                    FragmentUtils.pop(parentFragmentManager)
                }
            }
        }
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        arguments?.let {
            // The shelf sub-model is passed along with the arguments, so this level's view model
            // works against the shelf fetched above rather than one of its own.
            viewModel.initVm(it, deptUserMultipleShelfVm.treeMultipleShelfVmSub)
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
