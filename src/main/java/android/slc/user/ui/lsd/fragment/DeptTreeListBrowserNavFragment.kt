/*
 * Hosts the browsing department list. After the base fragment binds its view, the first
 * DeptListBrowserFragment is added to this fragment's own child manager with the same arguments,
 * and deeper levels then stack in that manager.
 */
package android.slc.user.ui.lsd.fragment

import android.os.Bundle
import android.slc.hutool.compat.core.util.IdCompatUtil
import android.slc.user.R
import android.slc.user.ui.tree.UserTreeListNavFragment
import com.blankj.utilcode.util.FragmentUtils

class DeptTreeListBrowserNavFragment : UserTreeListNavFragment() {
    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        FragmentUtils.add(
            childFragmentManager,
            DeptListBrowserFragment().apply {
                arguments = this@DeptTreeListBrowserNavFragment.arguments
            },
            R.id.fl_content,
            IdCompatUtil.fastUUID(),
            false,
            true
        )
    }
}
