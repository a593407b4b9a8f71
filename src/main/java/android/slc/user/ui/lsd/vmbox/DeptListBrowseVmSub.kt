/*
 * Uses DeptListVmSub's paging and leaf-click handling for departments unchanged.
 */
package android.slc.user.ui.lsd.vmbox

class DeptListBrowseVmSub : DeptListVmSub() {
}
