/*
 * Drives the IM setup under Robolectric and checks that SDK activity comes back out as EventBus
 * events. A subscriber is registered, IMManager.initIM runs, then a login and a nickname change go
 * through the SDK, and the main looper is drained before asserting. The login must yield both the
 * connecting and success types, and the self-info change must report the logged-in user's id.
 */
package android.slc.imcommon

import android.os.Looper
import android.slc.imcommon.model.LoginEnum
import android.slc.imcommon.model.event.IMLoginEvent
import android.slc.imcommon.model.event.UserInfoChangedEvent
import android.slc.imcommon.utils.IMManager
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IMManagerTest {
    class Events {
        val logins = mutableListOf<Int>()
        val users = mutableListOf<String>()

        @Subscribe
        fun onLogin(e: IMLoginEvent) { logins += e.type }

        @Subscribe
        fun onUser(e: UserInfoChangedEvent) { users += e.userId }
    }

    // LIB-01
    @Test
    fun sdkConnectionAndSelfInfoChangesBecomeEvents() {
        val events = Events()
        EventBus.getDefault().register(events)
        try {
            IMManager.initIM(RuntimeEnvironment.getApplication())
            V2TIMManager.getInstance().login("u-lib01", "sig", null)
            V2TIMManager.getInstance().setSelfInfo(V2TIMUserFullInfo().apply { nickName = "N" }, null as V2TIMCallback?)
            // Drains queued main-looper work so events posted there are delivered before the
            // asserts run.
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(events.logins.containsAll(listOf(LoginEnum.CONNECTING.type, LoginEnum.SUCCESS.type)))
            assertTrue("u-lib01" in events.users)
        } finally {
            EventBus.getDefault().unregister(events)
        }
    }
}
