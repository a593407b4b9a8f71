/*
 * Hosts single-selection department lists by adding a DeptListSingleFragment with the unchanged
 * arguments to the child manager's fl_content after base binding. The root level is itself a
 * back-stack entry, like the levels it later opens.
 */
package android.slc.user.ui.lsd.fragment

import android.os.Bundle
import android.slc.hutool.compat.core.util.IdCompatUtil
import android.slc.user.R
import android.slc.user.ui.tree.UserTreeListNavFragment
import com.blankj.utilcode.util.FragmentUtils

class DeptTreeListSingleNavFragment : UserTreeListNavFragment() {
    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        FragmentUtils.add(
            childFragmentManager,
            DeptListSingleFragment().apply {
                arguments = this@DeptTreeListSingleNavFragment.arguments
            },
            R.id.fl_content,
            IdCompatUtil.fastUUID(),
            false,
            true
        )
    }
}
