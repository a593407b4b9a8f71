/*
 * Exercises the chat page and IMMessageUtil end to end against the IM SDK after MsgKit signs a
 * user in. Messages are set up from either side with MsgKit.asUser, and the chat activity is built
 * from the intent its starter records. Results are read both from the page's list and from the
 * history that MsgKit.history pulls. The cases cover opening a chat with history, sending typed
 * text, revoking and deleting, and quoting a group message under its sender's nickname.
 */
package android.slc.message.ui.chat

import android.slc.message.MsgKit.history
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.entity.UserRealEntity
import android.slc.message.MsgKit
import android.slc.message.R
import android.slc.message.model.event.ChatActionEvent
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMMessageUtil
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatTest {
    /**
     * startChatActivity records the intent on the application's shadow, and the chat is built from
     * that intent so it sees the extras the app itself puts there. The last flag is true here and
     * false in the group case below.
     */
    private fun openChat(peer: String, name: String): ChatActivity {
        ChatActivity.startChatActivity(RuntimeEnvironment.getApplication(), peer, name, true)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get()
    }

    /**
     * Counts adapter items rather than laid-out views, so it works without a measure pass.
     */
    private fun rows(chat: ChatActivity) = chat.findViewById<RecyclerView>(R.id.mRecyclerView).adapter!!.itemCount

    /**
     * Null when parseMessage yields no model for the message.
     */
    private fun text(m: V2TIMMessage) = IMMessageUtil.parseMessage(m)?.content

    // MSG-06
    @Test
    fun aOneToOneChatOpensWithItsHistory() {
        val me = MsgKit.signIn("13900001061")
        // The peer sends one message to me, so the chat must open with exactly that one row.
        MsgKit.asUser("peer-msg06", me) { IMMessageUtil.sendTextMessage("earlier", me, true, null, null) }
        val chat = openChat("peer-msg06", "Pat")
        MsgKit.await { rows(chat) > 0 }
        assertEquals("Pat", chat.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals(1, rows(chat))
    }

    // MSG-07
    @Test
    fun typedTextIsSentStoredAndShown() {
        val me = MsgKit.signIn("13900001071")
        UserShareVm.getInstance().userRealInfo.value = UserRealEntity().apply { realStatus = 0 }
        val chat = openChat("peer-msg07", "Kim")
        MsgKit.idle()
        val keyboard = chat.mBinding!!.chatLayout.getMKeyBoard()!!
        // Surrounding spaces are expected to be trimmed: "  hello Kim " must arrive as "hello
        // Kim".
        keyboard.getEtChat().setText("  hello Kim ")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        keyboard.getSendTextView().performClick()
        MsgKit.await { history("peer-msg07").isNotEmpty() }
        assertEquals(listOf("hello Kim"), history("peer-msg07").map { text(it) })
        assertEquals(1, rows(chat))
        // The peer's view of the conversation with me must hold the same single text.
        assertEquals(listOf("hello Kim"), MsgKit.asUser("peer-msg07", me) { history(me).map { text(it) } })
    }

    // MSG-11
    @Test
    fun aRevokedMessageIsMarkedForBothSidesAndADeletedOneLeavesTheHistory() {
        val me = MsgKit.signIn("13900001111")
        var sent: V2TIMMessage? = null
        IMMessageUtil.sendTextMessage("oops", "peer-msg11", true, null, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(t: V2TIMMessage?) { sent = t }
            override fun onError(code: Int, desc: String?) {}
        })
        IMMessageUtil.sendTextMessage("keep", "peer-msg11", true, null, null)
        MsgKit.await { sent != null }
        var revoked = false
        IMMessageUtil.revokeMessage(sent!!, object : V2TIMCallback {
            override fun onSuccess() { revoked = true }
            override fun onError(code: Int, desc: String?) {}
        })
        MsgKit.await { revoked }
        // Seen from the peer's side, the revoked message is still listed and flagged as revoked.
        assertTrue(MsgKit.asUser("peer-msg11", me) { history(me).single { text(it) == "oops" }.let(IMMessageUtil::isMessageRevoke) })
        val keep = history("peer-msg11").single { text(it) == "keep" }
        IMMessageUtil.deleteIMMessage(keep, true, null)
        MsgKit.idle()
        // The revoked message stays in the sender's history while the deleted one is gone.
        assertEquals(listOf("oops"), history("peer-msg11").map { text(it) })
    }

    // MSG-11
    @Test
    fun aGroupMessageIsQuotedUnderItsSendersName() {
        val me = MsgKit.signIn("13900001112")
        var g: String? = null
        IMGroupUtil.createGroup("Quoters", listOf("ann-msg11"), object : V2TIMValueCallback<String> {
            override fun onSuccess(t: String?) { g = t }
            override fun onError(code: Int, desc: String?) {}
        })
        MsgKit.await { g != null }
        MsgKit.asUser("ann-msg11", me) {
            V2TIMManager.getInstance().setSelfInfo(V2TIMUserFullInfo().apply { nickName = "Ann" }, null as V2TIMCallback?)
            IMMessageUtil.sendTextMessage("see you", g!!, false, null, null)
        }
        ChatActivity.startChatActivity(RuntimeEnvironment.getApplication(), g!!, "Quoters", false)
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        MsgKit.await { rows(chat) > 0 }
        val msg = history(g!!, false).single()
        // The quote action goes through EventBus. The keyboard must then hold the quoted message
        // and label it with Ann's nickname, which was set before she sent it.
        EventBus.getDefault().post(ChatActionEvent("quote", msg))
        val keyboard = chat.mBinding!!.chatLayout.getMKeyBoard()!!
        assertEquals(msg.msgID, keyboard.myUseMessage()?.msgID)
        assertTrue(keyboard.findViewById<TextView>(R.id.tvQuote).text.startsWith("Ann"))
    }
}
