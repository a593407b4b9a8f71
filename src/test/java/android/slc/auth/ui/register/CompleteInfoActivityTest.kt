package android.slc.auth.ui.register

import ad.anhao.uni.TestBackend
import android.os.Looper
import android.slc.auth.repository.remote.AuthServiceRepository
import android.slc.auth.ui.login2.Login2Activity
import android.slc.bizapi.auth.repository.remote.AuthRepository
import android.slc.bizapi.scaffold.repository.local.ScaffoldUiService
import android.slc.bizapi.user.repository.remote.UserRepository
import androidx.lifecycle.ViewModelProvider
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CompleteInfoActivityTest {

    private fun signIn(phone: String) = runBlocking {
        TestBackend.start()
        AuthRepository.smsCode(phone, 1, null)
        assertTrue(AuthServiceRepository.phoneCodeLogin(phone, Backend.smsCode(phone)).isSuccess)
    }

    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className

    // AUTH-06
    @Test
    fun savesNicknameSexAndBirthdayThenOpensMain() {
        signIn("13800000021")
        val activity = Robolectric.buildActivity(CompleteInfoActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[CompleteInfoVm::class.java]
        vm.nikeNameOf.set("  ")
        vm.userSexManOf.set(true)
        vm.userBirthdayOf.set("1995-01-01")
        vm.save()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull("a blank nickname is refused", nextStarted())

        vm.nikeNameOf.set("小安")
        vm.userSexWomanOf.set(true)
        assertFalse(vm.userSexManOf.get())
        assertTrue(vm.nextBtnEnableOf.get())
        vm.save()
        var started: String? = null
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            started = started ?: nextStarted()
            if (started != null) return@repeat
            Thread.sleep(50)
        }
        assertEquals(ScaffoldUiService.tryMainActivityClass().name, started)
        val user = runBlocking { UserRepository.getUserInfo().data!! }
        assertEquals("小安", user.nickName)
        assertEquals("2", user.sex)
        assertEquals("1995-01-01", user.birthday)
    }

    // AUTH-06
    @Test
    fun backGoesToSmsLogin() {
        signIn("13800000022")
        val activity = Robolectric.buildActivity(CompleteInfoActivity::class.java).setup().get()
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Login2Activity::class.java.name, nextStarted())
    }
}
