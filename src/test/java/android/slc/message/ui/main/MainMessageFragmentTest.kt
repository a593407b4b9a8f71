/*
 * Robolectric tests build ModularMainActivity and check its message fragment. They cover three
 * cases: an incoming chat fills the all-sessions tab and posts the unread total; the tab refills
 * after the activity is recreated; and a kick event shows a dialog and then opens the login page.
 * Each test signs in, seeds any message from a peer id through MsgKit.asUser, and builds the
 * activity. Session loading and event delivery are polled with MsgKit.await.
 */
package android.slc.message.ui.main

import android.slc.imcommon.model.LoginEnum
import android.slc.imcommon.model.event.IMLoginEvent
import android.slc.message.MsgKit
import android.slc.message.R
import android.slc.message.model.event.UnReadCountEvent
import android.slc.message.ui.session.SessionFragment
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMSessionUtil
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainMessageFragmentTest {
    /**
     * Collects each UnReadCountEvent count in posting order, so last() is the most recent total.
     */
    class Unread {
        val counts = mutableListOf<Long>()

        @Subscribe
        fun on(e: UnReadCountEvent) { counts += e.count }
    }

    // MSG-01, MSG-30
    @Test
    fun aMessageToTheUserShowsInTheChatTabWithTheUnreadTotal() {
        val me = MsgKit.signIn("13900001001")
        MsgKit.asUser("peer-msg01", me) { IMMessageUtil.sendTextMessage("hi there", me, true, null, null) }
        val unread = Unread()
        // Registered before the activity is built, so unread events posted during its setup are
        // caught.
        EventBus.getDefault().register(unread)
        try {
            val activity = Robolectric.buildActivity(ModularMainActivity::class.java).setup().get()
            val main = activity.supportFragmentManager.fragments.filterIsInstance<MainMessageFragment>().single()
            var list: RecyclerView? = null
            MsgKit.await {
                // The all-sessions SessionFragment is found among the message fragment's children
                // by its type argument. list is reassigned on each poll because the fragment and
                // its view may not exist yet.
                list = main.childFragmentManager.fragments.filterIsInstance<SessionFragment>()
                    .firstOrNull { it.arguments?.getInt("type") == android.slc.message.model.enums.SessionPageEnum.All.type }
                    ?.view?.findViewById(R.id.rlvSession)
                (list?.adapter?.itemCount ?: 0) > 0 && unread.counts.isNotEmpty()
            }
            // Exactly one conversation, the one with the peer, and one unread message are
            // expected.
            assertEquals(listOf("peer-msg01"), IMSessionUtil.mAllSessionList.map { it.userID })
            assertEquals(1, list!!.adapter!!.itemCount)
            assertEquals(1L, unread.counts.last())
        } finally {
            EventBus.getDefault().unregister(unread)
        }
    }

    // MSG-01: the tabs the screen restores after a recreation get the chats too
    @Test
    fun theChatTabStillListsTheChatsAfterTheScreenIsRecreated() {
        val me = MsgKit.signIn("13900001002")
        MsgKit.asUser("peer-msg01r", me) { IMMessageUtil.sendTextMessage("hi again", me, true, null, null) }
        val controller = Robolectric.buildActivity(ModularMainActivity::class.java).setup()
        // Looks the fragment up afresh through controller.get() on each call, because recreate
        // replaces the activity and its fragments. Returns 0 while the tab, its view or its
        // adapter is absent.
        fun rows(): Int {
            val main = controller.get().supportFragmentManager.fragments.filterIsInstance<MainMessageFragment>().single()
            val list = main.childFragmentManager.fragments.filterIsInstance<SessionFragment>()
                .firstOrNull { it.arguments?.getInt("type") == android.slc.message.model.enums.SessionPageEnum.All.type }
                ?.view?.findViewById<RecyclerView>(R.id.rlvSession)
            return list?.adapter?.itemCount ?: 0
        }
        MsgKit.await { rows() > 0 }
        // recreate destroys and rebuilds the activity with saved state, so the tabs come back
        // restored rather than newly created.
        controller.recreate()
        MsgKit.await { rows() > 0 }
        assertEquals(1, rows())
    }

    // MSG-02
    @Test
    fun beingKickedAsksOnceThenSignsOutToTheLoginPage() {
        MsgKit.signIn("13900001021")
        val activity = Robolectric.buildActivity(ModularMainActivity::class.java).setup().get()
        // Idling first lets the activity finish its startup work before the kick event is posted.
        MsgKit.idle()
        // A KICK_CLIENT login event is expected to show a dialog with a single confirm button.
        EventBus.getDefault().post(IMLoginEvent(LoginEnum.KICK_CLIENT.type))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.mSureTextViewSingle).performClick()
        var started: android.content.Intent? = null
        // started keeps the first non-null intent across polls, because nextStartedActivity
        // removes the intent it returns.
        MsgKit.await { started = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity ?: started; started != null }
        assertEquals(android.slc.auth.ui.login2.Login2Activity::class.java.name, started!!.component!!.className)
    }
}
