/*
 * Checks that a user card is shared through ShareActivity in two ways: to a saved friend picked
 * from the friend list with a note, and to a recent chat found by search. Both cases sign in
 * through MsgKit and build ShareActivity from the intent its starter recorded on a host activity.
 * Delivery is confirmed by pulling the receiver's history and parsing the card.
 */
package android.slc.message.ui.chat.page

import android.slc.message.MsgKit.tap
import android.slc.message.MsgKit.history
import android.slc.attchment.AttKit
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.MsgKit
import android.slc.message.R
import android.slc.message.model.entity.ShareModel
import android.slc.message.model.entity.UserInfoModel
import android.slc.message.model.enums.IMMessageEnum
import android.slc.message.model.http.IMService
import android.slc.message.model.http.SaveFriendRequest
import android.slc.message.ui.chat.page.fragment.ShareFragment
import android.slc.message.ui.main.ModularMainActivity
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMSessionUtil
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareActivityTest {
    // MSG-27
    @Test
    fun aUserCardIsForwardedToAChosenFriendWithTheNote() {
        // Signing the friend in first yields their backend id. The sharer signs in after that and
        // saves the id as a friend through IMService, waiting for the call to succeed.
        AttKit.signIn("13900001272")
        val friend = UserShareVm.getInstance().user.id.toString()
        MsgKit.signIn("13900001271")
        var saved = false
        SlcNu.getInstance().create(IMService::class.java).saveFriend(SaveFriendRequest(friend, 1))
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe({ saved = true }, { throw it })
        MsgKit.await { saved }
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ShareActivity.startActivity(host, ShareModel(user = UserInfoModel("77", "", "Zoe")))
        val page = Robolectric.buildActivity(ShareActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Looks the list up again on each call, since the ShareFragment's view may exist only once
        // the fragment has been created.
        val friends = { page.supportFragmentManager.fragments.filterIsInstance<ShareFragment>().first().view!!.findViewById<RecyclerView>(R.id.rlvFriend) }
        AttKit.await(20) { (friends().adapter?.itemCount ?: 0) > 1 }
        val list = friends()
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // Picks the last row of the friend list, which must be the friend saved above for the
        // history check to pass. Choosing a row shows the send panel.
        tap(list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.layoutSend).visibility)
        // The note is trimmed on the way: " see her " arrives as the card's content "see her".
        page.findViewById<EditText>(R.id.editText).setText(" see her ")
        tap(page.findViewById(R.id.tvSend))
        MsgKit.await { history(friend).isNotEmpty() }
        val card = IMMessageUtil.parseMessage(history(friend).first())!!
        assertEquals(IMMessageEnum.SHARE_USER.type, card.type)
        assertEquals("Zoe" to "see her", card.userInfo?.name to card.userInfo?.content)
        assertEquals("分享成功", AttKit.toast())
        assertTrue(page.isFinishing)
    }

    // MSG-27: a recent chat picked from the search results gets the card
    @Test
    fun aRecentChatPickedFromTheSearchGetsTheCard() {
        val me = MsgKit.signIn("13900001273")
        MsgKit.asUser("peer-msg27", me) { IMMessageUtil.sendTextMessage("hello", me, true, null, null) }
        // The test builds the main activity to fill IMSessionUtil.shareFriends, and waits below
        // for the peer to appear there before sharing.
        Robolectric.buildActivity(ModularMainActivity::class.java).setup()
        MsgKit.await { IMSessionUtil.shareFriends.any { it.userID == "peer-msg27" } }
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        ShareActivity.startActivity(host, ShareModel(user = UserInfoModel("77", "", "Zoe")))
        val page = Robolectric.buildActivity(ShareActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val tab = page.supportFragmentManager.fragments.filterIsInstance<ShareFragment>().first().view!!
        // Searching by the peer's IM id finds the recent chat; the first result is picked and the
        // card is sent without a note.
        tab.findViewById<EditText>(R.id.edit).setText("peer-msg27")
        val found = tab.findViewById<RecyclerView>(R.id.rlvSearched)
        MsgKit.await { (found.adapter?.itemCount ?: 0) > 0 }
        found.measure(0, 0); found.layout(0, 0, 1080, 2000)
        tap(found.findViewHolderForAdapterPosition(0)!!.itemView)
        tap(page.findViewById(R.id.tvSend))
        // More than one message is needed because the peer's hello is already in the history; one
        // of the messages must parse as a shared user card.
        MsgKit.await { history("peer-msg27").size > 1 }
        assertTrue(history("peer-msg27").any { IMMessageUtil.parseMessage(it)?.type == IMMessageEnum.SHARE_USER.type })
    }
}
