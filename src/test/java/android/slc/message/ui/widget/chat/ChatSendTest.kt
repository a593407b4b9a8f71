/*
 * Robolectric tests send each kind of chat message and check both the screen and the stored
 * history. chat() opens ChatActivity the way the app does, through IMRouter from a plain host
 * activity, and builds the page from the recorded intent. Most tests then act on the chat layout
 * and poll MsgKit.history for the peer until the message is stored. They parse it with
 * IMMessageUtil to compare its type and fields. Other tests feed the location page its callbacks
 * by hand, or call the audio utilities and the block list directly.
 */
package android.slc.message.ui.widget.chat

import android.slc.message.MsgKit.tap
import android.slc.message.MsgKit.history
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.entity.UserRealEntity
import android.slc.message.MsgKit
import android.slc.message.R
import android.slc.message.model.entity.LocationModel
import android.slc.message.model.entity.PostDetailModel
import android.slc.message.model.entity.UserInfoModel
import android.slc.message.model.enums.IMMessageEnum
import android.slc.message.model.enums.IMMessageStatusEnum
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.chat.page.SendLocationActivity
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMRouter
import android.slc.message.util.IMUserUtil
import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.amap.api.services.poisearch.PoiResultV2
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMFriendInfo
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChatSendTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Created once per test instance on first use; it serves only as the starting context whose
     * started intents are read back.
     */
    private val host by lazy { Robolectric.buildActivity(android.app.Activity::class.java).setup().get() }

    private fun chat(peer: String, post: PostDetailModel? = null): ChatActivity {
        // The real-info value in the shared user model is filled before the page opens, so the
        // page starts with a set value.
        UserShareVm.getInstance().userRealInfo.value = UserRealEntity().apply { realStatus = 0 }
        IMRouter.enterChatPage(host, peer, "Nick", "", post)
        // IMRouter only starts an intent. The test builds ChatActivity from it and idles so work
        // queued during setup runs before the page is used.
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(ChatActivity::class.java, intent).setup().get().also { MsgKit.idle() }
    }

    /**
     * Counts rows in the message list adapter; throws if the list has no adapter.
     */
    private fun rows(chat: ChatActivity) = chat.findViewById<RecyclerView>(R.id.mRecyclerView).adapter!!.itemCount

    // MSG-12, MSG-29 (IMRouter)
    @Test
    fun aPostBroughtIntoTheChatIsSentAsACardOnRequest() {
        MsgKit.signIn("13900001121")
        // The post passed to the router shows a panel. Nothing is sent until its send button is
        // tapped, and the panel hides once the card is sent.
        val chat = chat("peer-msg12", PostDetailModel("http://img/p.jpg", 42L, "Sunset hike", "desc", "Come along"))
        val panel = chat.findViewById<View>(R.id.layoutPost)
        assertEquals(View.VISIBLE, panel.visibility)
        tap(chat.findViewById(R.id.tvSendPost))
        MsgKit.await { history("peer-msg12").isNotEmpty() }
        assertEquals(View.GONE, panel.visibility)
        val sent = IMMessageUtil.parseMessage(history("peer-msg12").single())!!
        assertEquals(IMMessageEnum.SHARE_DYNAMIC.type, sent.type)
        assertEquals("Sunset hike", sent.dynaimc?.title)
        assertEquals(1, rows(chat))
    }

    // MSG-09
    @Test
    fun aPhotoShowsAsSendingFirstAndIsSentOnceUploaded() {
        MsgKit.signIn("13900001091")
        val chat = chat("peer-msg09")
        val layout = chat.mBinding!!.chatLayout
        // The first photoBack call, without the upload flag, returns a pending message marked
        // SENDING in localCustomInt. It shows as one row, but the stored history is still empty.
        val pending = layout.photoBack("http://oss/p.jpg", "/sdcard/p.jpg")!!
        assertEquals(IMMessageStatusEnum.SENDING.type, pending.localCustomInt)
        assertEquals(1, rows(chat))
        assertEquals(emptyList<V2TIMMessage>(), history("peer-msg09"))
        // Calling again with true and the same pending message sends it. The row count stays at 1,
        // so the pending row is reused rather than a second row added.
        layout.photoBack("http://oss/p.jpg", "/sdcard/p.jpg", true, pending)
        MsgKit.await { history("peer-msg09").isNotEmpty() }
        val sent = IMMessageUtil.parseMessage(history("peer-msg09").single())!!
        assertEquals(IMMessageEnum.IMAGE.type, sent.type)
        assertEquals("http://oss/p.jpg", sent.imageUrl)
        assertEquals("[图片]", IMMessageUtil.getSearchContent(history("peer-msg09").single()))
        assertEquals(1, rows(chat))
    }

    // MSG-10
    @Test
    fun aChosenLocationIsSentAndShown() {
        MsgKit.signIn("13900001101")
        val chat = chat("peer-msg10")
        // chooseLocation sends the location straight away; only the title and the search summary
        // are checked.
        chat.mBinding!!.chatLayout.chooseLocation(LocationModel("West Lake", "Hangzhou", 30.25, 120.15))
        MsgKit.await { history("peer-msg10").isNotEmpty() }
        val sent = IMMessageUtil.parseMessage(history("peer-msg10").single())!!
        assertEquals(IMMessageEnum.LOCATION.type, sent.type)
        assertEquals("West Lake", sent.location?.title)
        assertEquals("[位置]", IMMessageUtil.getSearchContent(history("peer-msg10").single()))
        assertEquals(1, rows(chat))
    }

    // MSG-10
    @Test
    fun theLocationPageOpensWithPermissionAndListsThePlacesAtTheFix() {
        MsgKit.signIn("13900001102")
        // Both location permissions are granted first, so the page is not held at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        SendLocationActivity.startActivity(host, null)
        val page = Robolectric.buildActivity(SendLocationActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Passing a fix and then a one-item POI result by hand replaces the map SDK's location and
        // search callbacks.
        page.onLocationChanged(AMapLocation("amap").apply { latitude = 30.25; longitude = 120.15 })
        val place = PoiItemV2("p1", LatLonPoint(30.25, 120.15), "West Lake", "Beishan Road 1").apply { cityName = "Hangzhou "; adName = "Xihu " }
        page.onPoiSearched(PoiResultV2.createPagedResult(null, null, 1, arrayListOf(place)), AMapException.CODE_AMAP_SUCCESS)
        val list = page.findViewById<RecyclerView>(R.id.rlvLocation)
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        // The row text joins city, district and address with no separator of its own. "Hangzhou "
        // + "Xihu " + "Beishan Road 1" gives the expected string, so the trailing spaces in
        // cityName and adName matter.
        assertEquals("Hangzhou Xihu Beishan Road 1", list.getChildAt(0).findViewById<TextView>(R.id.tvContent).text.toString())
    }

    // MSG-08
    @Test
    fun aVoiceMessageIsSentAndItsTextIsAskedFor() {
        val me = MsgKit.signIn("13900001081")
        var sent: V2TIMMessage? = null
        // 4 is the duration that the receiving side later reads back from soundElem.
        IMMessageUtil.sendAudioMessage("/sdcard/a.m4a", 4, "peer-msg08", true, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(t: V2TIMMessage?) { sent = t }
            override fun onError(code: Int, desc: String?) {}
        })
        MsgKit.await { sent != null }
        // The history is read as the peer, so it is the peer's conversation with me and holds the
        // received voice message.
        val got = MsgKit.asUser("peer-msg08", me) { history(me).single() }
        assertEquals(V2TIMMessage.V2TIM_ELEM_TYPE_SOUND, got.elemType)
        assertEquals(4, got.soundElem.duration)
        assertEquals("[语音消息]", IMMessageUtil.getMsgContent(got, false))
        var error: Int? = null
        // error stays null until a callback fires; 0 marks success and any other value is the
        // error code. The assertion expects conversion to fail in this environment.
        IMMessageUtil.convertAudioToText(got.soundElem, object : V2TIMValueCallback<String> {
            override fun onSuccess(t: String?) { error = 0 }
            override fun onError(code: Int, desc: String?) { error = code }
        })
        MsgKit.await { error != null }
        assertTrue("speech recognition is not to be had here", error != 0)
    }

    // MSG-08
    @Test
    fun aVoiceHeldForTheWholeMinuteIsSentAsSixtySeconds() {
        MsgKit.signIn("13900001082")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val chat = chat("peer-msg08b")
        // Depth-first search of the view tree for the first RecordView, returning null if none
        // exists.
        fun find(v: View): RecordView? = v as? RecordView
            ?: (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val press = find(chat.window.decorView)!!.findViewById<View>(R.id.layout)
        // A single ACTION_DOWN with no ACTION_UP keeps the record button held. Advancing the
        // looper 61 seconds passes one minute, and the stored duration is expected to be capped at
        // 60.
        press.dispatchTouchEvent(android.view.MotionEvent.obtain(0L, 0L, android.view.MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(61))
        MsgKit.await { history("peer-msg08b").isNotEmpty() }
        assertEquals(60, history("peer-msg08b").single().soundElem.duration)
    }

    // MSG-13
    @Test
    fun aSharedUserCardIsShownAsACardAndSummarisedAsOne() {
        val me = MsgKit.signIn("13900001131")
        // The card is sent by the peer to me, so opening the chat with that peer shows it as
        // received.
        MsgKit.asUser("peer-msg13", me) {
            IMMessageUtil.sendUserMessage(me, UserInfoModel("77", "http://img/u.jpg", "Zoe", null, null, null, null), true, null)
        }
        val chat = chat("peer-msg13")
        MsgKit.await { rows(chat) > 0 }
        val got = history("peer-msg13").single()
        assertEquals("[名片]", IMMessageUtil.getSearchContent(got))
        // Row 0's view type must equal the SHARE_USER type, so the adapter picks the user-card
        // view for it.
        assertEquals(IMMessageEnum.SHARE_USER.type, chat.mBinding!!.chatLayout.getChatMsgAdapter()!!.getItemViewType(0))
    }

    // MSG-29 (IMUserUtil black list)
    @Test
    fun aBlockedUserIsListedUntilUnblocked() {
        MsgKit.signIn("13900001291")
        // Returns the blocked user ids; a failed query yields an empty list so the wait ends.
        fun black(): List<String> {
            var out: List<String>? = null
            IMUserUtil.getBlackList(object : V2TIMValueCallback<ArrayList<V2TIMFriendInfo>> {
                override fun onSuccess(t: ArrayList<V2TIMFriendInfo>?) { out = t!!.map { it.userID } }
                override fun onError(code: Int, desc: String?) { out = emptyList() }
            })
            MsgKit.await { out != null }
            return out!!
        }
        // Waits for either callback without checking the result; the black() assertions that
        // follow show whether the call worked.
        fun ok(call: (V2TIMCallback) -> Unit) {
            var done = false
            call(object : V2TIMCallback {
                override fun onSuccess() { done = true }
                override fun onError(code: Int, desc: String?) { done = true }
            })
            MsgKit.await { done }
        }
        ok { IMUserUtil.addToBlack("pest-msg29", it) }
        assertEquals(listOf("pest-msg29"), black())
        ok { IMUserUtil.removeFromBlack("pest-msg29", it) }
        assertEquals(emptyList<String>(), black())
    }
}
