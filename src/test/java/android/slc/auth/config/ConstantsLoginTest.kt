package android.slc.auth.config

import android.app.Activity
import android.slc.auth.ui.login2.Login2Activity
import android.slc.bizapi.user.repository.local.UserSp
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConstantsLoginTest {
    // AUTH-07
    @Test
    fun outLoginOpensSmsLoginClearsTheStoreAndFinishesTheRest() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        UserSp.setAutoLogin(true)
        SPStaticUtils.put("dataUrl", "http://127.0.0.1/x")
        ConstantsLogin.outLogin(host)
        assertEquals(Login2Activity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertFalse(SPUtils.getInstance("user").getBoolean("autoLogin", true))
        assertFalse(SPStaticUtils.contains("dataUrl"))
        assertTrue(host.isFinishing)
    }
}
