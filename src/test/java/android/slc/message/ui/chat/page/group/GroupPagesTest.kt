/*
 * Robolectric tests drive the group chat screens end to end against the IM SDK and the activity
 * backend. Each test signs in through MsgKit, creates a real group with group, builds one screen
 * with the group id as an extra, taps its views and dialogs, and checks view text, started
 * activities or server state. The helpers turn callback and Rx calls into plain return values:
 * each stores its result in a local, and MsgKit.await is given a condition on that local. publish
 * must run after group, because the activity it creates is bound to the group id, and the share
 * and activity-list tests read that binding back.
 */
package android.slc.message.ui.chat.page.group

import android.slc.message.MsgKit.tap
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.slc.activity.repository.remote.ActiveRepository
import android.slc.attchment.AttKit
import android.slc.bizapi.activity.entity.ActEntityV2
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.MsgKit
import android.slc.message.R
import android.slc.message.model.event.EnterDynamicEvent
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.model.http.IMService
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMMessageUtil
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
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

@RunWith(RobolectricTestRunner::class)
class GroupPagesTest {
    /**
     * A getter, not a stored value, so each access returns the application Robolectric set up for
     * the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Formats the local time days whole days from now as yyyy-MM-dd HH:mm:ss. The Int times
     * 86400000L widens to Long, so later(3) adds 259200000 ms. publish passes 3 and 4, so the
     * activity starts in the future and ends one day after it starts.
     */
    private fun later(days: Int) = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
        java.util.Date(System.currentTimeMillis() + days * 86400000L))

    /**
     * Creates a group with the given invitees and returns its id once onSuccess stores it. onError
     * leaves g null, so the await condition stays false.
     */
    private fun group(name: String, members: List<String>): String {
        var g: String? = null
        IMGroupUtil.createGroup(name, members, object : V2TIMValueCallback<String> {
            override fun onSuccess(t: String?) { g = t }
            override fun onError(code: Int, desc: String?) {}
        })
        MsgKit.await { g != null }
        return g!!
    }

    /** Publishes an activity of the signed-in user bound to the chat group [gid]; the backend then knows the group. */
    private fun publish(title: String, gid: String) {
        // id serves only as the completion signal for the wait; the created activity's id is not
        // returned to the caller.
        var id: Long? = null
        ActiveRepository.createActiveV2(ActEntityV2().apply {
            this.title = title; startDate = later(3); endDate = later(4); peopleMaxNum = 10; payFlag = 0; communityId = gid
        }).subscribe({ id = it.data.id }, { throw it })
        MsgKit.await { id != null }
    }

    /**
     * Returns the user ids of the group's members. A failed query yields an empty list rather than
     * leaving out null, so the wait ends and callers see no member.
     */
    private fun members(g: String): List<String> {
        var out: List<String>? = null
        IMGroupUtil.getGroupMemberList(g, callback = object : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {
            override fun onSuccess(t: ArrayList<V2TIMGroupMemberFullInfo>?) { out = t!!.map { it.userID } }
            override fun onError(code: Int, desc: String?) { out = emptyList() }
        })
        MsgKit.await { out != null }
        return out!!
    }

    // MSG-16
    @Test
    fun groupSettingsClearTheHistoryAndShareTheLink() {
        MsgKit.signIn("13900001161", "Gus")
        val g = group("Rowers", emptyList())
        // A message is sent first, so the empty history checked later comes from the clear action
        // and not from a fresh group.
        IMMessageUtil.sendTextMessage("ahoy", g, false, null, null)
        val page = Robolectric.buildActivity(ChatGroupSettingActivity::class.java,
            Intent(app, ChatGroupSettingActivity::class.java).putExtra("session_id", g)).setup().get()
        // Clearing asks for confirmation. The sure button of the latest dialog confirms it, and
        // the history is then polled until it is empty.
        tap(page.findViewById(R.id.layoutClear))
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.mSureTextView))
        MsgKit.await { MsgKit.history(g, false).isEmpty() }
        assertEquals(emptyList<V2TIMMessage>(), MsgKit.history(g, false))
        // The share dialog's copy button puts the group link on the system clipboard. Only the
        // path and id part is checked; the trailing & shows more query parameters follow the id.
        tap(page.findViewById(R.id.layoutShare))
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCopy))
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text
        assertTrue(clip.contains("/pages/group/group?id=$g&"))
    }

    // MSG-20
    @Test
    fun aJoinRequestIsApprovedFromTheRequestList() {
        // Two accounts are signed in. The second creates the group and so owns it, and asUser then
        // runs the join request as the first account.
        val cat = MsgKit.signIn("13900001203")
        val me = MsgKit.signIn("13900001202", "Olga")
        val g = group("Closed", emptyList())
        // V2TIM_GROUP_ADD_AUTH requires approval to join, so joinGroup leaves a pending request
        // instead of adding the account directly.
        IMGroupUtil.editGroupInfo(g, groupAddOpt = V2TIMGroupInfo.V2TIM_GROUP_ADD_AUTH, callback = null)
        MsgKit.asUser(cat, me) { IMGroupUtil.joinGroup(g, "let me in", null) }
        val page = Robolectric.buildActivity(GroupRequestActivity::class.java,
            Intent(app, GroupRequestActivity::class.java).putExtra("session_id", g)).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rlvGroupRequest)
        // The request list loads asynchronously, so the adapter count is polled, with a missing
        // adapter counted as zero.
        MsgKit.await { (list.adapter?.itemCount ?: 0) > 0 }
        // An explicit measure and a 1080 by 2000 layout make the RecyclerView bind rows, so
        // getChildAt(0) returns the first request.
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        val agree = list.getChildAt(0).findViewById<TextView>(R.id.btnSure)
        assertEquals("同意", agree.text.toString())
        tap(agree)
        // Approval counts as done once the requester appears in the server's member list; the
        // approve button is then expected to be hidden.
        MsgKit.await { cat in members(g) }
        assertEquals(View.GONE, agree.visibility)
    }

    // MSG-19
    @Test
    fun theOwnerRemovesAChosenMemberFromTheWeekSection() {
        // The AttKit sign-ins only learn the numeric user ids of two accounts. These become
        // invitees of the group the third account creates, so the week section is expected to
        // count all three members, owner included.
        AttKit.signIn("13900001191")
        val ann = UserShareVm.getInstance().user.id.toString()
        AttKit.signIn("13900001192")
        val bob = UserShareVm.getInstance().user.id.toString()
        MsgKit.signIn("13900001190")
        val g = group("Runners", listOf(ann, bob))
        // The role extra is the owner role, matching the account that created the group.
        val page = Robolectric.buildActivity(KickMemberActivity::class.java, Intent(app, KickMemberActivity::class.java)
            .putExtra("session_id", g).putExtra("group_info", GroupMemberInfo.MEMBER_ROLE_OWNER)).setup().get()
        val week = page.findViewById<TextView>(R.id.tvWeek)
        MsgKit.await { week.text.contains("3人") }
        assertEquals("7天未发言（3人）", week.text.toString())
        // Tapping the action button with nobody chosen only shows the toast checked next and
        // removes no one.
        tap(page.mBinding.btnMore)
        assertEquals("请选择要移出的成员", AttKit.toast())
        val list = page.findViewById<RecyclerView>(R.id.rlvWeek)
        // The week list may start collapsed. Tapping its header shows it, and the layout after
        // that creates the rows found by position.
        if (list.visibility != View.VISIBLE) tap(week)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        // Rows are looked up by user id because this test does not fix the adapter order of the
        // three members. first throws if that member is not in positions 0 to 2.
        val row = (0 until 3).first { (page.weekAdapter!!.data[it].userID) == ann }
        tap(list.findViewHolderForAdapterPosition(row)!!.itemView)
        // Choosing a row puts the chosen count, here 1, into the button label.
        assertEquals("移出(1)", page.mBinding.btnMore.text.toString())
        tap(page.mBinding.btnMore)
        // Confirming the dialog removes the member. The section count is then polled until it
        // drops from 3 to 2, and the server list must no longer hold that member.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.mSureTextView))
        MsgKit.await { week.text.contains("2人") }
        assertEquals("7天未发言（2人）", week.text.toString())
        assertFalse(ann in members(g))
        assertEquals("a removed member is no longer chosen", "移出(0)", page.mBinding.btnMore.text.toString())
    }

    // MSG-23
    @Test
    fun aSharedGroupIsJoinedThroughTheServerAndOpensItsChat() {
        // The first account creates the group and publishes an activity bound to it. The second
        // account then opens the share page as an invitee who is not yet a member.
        val me = MsgKit.signIn("13900001231")
        val g = group("Climbers", emptyList())
        publish("Crag day", g)
        val me2 = MsgKit.signIn("13900001232")
        val page = Robolectric.buildActivity(ShareGroupActivity::class.java, Intent(app, ShareGroupActivity::class.java)
            .putExtra("group_id", g).putExtra("session_name", "Inviter").putExtra("invite_user_id", me)).setup().get()
        val name = page.findViewById<TextView>(R.id.tvGroupName)
        // The name shown comes from the server and is the bound activity's title, not the IM group
        // name.
        MsgKit.await { name.text.isNotEmpty() }
        assertEquals("Crag day", name.text.toString())
        val join = page.findViewById<TextView>(R.id.btnJoinLeft)
        tap(join)
        // Joining goes through the backend. The button is expected to end disabled, with its text
        // changed.
        MsgKit.await { join.text.toString() == "已加入" }
        assertFalse(join.isEnabled)
        // Advancing the main looper by one second runs pending work, after which the page must
        // have started ChatActivity.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(ChatActivity::class.java.name, shadowOf(page).nextStartedActivity.component!!.className)
        var joined: Int? = null
        // checkJoinGroup asks the backend whether me2 belongs to g. An Rx error maps to -1 so the
        // wait still ends, and 1 is the expected answer for a member.
        SlcNu.getInstance().create(IMService::class.java).checkJoinGroup(g, me2.toLong())
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe({ joined = it.data }, { joined = -1 })
        MsgKit.await { joined != null }
        assertEquals(1, joined)
        assertEquals(true, page.isFinishing)
        // A text message from me2 into g reaching send-success status shows the IM side also
        // registered the join.
        assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC, IMMessageUtil.sendTextMessage("hi all", g, false, null, null).status)
    }

    class Entered {
        val ids = mutableListOf<Long>()

        @Subscribe
        fun on(e: EnterDynamicEvent) { ids += e.id }
    }

    // MSG-28
    @Test
    fun aGroupsActivitiesAreListedAndOneOpensItsDetail() {
        MsgKit.signIn("13900001281")
        val g = group("Swimmers", emptyList())
        publish("Lake swim", g)
        publish("Pool swim", g)
        val page = Robolectric.buildActivity(ChatGroupActivityListActivity::class.java,
            Intent(app, ChatGroupActivityListActivity::class.java).putExtra("communityIdKey", g)).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.recycler_view)
        // Two activities were published for the group, so the list is expected to settle at
        // exactly two rows.
        MsgKit.await { (list.adapter?.itemCount ?: 0) >= 2 }
        assertEquals(2, list.adapter!!.itemCount)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        assertEquals(2, list.childCount)
        // The subscriber is registered only around the tap and removed in finally, so a failed
        // assertion does not leave it on the default bus.
        val entered = Entered()
        EventBus.getDefault().register(entered)
        try {
            // Opening the second row's detail is observed as exactly one EnterDynamicEvent.
            tap(list.getChildAt(1))
            assertEquals(1, entered.ids.size)
        } finally {
            EventBus.getDefault().unregister(entered)
        }
    }
}
