/*
 * Hosts multiple-selection department lists. Once the base view is bound, a
 * DeptListMultipleFragment carrying this fragment's arguments is added to fl_content of the child
 * manager, which is also the parentFragmentManager that its nested levels push onto.
 */
package android.slc.user.ui.lsd.fragment

import android.os.Bundle
import android.slc.hutool.compat.core.util.IdCompatUtil
import android.slc.user.R
import android.slc.user.ui.tree.UserTreeListNavFragment
import com.blankj.utilcode.util.FragmentUtils

class DeptTreeListMultipleNavFragment : UserTreeListNavFragment() {
    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        FragmentUtils.add(
            childFragmentManager,
            DeptListMultipleFragment().apply {
                arguments = this@DeptTreeListMultipleNavFragment.arguments
            },
            R.id.fl_content,
            IdCompatUtil.fastUUID(),
            false,
            true
        )
    }
}
