/*
 * Hosts the browse-mode department user list inside the tree navigation container. On binding it
 * adds a DeptUserListBrowserFragment into its own child fragment manager's fl_content, on the back
 * stack under a random tag.
 */
package android.slc.user.ui.lsud.fragment

import android.os.Bundle
import android.slc.hutool.compat.core.util.IdCompatUtil
import android.slc.user.R
import android.slc.user.ui.tree.UserTreeListNavFragment

import com.blankj.utilcode.util.FragmentUtils

class DeptUserTreeListBrowserNavFragment : UserTreeListNavFragment() {
    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        FragmentUtils.add(
            childFragmentManager, DeptUserListBrowserFragment().apply {
                // The nav fragment's arguments are passed through unchanged.
                arguments = this@DeptUserTreeListBrowserNavFragment.arguments
            }, R.id.fl_content, IdCompatUtil.fastUUID(), false, true
        )
    }
}
