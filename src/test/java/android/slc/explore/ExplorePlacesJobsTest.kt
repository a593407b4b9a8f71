/*
 * Covers footprints, choosing a place, mentions with sharing to a chat friend, and the module
 * entry, each under Robolectric with data made through ExpKit and MsgKit. Screens are built as
 * real activities from intents carrying their extras. Results are read from their view models,
 * from views found by id, or from the fragments they start. Lists are found by walking the view
 * tree (lists, rows) and awaited, since answers arrive asynchronously. Before a row is tapped, its
 * list is measured and laid out by hand so view holders exist.
 */
package android.slc.explore

import android.app.Activity
import android.content.Intent
import android.slc.attchment.AttKit
import android.slc.explore.ExpKit.LAT
import android.slc.explore.ExpKit.LON
import android.slc.explore.ExpKit.organise
import android.slc.explore.ExpKit.post
import android.slc.explore.ExpKit.tap
import android.slc.explore.entity.PoiFootMork
import android.slc.explore.ui.fragment.MainExploreFragment
import android.slc.explore.ui.list.my.ExpMyListFragment
import android.slc.explore.ui.list.my.ExpMyListtActivity
import android.slc.explore.ui.list.my.ExpMyListtVm
import android.slc.explore.ui.main.ModuleMainActivity
import android.slc.explore.ui.mention.DynMentionActivity
import android.slc.explore.ui.poi.PoiSelectActivity
import android.slc.explore.ui.poi.PoiSelectVm
import android.slc.message.MsgKit
import android.slc.message.model.entity.IMConversationModel
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMSessionUtil
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Footprints, choosing a place, mentions and the module shelves (EXP-16 to EXP-19) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ExplorePlacesJobsTest {
    /** No answer of this test's requests lands in the next test's set-up. */
    @After
    fun settle() = AttKit.settle()

    /** Glide loads in list rows go through the context OkDownloadProvider keeps, as in the app. */
    @Before
    fun provider() {
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider::class.java, "ad.anhao.uni.com.liulishuo.okdownload")
    }

    /**
     * Collects every RecyclerView depth first. A RecyclerView's own children are not searched, so
     * lists nested inside rows are never counted.
     */
    private fun lists(v: View): List<RecyclerView> =
        if (v is RecyclerView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else emptyList()

    /**
     * Adds up the data sizes of all lists found; adapters other than BaseQuickAdapter count as 0.
     */
    private fun rows(v: View) = lists(v).sumOf { (it.adapter as? BaseQuickAdapter<*, *>)?.data?.size ?: 0 }

    // EXP-16
    @Test
    fun footprintsListMyPlacesAndATapOpensThePlaceCard() {
        // Two places are saved, the second 0.004 degrees north and east. The position is passed
        // longitude first. From (LON + 0.001, LAT) the lake place is 0.001 away and the café about
        // 0.005 away (√(0.003² + 0.004²)), matching the expected order.
        AttKit.signIn("13800008161")
        ExpKit.place("西湖断桥")
        ExpKit.place("北山街咖啡", LAT + 0.004, LON + 0.004)
        val a = Robolectric.buildActivity(ExpMyListtActivity::class.java).setup().get()
        val vm = ViewModelProvider(a)[ExpMyListtVm::class.java]
        vm.getFootMork("${LON + 0.001},$LAT") // what the activity's location listener does with a fix
        AttKit.await { vm.expListtAdapter.data.size >= 2 }
        assertEquals(listOf("西湖断桥", "北山街咖啡"), vm.expListtAdapter.data.map { (it as PoiFootMork.ListDTO).name })
        assertEquals(2, vm.pageSize.value)
        val list = a.findViewById<RecyclerView>(R.id.recycler_lv)
        // measure(0, 0) passes unspecified specs, and the 1080×1920 layout then creates holders so
        // position 0 can be tapped.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The tap must add exactly one MainExploreFragment to this activity, with sourceType "2"
        // and the place's name as arguments, and show the map root.
        val map = a.supportFragmentManager.fragments.filterIsInstance<MainExploreFragment>().single()
        assertEquals("2", map.requireArguments().getString("sourceType"))
        assertEquals("西湖断桥", map.requireArguments().getString("name"))
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.rlMapRoot).visibility)
    }

    // EXP-17
    @Test
    fun choosingAPlaceListsNearbyPlacesAndCreatesANewOne() {
        AttKit.signIn("13800008171")
        ExpKit.place("西湖断桥")
        val intent = Intent(RuntimeEnvironment.getApplication(), PoiSelectActivity::class.java).putExtra("create", "return")
        val a = Robolectric.buildActivity(PoiSelectActivity::class.java, intent).setup().get()
        val vm = ViewModelProvider(a)[PoiSelectVm::class.java]
        // Calls the reverse-geocode callback directly with a position at the lake. The first
        // result must be the create entry carrying that address, followed by the saved place.
        a.onReGeoLocation(AMapLocation("amap").apply { latitude = LAT; longitude = LON; address = "北山街1号" })
        AttKit.await { vm.searchResult.value!!.size >= 2 }
        assertEquals(listOf("创建所选位置", "西湖断桥"), vm.searchResult.value!!.map { it.name })
        assertEquals("北山街1号", vm.searchResult.value!![0].address)
        vm.requestPoiType()
        AttKit.await { vm.poiTypeList.value != null }
        val type = vm.poiTypeList.value!!.list.first()
        vm.poiSlectedId.value = type.id
        // With a type chosen but an empty name, creating must leave the screen open. With a name,
        // it finishes with RESULT_OK and extras holding the name, a positive id and the latitude
        // of the position.
        vm.poiNameInput.value = ""
        vm.onCreatePoiBtnClick()
        assertTrue(!a.isFinishing)
        vm.poiNameInput.value = "湖滨音乐喷泉"
        vm.onCreatePoiBtnClick()
        AttKit.await { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        val result = shadowOf(a).resultIntent
        assertEquals("湖滨音乐喷泉", result.getStringExtra("poi_address"))
        assertTrue(result.getLongExtra("poi_id", 0) > 0)
        assertEquals(LAT, result.getDoubleExtra("poi_latitude", 0.0), 1e-6)
    }

    // EXP-18
    @Test
    fun mentionsListThePostsAboutAnActivity() {
        // Two posts share the activity and one does not; the mention list must show exactly the
        // two.
        val id = organise("13800008181")
        post("约跑的来") { shareActivityId = id }
        post("夜跑打卡") { shareActivityId = id }
        post("与活动无关")
        AttKit.signIn("13800008182")
        val intent = Intent(RuntimeEnvironment.getApplication(), DynMentionActivity::class.java).putExtra("mentionActivityId", id)
        val a = Robolectric.buildActivity(DynMentionActivity::class.java, intent).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.ment_recyclerview)
        AttKit.await { (list.adapter?.itemCount ?: 0) >= 2 }
        assertEquals(2, list.adapter!!.itemCount)
    }

    // EXP-18 (a mentioned post sent to a friend from the share sheet hands them that post)
    @Test
    fun aMentionedPostSentToAFriendCarriesThePost() {
        val id = organise("13800008183")
        val poi = ExpKit.place().toLong()
        val postId = post("约跑的来") { shareActivityId = id; mapPoiId = poi; image = "https://img.example/run.png" }
        // MsgKit.signIn returns the value used as the chat target. The friend signs in first, then
        // the sender, whose text creates a conversation between them.
        val friend = MsgKit.signIn("13800008184")
        MsgKit.signIn("13800008185")
        val hello = IMMessageUtil.sendTextMessage("在吗", friend, true, null, null)
        // Waits until the text has left the sending state, so the conversation exists before it is
        // listed.
        AttKit.await { hello.status != V2TIMMessage.V2TIM_MSG_STATUS_SENDING }
        // The message tab keeps the recent chats that the share sheet offers.
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            // Copies the listed conversations into IMSessionUtil's static session list. The wait
            // below watches getShareFriends become non-empty.
            override fun onSuccess(t: V2TIMConversationResult) { IMSessionUtil.mAllSessionList = ArrayList(t.conversationList.map { IMConversationModel().apply { conversation = it } }) }
            override fun onError(code: Int, desc: String?) {}
        })
        AttKit.await { IMSessionUtil.getShareFriends().isNotEmpty() }
        val intent = Intent(RuntimeEnvironment.getApplication(), DynMentionActivity::class.java).putExtra("mentionActivityId", id)
        val a = Robolectric.buildActivity(DynMentionActivity::class.java, intent).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.ment_recyclerview)
        AttKit.await { (list.adapter?.itemCount ?: 0) >= 1 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Taps the share control in the first mention row, which opens the share sheet read just
        // below.
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.dt_details_fen))
        val sheet = ShadowDialog.getLatestDialog()
        IMSessionUtil.mAllSessionList = ArrayList() // the sheet has its friends; later tests start without
        val friends = sheet.findViewById<RecyclerView>(android.slc.base.R.id.dialog_activity_share_recyclerview)
        friends.measure(0, 0); friends.layout(0, 0, 1080, 400)
        // Picks the first friend's head, then the send button.
        tap(friends.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(android.slc.base.R.id.item_share_head))
        tap(sheet.findViewById(android.slc.base.R.id.input_but))
        // The friend's history must hold more than 1 message because it already has the earlier
        // text. The custom message must parse to the shared post's id.
        AttKit.await { MsgKit.history(friend).size > 1 }
        assertEquals(postId, IMMessageUtil.parseMessage(MsgKit.history(friend).first { it.customElem != null })!!.dynaimc!!.id)
    }

    // EXP-19
    @Test
    fun moduleEntryHostsTheMapAndTheShelfListsMockPlaces() {
        AttKit.signIn("13800008191")
        // After the looper runs pending transactions, the module entry must host exactly one map
        // fragment. The shelf fragment is then hosted alone, and its lists together must hold more
        // than one row.
        val a = Robolectric.buildActivity(ModuleMainActivity::class.java).setup().get()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, a.supportFragmentManager.fragments.filterIsInstance<MainExploreFragment>().size)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val shelf = ExpMyListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, shelf).commitNow()
        AttKit.await { rows(shelf.requireView()) > 0 }
        assertTrue(rows(shelf.requireView()) > 1)
    }
}
