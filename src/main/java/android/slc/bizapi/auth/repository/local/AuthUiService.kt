/*
 * Supplies, through a single method, the Activity class that callers launch to complete user
 * information.
 */
package android.slc.bizapi.auth.repository.local

interface AuthUiService {
    /**
     * 完善信息界面
     */
    fun completeInfoActivityClass(): Class<*>
}
