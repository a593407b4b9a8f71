/*
 * Request codes handed to requestPermissions; the platform returns the code with the result so
 * requests can be told apart.
 */
package android.slc.bizbase.widget.dialog.razerdp.basepopup

object PermissionConstant {

    const val STORAGE_CODE = 0X2711
    const val AUDIO_CODE = 0X2713
    const val CAMERA_CODE = 0X2717
    const val LOCATION_CODE = 0X2718
    const val PHONE_CODE = 0X2719
    const val BLUE_T_CODE = 0X271A
}
