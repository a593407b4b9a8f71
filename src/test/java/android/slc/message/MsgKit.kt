package android.slc.message

import android.os.Looper
import android.slc.attchment.AttKit
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.repository.remote.UserRepository
import android.slc.imcommon.utils.IMManager
import android.slc.message.util.IMMessageUtil
import android.view.View
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.imsdk.v2.V2TIMManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlinx.coroutines.runBlocking

/** Test support for the message tests: a signed-in backend user, and acting as another IM user in the stand-in. */
object MsgKit {
    private var inited = false

    /** Signs [phone] in on the backend and in IM, saving [nick] as the profile asks; the answer is the user's IM id. */
    fun signIn(phone: String, nick: String? = null): String {
        // The app's click debounce keeps its last time across tests, while the fake clock starts over.
        android.slc.attchment.utils.ViewUtil::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        AttKit.signIn(phone)
        if (nick != null) runBlocking { UserRepository.saveUserInfo(UserShareVm.getInstance().user.apply { nickName = nick }) }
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

    /** Taps after moving the clock past the app's 500 ms click guard. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /** The whole chat history with [peer] (a group unless [p2p]), as the app pulls it. */
    fun history(peer: String, p2p: Boolean = true): List<V2TIMMessage> {
        var list: List<V2TIMMessage>? = null
        IMMessageUtil.pullAllChatHistory(peer, p2p, null, 0, object : V2TIMValueCallback<ArrayList<V2TIMMessage>> {
            override fun onSuccess(t: ArrayList<V2TIMMessage>?) { list = t }
            override fun onError(code: Int, desc: String?) { list = emptyList() }
        })
        await { list != null }
        return list!!
    }
}
