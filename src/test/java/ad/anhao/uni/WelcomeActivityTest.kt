/*
 * Drives WelcomeActivity under Robolectric against the test backend and checks which screen it
 * starts. waitFor alternates advancing the main looper's clock with short real sleeps, so work
 * that finishes on other threads can post back. startedClasses empties the application's queue of
 * started intents. launchedWithoutToken stores consent, clears the token and launches the activity
 * until it asks for permissions. The tests cover a full grant leading to Login2Activity, a partial
 * grant that shows a hint and stays, and a signed-in user going to CompleteInfoActivity.
 */
package ad.anhao.uni

import android.Manifest
import android.os.Looper
import android.slc.attchment.AttKit
import android.slc.auth.config.AgreementConfig
import android.slc.auth.repository.remote.AuthServiceRepository
import android.slc.auth.ui.login2.Login2Activity
import android.slc.auth.ui.register.CompleteInfoActivity
import android.slc.base.api.slc.config.ApiConfig
import android.slc.bizapi.auth.repository.remote.AuthRepository
import android.slc.bizbase.config.ConstantsBizBase
import backend.Backend
import com.blankj.utilcode.util.SPUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    /** Runs the main looper, moving its clock on, until [done] or about five seconds pass. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 100 rounds, each of 100 ms looper time and 50 ms real sleep. done is checked after
        // every advance, so the condition costs at least one round even if it is already true.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * generateSequence stops at the first null, so this returns every queued start in order and
     * leaves the queue empty. Intents without a component map to null.
     */
    private fun startedClasses(): List<String?> = generateSequence {
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }.map { it.component?.className }.toList()

    /** The launcher after consent and with no token, once it has asked for the startup permissions. */
    private fun launchedWithoutToken(): Pair<WelcomeActivity, ShadowActivity.PermissionsRequest> {
        SPUtils.getInstance().put("FIRST", true)
        ApiConfig.getInstance().setToken("")
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // Returns once the activity has made a permission request; the pair carries that request
        // so the test can answer it.
        waitFor { shadowOf(activity).lastRequestedPermission != null }
        return activity to shadowOf(activity).lastRequestedPermission
    }

    // APP-03, AUTH-01, BIZ-07 (the startup permissions are asked first; the launcher goes on once they are granted)
    @Test
    fun withoutTokenOneKeyLoginFallsBackToSmsLogin() {
        TestBackend.start()
        val (activity, asked) = launchedWithoutToken()
        // The request must list exactly the base permissions in their order, and no login screen
        // may have started before the answer.
        assertEquals(ConstantsBizBase.Permission.getBasePermissionArray().toList(), asked.requestedPermissions.toList())
        assertFalse(startedClasses().contains(Login2Activity::class.java.name))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
        // Robolectric does not deliver the result by itself. The all-zero results mean every
        // permission is granted, because PERMISSION_GRANTED is 0.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        var started = emptyList<String?>()
        waitFor { started = startedClasses(); started.isNotEmpty() }
        // distinct allows the same screen to be started more than once, but only this one class
        // may appear.
        assertEquals(listOf(Login2Activity::class.java.name), started.distinct())
        assertTrue(activity.isFinishing)
    }

    // BIZ-07 (phone state denied, the rest granted: the launcher asks again and does not go on)
    @Test
    fun aPartialGrantShowsTheHintAndStaysOnTheLauncher() {
        TestBackend.start()
        // Requests still running with an earlier test's sign-in end first: once the token is gone, their 401 relaunches the app.
        AttKit.settle()
        val (activity, asked) = launchedWithoutToken()
        startedClasses() // the permission request's own intent
        val phone = Manifest.permission.READ_PHONE_STATE
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(phone, true)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions.filter { it != phone }.toTypedArray())
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { if (asked.requestedPermissions[it] == phone) -1 else 0 })
        waitFor { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(android.slc.base.R.string.label_permission_base_hint), shadowOf(dialog).message.toString())
        var started = emptyList<String?>()
        waitFor { started = startedClasses(); started.isNotEmpty() }
        // Nothing should start here, so waitFor runs its full length and any started screen fails
        // the test.
        assertEquals(emptyList<String?>(), started)
        assertFalse(activity.isFinishing)
    }

    // APP-03
    @Test
    fun withTokenAndNoNicknameOpensCompleteInfoAndCachesAgreements() = runBlocking {
        TestBackend.start()
        SPUtils.getInstance().put("FIRST", true)
        // Granted in advance so the launcher does not stop to ask.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*ConstantsBizBase.Permission.getBasePermissionArray())
        val phone = "13800000031"
        AuthRepository.smsCode(phone, 1, null)
        // Logs in with the code the backend issued for this number, which leaves a token for the
        // launcher to find.
        assertTrue(AuthServiceRepository.phoneCodeLogin(phone, Backend.smsCode(phone)).isSuccess)
        val activity = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        var started = emptyList<String?>()
        waitFor { started = startedClasses(); started.isNotEmpty() }
        assertEquals(listOf(CompleteInfoActivity::class.java.name), started)
        assertTrue(activity.isFinishing)
        // The launcher must have cached the agreement ids; the backend's privacy policy entry has
        // id 2.
        assertEquals("2", AgreementConfig.getInstance().getIdFromName("隐私政策"))
    }
}
