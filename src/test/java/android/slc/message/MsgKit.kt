package android.slc.message

import android.os.Looper
import android.slc.attchment.AttKit
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.imcommon.utils.IMManager
import com.tencent.imsdk.v2.V2TIMManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Test support for the message tests: a signed-in backend user, and acting as another IM user in the stand-in. */
object MsgKit {
    private var inited = false

    /** Signs [phone] in on the backend and in IM; the answer is the user's IM id. */
    fun signIn(phone: String): String {
        // The app's click debounce keeps its last time across tests, while the fake clock starts over.
        android.slc.attchment.utils.ViewUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        AttKit.signIn(phone)
        if (!inited) IMManager.initIM(RuntimeEnvironment.getApplication())
        inited = true
        val me = UserShareVm.getInstance().user.id.toString()
        V2TIMManager.getInstance().login(me, "", null)
        idle()
        return me
    }

    /** Runs [block] logged in to IM as [uid], then logs back in as [me]. */
    fun <T> asUser(uid: String, me: String, block: () -> T): T {
        V2TIMManager.getInstance().login(uid, "", null)
        val r = block()
        idle()
        V2TIMManager.getInstance().login(me, "", null)
        idle()
        return r
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun await(done: () -> Boolean) = AttKit.await(done)
}
