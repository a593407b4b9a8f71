/*
 * Covers the chat side pages: chat settings with clearing and the alias page, the remark editor's
 * save rules, the report form, history search and the image viewer. Each page is opened by calling
 * its static starter on a plain host activity. The activity is then built from the intent recorded
 * on the application's shadow, so the starter's extras are what the page sees. Messages are set up
 * with small helpers that wait for the IM callback. EventBus events are captured by a subscriber
 * that exists only while one test's block runs.
 */
package android.slc.message.ui.chat.page

import android.slc.message.MsgKit.tap
import android.slc.message.MsgKit.history
import android.slc.attchment.AttKit
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.MsgKit
import android.slc.message.R
import android.slc.message.ui.chat.adapter.ChatImageVpAdapter
import android.slc.message.model.event.CleanMessageEvent
import android.slc.message.model.event.SetRemarkEvent
import android.slc.message.util.IMMessageUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatPagesTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val host by lazy { Robolectric.buildActivity(android.app.Activity::class.java).setup().get() }

    /** Opens the activity that the last startActivity call asked for. */
    private fun <T : android.app.Activity> opened(cls: Class<T>): T {
        // Takes the next started intent from the application's shadow and fails at once if it
        // targets another class, so a page that opened nothing or the wrong screen stops here.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun send(text: String, to: String) {
        // done is set on success and on error alike, so a failed send shows up later in a history
        // or row assertion rather than as a hang.
        var done = false
        IMMessageUtil.sendTextMessage(text, to, true, null, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(t: V2TIMMessage?) { done = true }
            override fun onError(code: Int, desc: String?) { done = true }
        })
        MsgKit.await { done }
    }

    private fun rowsOf(list: RecyclerView): RecyclerView {
        // The explicit measure and layout pass over 1080 by 4000 makes the RecyclerView create
        // holders for the positions that fit, so findViewHolderForAdapterPosition returns them
        // instead of null.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return list
    }

    class Events {
        /**
         * Both event kinds go into one list in arrival order, so single() in a test also proves
         * nothing else was posted.
         */
        val seen = mutableListOf<Any>()

        @Subscribe
        fun on(e: CleanMessageEvent) { seen += e }

        @Subscribe
        fun on(e: SetRemarkEvent) { seen += e }
    }

    private fun <T> watching(block: (Events) -> T): T {
        val events = Events()
        EventBus.getDefault().register(events)
        // The default EventBus is process-wide, so unregistering in finally keeps this subscriber
        // from collecting events in later tests even when an assertion fails.
        try { return block(events) } finally { EventBus.getDefault().unregister(events) }
    }

    // MSG-15
    @Test
    fun clearingAOneToOneChatEmptiesItsHistoryAfterConfirming() = watching { events ->
        MsgKit.signIn("13900001151")
        send("one", "peer-msg15"); send("two", "peer-msg15")
        ChatSettingActivity.startActivity(host, "peer-msg15", "Pat")
        val page = opened(ChatSettingActivity::class.java)
        assertEquals("Pat", page.findViewById<TextView>(R.id.tvAlias).text.toString())
        // Clearing opens a confirmation dialog, and the clean event is awaited only after its sure
        // button is tapped.
        tap(page.findViewById(R.id.layoutClear))
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.mSureTextView))
        MsgKit.await { events.seen.isNotEmpty() }
        assertTrue(events.seen.single() is CleanMessageEvent)
        // After confirming, the stored one-to-one history is empty, not just the screen.
        assertEquals(emptyList<V2TIMMessage>(), history("peer-msg15"))
        tap(page.findViewById(R.id.layoutAlias))
        val alias = opened(SetAliasActivity::class.java)
        assertEquals("好友备注", alias.findViewById<TextView>(R.id.tvTitle).text.toString())
    }

    // MSG-25
    @Test
    fun aFriendRemarkIsSavedOnTheServerAndInIm() = watching { events ->
        AttKit.signIn("13900001252")
        // The friend signs in first so the test learns their backend id; the real user signs in
        // next, so the page acts as that user.
        val friend = UserShareVm.getInstance().user.id.toString()
        MsgKit.signIn("13900001251")
        // Type 0 is the friend-remark case, the one whose empty name stays savable in the test
        // below.
        SetAliasActivity.startActivity(host, friend, "Sam", 0)
        val page = opened(SetAliasActivity::class.java)
        val save = page.findViewById<TextView>(R.id.btnSave)
        assertFalse("the unchanged name can't be saved", save.isEnabled)
        page.findViewById<EditText>(R.id.edit).setText("Sammy")
        // The counter shows the typed length against a cap: "Sammy" has 5 characters, giving 5/12.
        assertEquals("5/12", page.findViewById<TextView>(R.id.tvCount).text.toString())
        tap(save)
        MsgKit.await { page.isFinishing }
        assertEquals("修改成功", AttKit.toast())
        assertEquals("Sammy", (events.seen.single() as SetRemarkEvent).remark)
    }

    // MSG-25: a group name or nickname can't be cleared, a friend remark can
    @Test
    fun onlyAFriendRemarkMayBeEmpty() {
        MsgKit.signIn("13900001253")
        // Each pair is a page type and whether save stays enabled with an empty field; only type 0
        // allows it.
        for ((type, enabled) in listOf(0 to true, 1 to false, 2 to false)) {
            SetAliasActivity.startActivity(host, "g-msg25", "Name", type)
            val page = opened(SetAliasActivity::class.java)
            page.findViewById<EditText>(R.id.edit).setText("")
            assertEquals("type $type", enabled, page.findViewById<View>(R.id.btnSave).isEnabled)
        }
    }

    // A loading dialog asked for twice is closed by the one hide
    @Test
    fun aLoadingDialogShownTwiceIsClosedByOneHide() {
        MsgKit.signIn("13900001254")
        SetAliasActivity.startActivity(host, "g-msg25", "Name", 2)
        val page = opened(SetAliasActivity::class.java)
        // Two shows followed by one hide must leave no dialog showing, so a second showLoad must
        // not leave an extra dialog open.
        page.showLoad()
        page.showLoad()
        page.hideLoad()
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
    }

    // MSG-26
    @Test
    fun aReportNeedsAReasonAndADetailAndIsTakenOnce() {
        AttKit.signIn("13900001262")
        val bad = UserShareVm.getInstance().user.id.toString()
        MsgKit.signIn("13900001261")
        // Opens a fresh report page on the same user each call. Submit starts disabled, stays
        // disabled after a reason alone, and turns on once the first detail row is also picked.
        fun report(): ReportActivity {
            ReportActivity.startActivity(host, bad, 4)
            val page = opened(ReportActivity::class.java)
            val reasons = page.findViewById<RecyclerView>(R.id.rlvReason)
            MsgKit.await { (reasons.adapter?.itemCount ?: 0) > 0 }
            val submit = page.findViewById<View>(R.id.tvSubmit)
            assertFalse(submit.isEnabled)
            tap(rowsOf(reasons).findViewHolderForAdapterPosition(0)!!.itemView)
            assertFalse("a reason alone is not enough", submit.isEnabled)
            tap(rowsOf(page.findViewById(R.id.rlvDesc)).findViewHolderForAdapterPosition(0)!!.itemView)
            assertTrue(submit.isEnabled)
            tap(submit)
            // The wait ends on either outcome: the page finishing after an accepted report, or a
            // toast.
            MsgKit.await { page.isFinishing || AttKit.toast() != null }
            return page
        }
        assertTrue(report().isFinishing)
        assertEquals("举报成功", AttKit.toast())
        // The second call gets a page that does not finish, which is how a repeat report of the
        // same user is shown to be refused.
        assertFalse("the same user can't be reported twice", report().isFinishing)
    }

    // MSG-24
    @Test
    fun searchingHistoryListsTheMatchesAndOpensTheChatAtOne() {
        MsgKit.signIn("13900001241")
        // Two of the three texts contain "apple"; with the list's header that gives the three
        // items asserted below.
        send("apple pie", "peer-msg24"); send("banana", "peer-msg24"); send("apple tart", "peer-msg24")
        SearchHistoryActivity.startActivity(host, "peer-msg24", "Lee", true)
        val page = opened(SearchHistoryActivity::class.java)
        val list = page.findViewById<RecyclerView>(R.id.rlvMsgList)
        page.findViewById<EditText>(R.id.edit).setText("apple")
        MsgKit.await { (list.adapter?.itemCount ?: 0) > 1 }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.layoutSearchList).visibility)
        assertEquals(3, list.adapter!!.itemCount) // a header and two hits
        // Position 1 is the first hit after the header, and tapping it must start the chat
        // activity.
        tap(rowsOf(list).findViewHolderForAdapterPosition(1)!!.itemView)
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, chat.component!!.className)
        page.findViewById<EditText>(R.id.edit).setText("kiwi")
        MsgKit.await { page.findViewById<View>(R.id.layoutNoData).visibility == View.VISIBLE }
        // With no hit the no-data view is shown, and its text contains the search term wrapped in
        // double quotes.
        assertTrue(page.findViewById<TextView>(R.id.layoutNoData).text.contains("\"kiwi\""))
    }

    // MSG-14
    @Test
    fun tappingAnImageOpensTheViewerOnItAmongTheChatsImages() {
        MsgKit.signIn("13900001141")
        for (n in 1..3) {
            var done = false
            IMMessageUtil.sendImageMessage("http://img/$n.jpg", "http://img/$n.jpg", "peer-msg14", true, object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(t: V2TIMMessage?) { done = true }
                override fun onError(code: Int, desc: String?) { done = true }
            })
            MsgKit.await { done }
        }
        send("not an image", "peer-msg14")
        ChatActivity.startChatActivity(app, "peer-msg14", "Ivy", true)
        val chat = opened(ChatActivity::class.java)
        val rows = chat.findViewById<RecyclerView>(R.id.mRecyclerView)
        MsgKit.await { (rows.adapter?.itemCount ?: 0) >= 4 }
        rowsOf(rows)
        // Collects the ivContentRight view of each laid-out row that has one, in adapter order.
        // The element at [1] is the second image, so the viewer should open on index 1 of the
        // three images, with the text message left out.
        val second = (0 until rows.adapter!!.itemCount).mapNotNull { rows.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(R.id.ivContentRight) }[1]
        tap(second)
        val viewer = opened(ChatImageActivity::class.java)
        val pager = viewer.findViewById<ViewPager2>(R.id.mVp)
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child, which must be laid
        // out before the holder for page 1 exists.
        val photo = rowsOf(pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<ImageView>(R.id.mPhotoView)
        photo.setImageDrawable(ColorDrawable(Color.GRAY)) // the picture Glide would load: the viewer takes touches only then
        photo.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Holding the press for a simulated second passes the long-press timeout, which should
        // open the image action menu checked below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val menu = ShadowDialog.getLatestDialog()
        assertEquals(listOf("取消", "保存图片", "发送给朋友"),
            listOf(R.id.mCancelTextView, R.id.mSaveImageTextView, R.id.mSendTextView).map { menu.findViewById<TextView>(it).text.toString() })
    }

    // MSG-14: reaching the first image fetches the older ones, oldest first
    @Test
    fun theImageViewerLoadsOlderImagesAtItsFirstPage() {
        MsgKit.signIn("13900001142")
        val sent = ArrayList<V2TIMMessage>()
        for (n in 1..4) {
            var done = false
            IMMessageUtil.sendImageMessage("http://img/$n.jpg", "http://img/$n.jpg", "peer-msg14b", true, object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(t: V2TIMMessage?) { sent += t!!; done = true }
                override fun onError(code: Int, desc: String?) { done = true }
            })
            MsgKit.await { done }
        }
        ChatImageActivity.startActivity(host, ArrayList(sent.takeLast(2)), 1, "peer-msg14b")
        val pager = opened(ChatImageActivity::class.java).findViewById<ViewPager2>(R.id.mVp)
        // The viewer opens on the newer two of the four images at index 1; moving to index 0 must
        // fetch the two older ones.
        pager.setCurrentItem(0, false)
        MsgKit.await { pager.adapter!!.itemCount == 4 }
        // The final list must match the send order, so the older images end up ahead of the two
        // passed in, oldest first.
        assertEquals(sent.map { it.msgID }, (pager.adapter as ChatImageVpAdapter).list.map { it.msgID })
    }
}
