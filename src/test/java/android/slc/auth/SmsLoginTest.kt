/*
 * Robolectric tests of SMS sign-in through Login2Activity, and of signing in to an account whose
 * deletion is pending, against the local backend that TestBackend starts before each test.
 * pendingDeletion signs in and asks for deletion through its own Retrofit interface,
 * typeIssuedCode drives the login screen until the code is typed, and tapInDialog presses a button
 * in the dialog that follows. waitFor advances the main looper while background requests finish,
 * and startedClasses drains the activities the app has started. backendTable and
 * signInAndTapWhileTheBackendLacks reach into Backend's private tables and routes by reflection.
 */
package android.slc.auth

import ad.anhao.uni.TestBackend
import android.os.Looper
import android.slc.auth.ui.login2.Login2Activity
import android.slc.auth.ui.login2.Login2Vm
import android.slc.auth.ui.register.CompleteInfoActivity
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.api.slc.config.ApiConfig
import android.slc.bizapi.auth.entity.LoginResult
import android.slc.bizapi.auth.repository.remote.AuthRepository
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.repository.remote.UserRepository
import android.slc.or.SlcNu
import android.view.View
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import com.google.gson.JsonObject
import com.kongzue.dialogx.interfaces.BaseDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.http.POST
import retrofit2.http.Query
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SmsLoginTest {

    /** Sign-in without the app's follow-up requests, and the user module's deletion request (not in the build yet). */
    interface AccountApi {
        @POST("userInfo/phoneCodeLogin")
        suspend fun login(@Query("phone") phone: String, @Query("code") code: String): SlcEntity<LoginResult>

        /**
         * Authenticated by the token that pendingDeletion puts in ApiConfig; code is a second SMS
         * code, not the one used to log in.
         */
        @POST("userInfo/logout")
        suspend fun logout(@Query("code") code: String): SlcEntity<Any>
    }

    @Before
    fun startBackend() {
        // Runs before every test, so each test finds the app's base URL and API client pointed at
        // the backend.
        TestBackend.start()
    }

    /**
     * Each round advances the main looper's clock by 100 ms and runs what falls due, checks done,
     * then sleeps 50 ms of real time so request threads can post their answers. The default 100
     * rounds give up after 10 s of looper time without failing, leaving the asserts that follow to
     * report it; a done that is always false makes this a fixed pause.
     */
    private fun waitFor(rounds: Int = 100, done: () -> Boolean) {
        repeat(rounds) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /**
     * nextStartedActivity removes each intent it returns and gives null when none are left, which
     * ends the sequence. So each call returns only the activities started since the previous call,
     * in order.
     */
    private fun startedClasses(): List<String?> = generateSequence {
        shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }.map { it.component?.className }.toList()

    /** Asks for a code on Login2Activity and types it in, which submits the login. */
    private fun typeIssuedCode(phone: String): Login2Activity {
        val activity = Robolectric.buildActivity(Login2Activity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[Login2Vm::class.java]
        // The phone must be set and the terms agreed before onGetCaptcha, or no code is issued, as
        // the first test shows.
        activity.dataBinding.loginEdit.setText(phone)
        vm.agreeUserAgreementOf.set(true)
        vm.onGetCaptcha()
        waitFor { vm.userLoginX.get() == true }
        // The code is read only after the wait above, so the code request has had time to reach
        // the backend.
        activity.dataBinding.etCaptcha.setText(Backend.smsCode(phone))
        return activity
    }

    /** A user who asked for the account's deletion: the backend marks it logoutStatus "2" and drops its token. */
    private fun pendingDeletion(phone: String): Long = runBlocking {
        val api = SlcNu.getInstance().create(AccountApi::class.java)
        AuthRepository.smsCode(phone, 1, null)
        val login = api.login(phone, Backend.smsCode(phone)).data
        ApiConfig.getInstance().setToken(login.token)
        // A second code is requested because the deletion request needs one of its own.
        AuthRepository.smsCode(phone, 1, null)
        assertTrue(api.logout(Backend.smsCode(phone)).isSuccess)
        // Clears the token so the test goes on signed out and the UI login starts from nothing.
        ApiConfig.getInstance().setToken("")
        login.userId
    }

    /**
     * getValue throws for an unknown table name. The JsonObjects are the backend's own rows, so
     * addProperty on them changes what the backend serves.
     */
    @Suppress("UNCHECKED_CAST")
    private fun backendTable(name: String) =
        (Backend::class.java.getDeclaredField("TABLES").apply { isAccessible = true }.get(null) as Map<String, List<JsonObject>>).getValue(name)

    /** Types the issued code and taps [button] in the deletion dialog while the backend has no [route], so that request fails. */
    private fun signInAndTapWhileTheBackendLacks(phone: String, route: String, button: Int) {
        @Suppress("UNCHECKED_CAST")
        val routes = Backend::class.java.getDeclaredField("ROUTES").apply { isAccessible = true }.get(null) as MutableMap<String, Any>
        // The !! fails at once if no route has this method-and-path key.
        val handler = routes.remove(route)!!
        try {
            typeIssuedCode(phone)
            tapInDialog(button)
            // A fixed 20-round pause lets the failing request and the app's reaction finish before
            // the route is restored.
            waitFor(20) { false }
        } finally {
            // finally puts the handler back even when a step throws, so later tests in the same
            // run still find the route.
            routes[route] = handler
        }
    }

    private fun tapInDialog(id: Int) {
        var button: View? = null
        // Searches the most recently shown DialogX dialog; if the button never appears within 100
        // rounds, the !! below throws.
        waitFor { button = BaseDialog.getRunningDialogList()?.lastOrNull()?.dialogView?.findViewById(id); button != null }
        button!!.performClick()
    }

    // AUTH-02
    @Test
    fun theIssuedCodeSignsInThroughLogin2AndOpensCompleteInfo() {
        // Each test uses its own number, so the code and the users row found by phone belong to
        // that test alone.
        val phone = "13800000001"
        val activity = Robolectric.buildActivity(Login2Activity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[Login2Vm::class.java]
        activity.dataBinding.loginEdit.setText(phone)
        vm.onGetCaptcha()
        // onGetCaptcha ran before the terms were agreed, so the backend issued nothing.
        assertNull("no code before the terms are agreed", Backend.smsCode(phone))

        // A second Login2Activity, with the terms agreed, performs the actual sign-in.
        val login = typeIssuedCode(phone)
        var started = emptyList<String?>()
        waitFor { started = startedClasses(); started.isNotEmpty() }
        assertEquals(listOf(CompleteInfoActivity::class.java.name), started)
        assertTrue(login.isFinishing)
        assertFalse(ApiConfig.getInstance().token.isNullOrEmpty())
    }

    // AUTH-03
    @Test
    fun cancellingAPendingDeletionRestoresTheAccount() {
        val phone = "13800000002"
        val id = pendingDeletion(phone)
        typeIssuedCode(phone)
        // Cancelling the deletion should lead down the normal path to CompleteInfoActivity.
        tapInDialog(R.id.dialog_all_cancel)
        var started = emptyList<String?>()
        waitFor { started = startedClasses(); started.isNotEmpty() }
        assertEquals(listOf(CompleteInfoActivity::class.java.name), started)
        val user = runBlocking { UserRepository.getUserInfo().data!! }
        assertEquals(id, user.id)
        // Same account id, with logoutStatus back from "2" to "1".
        assertEquals("1", user.logoutStatus)
    }

    // AUTH-03
    @Test
    fun keepingAPendingDeletionEndsTheLoginSignedOut() {
        pendingDeletion("13800000003")
        typeIssuedCode("13800000003")
        // Keeping a deletion that is not yet past seven days opens nothing and leaves the token
        // empty.
        tapInDialog(R.id.dialog_all_sure)
        waitFor(20) { false }
        assertTrue(startedClasses().isEmpty())
        assertTrue(ApiConfig.getInstance().token.isNullOrEmpty())
    }

    // AUTH-03
    @Test
    fun aFailedCancellationEndsTheLoginSignedOutWithTheDeletionPending() {
        val phone = "13800000005"
        pendingDeletion(phone)
        signInAndTapWhileTheBackendLacks(phone, "POST userInfo/cancelLogout", R.id.dialog_all_cancel)
        assertTrue(startedClasses().isEmpty())
        assertTrue(ApiConfig.getInstance().token.isNullOrEmpty())
        // The failed cancellation leaves the row still marked "2".
        assertEquals("2", backendTable("users").first { it.get("phone")?.asString == phone }.get("logoutStatus").asString)
    }

    // AUTH-03
    @Test
    fun pastSevenDaysGoingOnWithTheDeletionSignsInAFreshAccount() {
        val phone = "13800000004"
        val id = pendingDeletion(phone)
        val users = backendTable("users")
        // Moves the deletion start far into the past, so the request counts as past seven days and
        // the backend carries out the deletion.
        users.first { it.get("phone")?.asString == phone }.addProperty("logoutStartTime", "2000-01-01 00:00:00")
        typeIssuedCode(phone)
        tapInDialog(R.id.dialog_all_sure)
        var started = emptyList<String?>()
        // started accumulates because each startedClasses call drains what it returns, and other
        // activities may be started before CompleteInfoActivity.
        waitFor { started = started + startedClasses(); started.contains(CompleteInfoActivity::class.java.name) }
        assertTrue(started.contains(CompleteInfoActivity::class.java.name))
        val account = users.filter { it.get("phone")?.asString == phone }.map { it.get("id").asLong }
        // Exactly one row has this phone: the old account is gone and a new row with a different
        // id replaced it.
        assertEquals(1, account.size)
        assertNotEquals(id, account[0])
        // the app holds the fresh account, not the deleted one it signed in with
        assertEquals(account[0], UserShareVm.getInstance().user.id)
        // the app goes on signed in, as the fresh account
        assertEquals(account[0], runBlocking { UserRepository.getUserInfo().data!!.id })
    }

    // AUTH-03
    @Test
    fun aFailedDeletionPastSevenDaysEndsTheLoginSignedOutWithTheAccountKept() {
        val phone = "13800000006"
        val id = pendingDeletion(phone)
        backendTable("users").first { it.get("phone")?.asString == phone }.addProperty("logoutStartTime", "2000-01-01 00:00:00")
        signInAndTapWhileTheBackendLacks(phone, "POST userInfo/doLogout", R.id.dialog_all_sure)
        assertTrue(startedClasses().isEmpty())
        assertTrue(ApiConfig.getInstance().token.isNullOrEmpty())
        // With doLogout failing, the row with the original id is still in the table.
        assertTrue(backendTable("users").any { it.get("id").asLong == id })
    }
}
