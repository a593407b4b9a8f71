/*
 * Browse variant of the department list delegate. It only supplies DeptBrowseAdapter and inherits
 * the item decoration from DeptListDelegate.
 */
package android.slc.user.ui.lsd.delegate

import android.slc.bizapi.user.entity.SysDept
import android.slc.user.ui.lsd.adapter.DeptBrowseAdapter
import android.slc.user.ui.lsd.vmbox.DeptListBrowseVmSub

class DeptListBrowserDelegate: DeptListDelegate<DeptListBrowseVmSub>() {
  override fun getAdapter(list: MutableList<SysDept> ) = DeptBrowseAdapter(list)
}
