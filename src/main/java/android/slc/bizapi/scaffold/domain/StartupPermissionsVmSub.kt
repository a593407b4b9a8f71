/*
 * Holds permission-request state for startup: checkPermission emits a one-shot requestPermissions
 * event, and setAllPermissionsGranted records success. A boolean guard suppresses further requests
 * until resetNormalRequestPermissionStatus clears it.
 */
package android.slc.bizapi.scaffold.domain

import android.slc.base.ui.vd.base.BaseAppVmSub
import android.slc.bizbase.config.ConstantsBizBase
import android.slc.core.vm.SingleLiveEvent
import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class StartupPermissionsVmSub : BaseAppVmSub() {
    /**
     * Set by checkPermission and cleared only by resetNormalRequestPermissionStatus.
     */
    private var normalRequestPermission: Boolean = false

    val requestPermissions = SingleLiveEvent<Array<String>>()

    //0-1 实体变化
    private val allPermissionsGrantedVd = UnPeekLiveData<Boolean>()

    /**
     * 0-1 实体变化业务
     * 全部权限应用完毕
     */
    fun allPermissionsGrantedVd(): ProtectedUnPeekLiveData<Boolean> = allPermissionsGrantedVd

    fun isAllPermissionsGranted(): Boolean {
        // A null value, meaning no result yet, counts as not granted.
        return allPermissionsGrantedVd.value == true
    }

    fun setAllPermissionsGranted() {
        allPermissionsGrantedVd.value = true
    }

    fun checkPermission() {
        // A second call before the reset is ignored, so two checks in a row produce only one
        // request.
        if (!normalRequestPermission) {
            normalRequestPermission = true
            requestPermissions.value = ConstantsBizBase.Permission.getBasePermissionArray()
        }
    }

    fun resetNormalRequestPermissionStatus() {
        normalRequestPermission = false
    }
}
