/*
 * Callback contract for a permission request: only onAllGranted must be implemented, and by
 * default denials do nothing, no rationale dialog is asked for, and the settings dialog is.
 */
package android.slc.bizbase.widget.dialog.razerdp.util

interface PermissionListener {


    /**
     * 权限授予之后
     */
    fun onAllGranted()

    /**
     * 权限拒绝但是还可以再次请求
     */
    fun onDenied(deniedList: List<String>) {}

    /**
     * 是否显示为什么需要权限的提示弹框
     */
    fun needShowWhyRequestPermissionDialog(): Boolean = false

    /**
     * 权限拒绝并点击了不再提示,直接去设置页面的时候
     */
    fun alwaysDenied(deniedList: List<String>) {}

    /**
     * alwaysDenied时是否弹出去设置权限弹框
     */
    fun needShowJumpSettingDialog(): Boolean = true
}
