/*
 * Hosts the single-selection department list in the tree navigation container by adding a
 * DeptUserListSingleFragment to its child fragment manager's fl_content.
 */
package android.slc.user.ui.lsud.fragment

import android.os.Bundle
import android.slc.hutool.compat.core.util.IdCompatUtil
import android.slc.user.R
import android.slc.user.ui.tree.UserTreeListNavFragment

import com.blankj.utilcode.util.FragmentUtils

class DeptUserTreeListSingleNavFragment : UserTreeListNavFragment() {
    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        FragmentUtils.add(
            childFragmentManager, DeptUserListSingleFragment().apply {
                arguments = this@DeptUserTreeListSingleNavFragment.arguments
            }, R.id.fl_content, IdCompatUtil.fastUUID(), false, true
        )
    }
}
