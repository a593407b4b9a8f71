/*
 * Robolectric tests cover the message home's plus menu, its search, and taps on push
 * notifications. main() builds ModularMainActivity and returns its single MainMessageFragment; the
 * tests tap its icons and read the intents the app starts from the application shadow.
 * clickNotification calls the push manager's registered listeners directly with a JSON payload, so
 * no push service is involved. Started intents are consumed one at a time, so each read returns
 * the next intent in start order.
 */
package android.slc.message.ui.main

import android.slc.message.MsgKit.tap
import android.content.Intent
import android.slc.message.MsgKit
import android.slc.message.R
import android.slc.message.model.event.QrCodeEvent
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.session.InviteForGroupActivity
import android.slc.message.ui.session.SearchSessionActivity
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMSessionUtil
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qcloud.tim.push.TIMPushListener
import com.tencent.qcloud.tim.push.TIMPushManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SessionPagesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Idles after setup so the fragment's startup work runs before it is returned. single() fails
     * if the activity holds no MainMessageFragment or more than one.
     */
    private fun main(): MainMessageFragment {
        val activity = Robolectric.buildActivity(ModularMainActivity::class.java).setup().get()
        MsgKit.idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<MainMessageFragment>().single()
    }

    /** What the push service does when the user taps a notification with [ext]. */
    @Suppress("UNCHECKED_CAST")
    private fun clickNotification(ext: String) {
        // listeners is a private field of the singleton, so reflection with isAccessible reads it.
        // Every registered listener receives the same ext string.
        val listeners = TIMPushManager::class.java.getDeclaredField("listeners").apply { isAccessible = true }
            .get(TIMPushManager.getInstance()) as List<TIMPushListener>
        listeners.forEach { it.onNotificationClicked(ext) }
        MsgKit.idle()
    }

    /**
     * Counts QrCodeEvents. The scan menu entry is expected to post exactly one and start no
     * activity.
     */
    class Scans {
        var count = 0

        @Subscribe
        fun on(e: QrCodeEvent) { count++ }
    }

    // MSG-04
    @Test
    fun thePlusMenuStartsAGroupChatOrAScan() {
        MsgKit.signIn("13900001041")
        val main = main()
        tap(main.requireView().findViewById(R.id.iconAdd))
        // The create-chat entry starts InviteForGroupActivity, recorded on the application shadow.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.iconCreateChat))
        assertEquals(InviteForGroupActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        val scans = Scans()
        EventBus.getDefault().register(scans)
        try {
            // The menu is opened again for the second entry.
            tap(main.requireView().findViewById(R.id.iconAdd))
            tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.iconQrCode))
            assertEquals(1, scans.count)
            // null confirms the scan entry starts no activity; the earlier intent was already
            // consumed by the read above.
            assertEquals(null, shadowOf(app).nextStartedActivity)
        } finally {
            EventBus.getDefault().unregister(scans)
        }
    }

    // MSG-03
    @Test
    fun aTappedChatNotificationOpensThatChatInTheRunningApp() {
        MsgKit.signIn("13900001031")
        main()
        // Clearing drops intents started while the main screen was set up, so the next read is the
        // one caused by the notification.
        shadowOf(app).clearNextStartedActivities()
        // A P2P payload with a session id is expected to open ChatActivity for that peer.
        clickNotification("""{"sessionId":"peer-msg03","isP2P":true,"customData":""}""")
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("peer-msg03", chat.getStringExtra("session_id"))
        // With an empty session id and a customData link, the tap becomes an ACTION_VIEW intent
        // for that link, limited to this app's package.
        clickNotification("""{"sessionId":"","isP2P":false,"customData":"anhao://pages/group/group?id=g1"}""")
        val link = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("anhao://pages/group/group?id=g1", link.dataString)
        assertEquals(app.packageName, link.`package`)
    }

    // MSG-05
    @Test
    fun searchingFindsAConversationByNameAndOpensIt() {
        val me = MsgKit.signIn("13900001051")
        MsgKit.asUser("peer-msg05", me) { IMMessageUtil.sendTextMessage("hello", me, true, null, null) }
        MsgKit.asUser("other-msg05x", me) { IMMessageUtil.sendTextMessage("hi", me, true, null, null) }
        val main = main()
        // Both conversations must be in the session list before searching, so the search does not
        // run against a list that is still loading.
        MsgKit.await { IMSessionUtil.mAllSessionList.size >= 2 }
        tap(main.requireView().findViewById(R.id.iconSearch))
        // Robolectric records the started intent without launching it, so the test builds the
        // search page from that intent.
        val intent = shadowOf(app).nextStartedActivity
        val page = Robolectric.buildActivity(SearchSessionActivity::class.java, intent).setup().get()
        // The query peer is expected to match only peer-msg05, not other-msg05x.
        page.findViewById<EditText>(R.id.edit).setText("peer")
        val found = page.findViewById<RecyclerView>(R.id.recentRlv)
        MsgKit.await { (found.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("peer-msg05"), (page.recentFriendAdapter!!.data).map { (it as android.slc.message.model.entity.IMConversationModel).userID })
        found.measure(0, 0); found.layout(0, 0, 1080, 2000)
        // Tapping the first result opens its chat with the conversation id as session_id.
        tap(found.findViewHolderForAdapterPosition(0)!!.itemView)
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        assertEquals("peer-msg05", chat.getStringExtra("session_id"))
    }
}
