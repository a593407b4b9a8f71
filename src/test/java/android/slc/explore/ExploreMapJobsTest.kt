/*
 * Drives the explore map fragment and its cards under Robolectric. Each test builds its data
 * through ExpKit's service calls and hosts MainExploreFragment in a bare FragmentActivity through
 * host. It then reads results from the fragment's data binding (b), its MainExploreVm (vm) or
 * private fields reached by reflection (field). Answers arrive asynchronously, so checks wait
 * through AttKit.await on LiveData or view state. Map input is simulated by setting the current
 * location (fix) and by sending touch events at a projected screen point (tapMap). drain flushes
 * queued main-looper work and pending answers after each test.
 */
package android.slc.explore

import android.Manifest
import android.os.Bundle
import android.os.SystemClock
import android.slc.attchment.AttKit
import android.slc.base.api.slc.config.ApiConfig
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.explore.ExpKit.LAT
import android.slc.explore.ExpKit.LON
import android.slc.explore.ExpKit.api
import android.slc.explore.ExpKit.call
import android.slc.explore.ExpKit.join
import android.slc.explore.ExpKit.organise
import android.slc.explore.ExpKit.post
import android.slc.explore.ExpKit.tap
import android.slc.explore.entity.MapInfoBean
import android.slc.explore.ui.activity.ActivityDetailActivity
import android.slc.explore.ui.fragment.ExpActShareFragment
import android.slc.explore.ui.fragment.ExpOtherFragment
import android.slc.explore.ui.fragment.MainExploreFragment
import android.slc.explore.ui.list.my.ExpPoiDetailActivity
import android.slc.explore.ui.main.MainExploreVm
import android.slc.explore.ui.main.WrapContentLinearLayoutManager
import android.slc.explore.util.MainExploreUtil
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The explore map tab and its cards (EXP-01 to EXP-07, EXP-15) against the backend stand-in and the AMap stand-in. */
@RunWith(RobolectricTestRunner::class)
class ExploreMapJobsTest {
    /** Glide loads in list rows go through the context OkDownloadProvider keeps, as in the app. */
    @Before
    fun provider() {
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider::class.java, "ad.anhao.uni.com.liulishuo.okdownload")
    }

    /** Runs the map screens' delayed work (card moves, list layouts) inside the test that queued it, then the answers of
     *  requests still running (map refreshes; earlier tests' place-card lists reload on a close event). */
    @After
    fun drain() {
        // The looper is advanced first so that posts made with a delay run and can start their
        // requests. settle then waits for those answers, including ones those posts started.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        AttKit.settle()
    }

    /**
     * Both location permissions are granted before the fragment is added, so any permission check
     * made while it starts already passes. commitNow makes the view exist by the time host
     * returns, which b relies on. A null args leaves the fragment without arguments.
     */
    private fun host(args: Bundle? = null): MainExploreFragment {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val f = MainExploreFragment().apply { arguments = args }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow()
        return f
    }

    /**
     * Reads the binding already attached to the fragment's root view rather than inflating a new
     * one. The !! fails at once if that view was not made through data binding.
     */
    private fun b(f: MainExploreFragment) = androidx.databinding.DataBindingUtil.findBinding<android.slc.explore.databinding.ExpFragmentMainExpBinding>(f.requireView())!!

    /**
     * Scoped to the fragment, so repeated calls return one instance for that fragment; tests read
     * its LiveData values directly.
     */
    private fun vm(f: MainExploreFragment) = ViewModelProvider(f)[MainExploreVm::class.java]

    /** A location fix from the map's my-location layer. */
    private fun fix(f: MainExploreFragment, lat: Double = LAT + 0.001, lon: Double = LON) =
        b(f).mapview.map.setCurrentLocation(LatLng(lat, lon))

    /** Taps the map where [at] is shown. */
    private fun tapMap(f: MainExploreFragment, at: LatLng) {
        // Converts the geographic point to pixels with the map's current projection, so the touch
        // lands where that point is drawn. The result depends on the camera having settled, which
        // is why the EXP-01 test idles the looper before calling this.
        val p = b(f).mapview.map.projection.toScreenLocation(at)
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            // Down and up share one down time and position, no move comes between them and meta
            // state is 0, so the map sees a single tap rather than a drag.
            b(f).mapview.onTouchEvent(MotionEvent.obtain(t, t, action, p.x.toFloat(), p.y.toFloat(), 0))
    }

    /**
     * getDeclaredField looks only at fields declared in MainExploreFragment itself, not in its
     * superclasses, so the name must be declared in that class.
     */
    private fun field(name: String) = MainExploreFragment::class.java.getDeclaredField(name).apply { isAccessible = true }

    // EXP-01 (AMap's fix goes to location/user; my avatar's marker is drawn once the avatar loads)
    @Test
    fun mapShowsNearbyActivitiesAndPlacesAndOpensATappedActivity() {
        // One user organises an activity at the default lake place, and a second place is saved
        // 0.004 degrees north and east. A different user then views the map, so the map request is
        // made as them.
        val id = organise("13800008011")
        ExpKit.place("北山街咖啡", LAT + 0.004, LON + 0.004)
        AttKit.signIn("13800008012")
        val f = host()
        // Replaces the fragment's location client with one that answers as soon as a listener is
        // set. It reports a position 0.002 degrees east of LON, which the test later expects in
        // the stored profile.
        field("mlocationClient").set(f, object : AMapLocationClient(f.requireActivity()) {
            override fun setLocationListener(l: AMapLocationListener) = l.onLocationChanged(AMapLocation("amap").apply { latitude = LAT; longitude = LON + 0.002 })
        })
        // The map's location layer gets a separate point 0.004 north of LAT, so the asserts below
        // can tell which source was uploaded.
        fix(f, LAT + 0.004)
        // Reads the signed-in user's stored profile over plain HTTP with the app's base address
        // and token, to see which location the app sent.
        val me = okhttp3.Request.Builder().url(ApiConfig.getInstance().serviceApiAddress + "user/userInfo/getUserInfo").header("Authorization", "Bearer " + ApiConfig.getInstance().token).build()
        var stored = com.google.gson.JsonObject()
        // Each pass fetches the profile again. The wait ends only when map data has arrived, the
        // avatar background marker exists and the profile holds a latitude.
        AttKit.await {
            stored = com.google.gson.JsonParser.parseString(okhttp3.OkHttpClient().newCall(me).execute().body!!.string()).asJsonObject["data"].asJsonObject
            vm(f).mapInfoLiveData.value != null && field("mAvatarBgMarker").get(f) != null && stored.has("latitude")
        }
        // The stored location must be the client's reading (LAT, LON + 0.002), not the layer point
        // (LAT + 0.004, LON).
        assertEquals(listOf(LAT, LON + 0.002), listOf(stored["latitude"].asDouble, stored["longitude"].asDouble))
        val info = vm(f).mapInfoLiveData.value!!
        // Only the one activity created above is expected, and both saved places by name. Data
        // type 0 is the unfiltered state before any filter tap.
        assertEquals(listOf(id), info.activityList.map { it.id })
        assertEquals(setOf("西湖断桥", "北山街咖啡"), info.poiList.map { it.name }.toSet())
        assertEquals(0, vm(f).currentDataType.value)
        // Idles the looper so markers are placed and the camera has settled before the tap point
        // is projected.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The tap at the lake place, where the activity was organised, must start
        // ActivityDetailActivity with that activity's id as the activityId extra.
        tapMap(f, LatLng(LAT, LON))
        val next = shadowOf(f.requireActivity()).nextStartedActivity
        assertEquals(ActivityDetailActivity::class.java.name, next.component!!.className)
        assertEquals(id, next.getLongExtra("activityId", 0))
    }

    // EXP-02
    @Test
    fun filterShowsOneKindAndASecondTapShowsAllAgain() {
        organise("13800008021")
        AttKit.signIn("13800008022")
        val f = host()
        fix(f)
        AttKit.await { vm(f).mapInfoLiveData.value != null }
        // rbPoi works as a toggle: the first tap sets data type 2 and checks it. The second tap
        // clears the group (checked id -1) and returns to type 0. tap resets the click guard, so
        // the second tap is not dropped as a double click.
        tap(b(f).rbPoi)
        AttKit.await { vm(f).currentDataType.value == 2 }
        assertTrue(b(f).rbPoi.isChecked)
        assertEquals(2, vm(f).currentDataType.value)
        tap(b(f).rbPoi)
        AttKit.await { vm(f).currentDataType.value == 0 }
        assertEquals(-1, b(f).rgShowTypeRG.checkedRadioButtonId)
        assertEquals(0, vm(f).currentDataType.value)
    }

    // EXP-03 + EXP-12 (the card of ActFgActivity's activity mode: loads the v1 detail; its organiser closes the activity)
    @Test
    fun activityCardLoadsTheDetailAndItsOrganiserClosesIt() {
        val id = organise("13800008031")
        // sourceType "1" with an activityId opens the fragment in activity-card mode. The
        // organiser is still the signed-in user from organise, so the owner's share icon and label
        // are expected.
        val f = host(Bundle().apply { putString("sourceType", "1"); putLong("activityId", id) })
        fix(f)
        AttKit.await { vm(f).mapActivityDetailsLiveData.value != null && b(f).clHuodongLayout.visibility == View.VISIBLE }
        assertEquals(id, vm(f).mapActivityDetailsLiveData.value!!.activityInfo!!.id)
        assertEquals(View.VISIBLE, b(f).ivAShare.visibility)
        assertEquals("发布活动信息，邀请更多岸友", b(f).tvLabel.text.toString())
        // The close is made directly through the view model with a reason. Afterwards the v2
        // detail must report status 5 for this activity.
        vm(f).deleteActivity(id, "天气原因")
        AttKit.await { vm(f).deleteActivityView.value != null }
        assertEquals("关闭活动成功", AttKit.toast())
        assertEquals(5, call(api.queryActiveDetailV2(id)).data.status)
    }

    // EXP-03 + EXP-09 v1 (a participant signs up on the card, only once the agreement is ticked)
    @Test
    fun activityCardSignsUpOnceTheAgreementIsTicked() {
        val id = organise("13800008032")
        // join without an id only signs the second user in with a profile, so they have not signed
        // up yet.
        join("13800008033")
        val f = host(Bundle().apply { putString("sourceType", "1"); putLong("activityId", id) })
        fix(f)
        // The button gets its listener only after the detail loads. Waiting on it avoids tapping a
        // button that would do nothing.
        AttKit.await { b(f).btnSignNow.hasOnClickListeners() }
        assertEquals("立即报名", b(f).btnSignNow.text.toString())
        tap(b(f).btnSignNow)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The first confirm is tapped with the agreement unticked, and the activity's sign-up list
        // must still be empty.
        tap(dialog.findViewById(R.id.btn_now_sign_up))
        assertEquals(0, call(api.queryActiveDetailV2(id)).data.signUpUserList!!.size)
        // Ticking the agreement lets the same confirm sign up. The card button then shows the
        // signed-up text and the cancel link becomes visible.
        tap(dialog.findViewById(R.id.ll_uncheck))
        tap(dialog.findViewById(R.id.btn_now_sign_up))
        AttKit.await { b(f).btnSignNow.text.toString() == "已报名" }
        assertEquals("已报名", b(f).btnSignNow.text.toString())
        assertEquals(View.VISIBLE, b(f).tvCancelSignNow.visibility)
    }

    // EXP-10 (v1 from the map card)
    @Test
    fun cardCancelTakesBackTheSignUp() {
        val id = organise("13800008034")
        join("13800008035", id)
        // A MainExploreVm built without a fragment. The user joined with the id, so the first
        // cancel must answer true; a repeated cancel has nothing to take back and must answer
        // false.
        val vm = MainExploreVm()
        vm.getActionBaoMingCancle(id)
        AttKit.await { vm.bmCancelLiveData.value != null }
        // The toast text is only the failure message of this assert, so a refused cancel reports
        // the app's message.
        assertEquals(AttKit.toast(), true, vm.bmCancelLiveData.value)
        vm.getActionBaoMingCancle(id)
        AttKit.await { vm.bmCancelLiveData.value == false }
        assertEquals(false, vm.bmCancelLiveData.value)
    }

    // EXP-15 + EXP-04 (the place card's two pages: posts there and activities there)
    @Test
    fun placeDetailShowsThePlaceCardWithItsPostsAndActivities() {
        // The first post is tied to the activity, and two are tied to the lake place. place() with
        // defaults is expected to give the place the activity was organised at, because the
        // activities page must list that one activity.
        val id = organise("13800008041")
        post("夜跑集合") { activityId = id }
        val poi = ExpKit.place()
        post("断桥残雪") { mapPoiId = poi.toLong() }
        post("湖边散步") { mapPoiId = poi.toLong() }
        AttKit.signIn("13800008042")
        // ExpPoiDetailActivity hosts the map fragment under the tag map_fg, opened for the given
        // poiId.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), ExpPoiDetailActivity::class.java).putExtra("poiId", poi)
        val a = Robolectric.buildActivity(ExpPoiDetailActivity::class.java, intent).setup().get()
        val f = a.supportFragmentManager.findFragmentByTag("map_fg") as MainExploreFragment
        AttKit.await { vm(f).poiDetails.value != null }
        assertEquals("西湖断桥", vm(f).poiDetails.value!!.name)
        assertEquals(View.VISIBLE, b(f).clDidianLayout.visibility)
        val pages = b(f).expMianVip.adapter as android.slc.explore.ui.adapter.ExpFragmentAdapter
        // The pager's fragments are created directly and added one at a time to a separate host,
        // rather than by paging, so each page's list can be read. Page 0 must show the 2 posts at
        // the place and page 1 the 1 activity.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val counts = (0..1).map { pages.createFragment(it) }.map { page ->
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
            AttKit.await { rows(page.requireView()) > 0 }
            rows(page.requireView())
        }
        assertEquals(listOf(2, 1), counts)
    }

    /**
     * Searches the tree depth first and keeps every RecyclerView, but counts only the first one
     * found. An adapter that is not a BaseQuickAdapter, or no list at all, gives 0, so a wait
     * keeps waiting instead of throwing.
     */
    private fun rows(v: View): Int {
        val lists = ArrayList<RecyclerView>()
        fun walk(x: View) { if (x is RecyclerView) lists.add(x); if (x is android.view.ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i)) }
        walk(v)
        return lists.firstOrNull()?.let { (it.adapter as? BaseQuickAdapter<*, *>)?.data?.size } ?: 0
    }

    // EXP-05
    @Test
    fun postsSharedFromAnActivityListAndLike() {
        val id = organise("13800008051")
        // Two posts share the activity. showActShareList adds ExpActShareFragment by tag, so the
        // looper is idled before the fragment is looked up.
        post("跑完了") { shareActivityId = id }
        post("风景很好") { shareActivityId = id }
        join("13800008052")
        val f = host()
        MainExploreUtil.showActShareList(id, LatLng(LAT, LON), f.requireActivity())
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val share = f.requireActivity().supportFragmentManager.findFragmentByTag(MainExploreUtil.actShareFragmentTag) as ExpActShareFragment
        AttKit.await { rows(share.requireView()) >= 2 }
        assertEquals(2, rows(share.requireView()))
        // The list is removed and the activity finished, and the looper idled, so that fragment's
        // work ends within this test.
        MainExploreUtil.removeActShareList(f.requireActivity())
        f.requireActivity().finish()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    // EXP-06
    @Test
    fun otherUsersCardListsTheirPosts() {
        join("13800008061")
        // The id is read right after the first user joins, before the next sign-in replaces the
        // shared user. The card's DTO is built from JSON holding only that id.
        val other = UserShareVm.getInstance().user.id
        post("今天去爬山")
        post("晚上吃火锅")
        join("13800008062")
        val f = host()
        MainExploreUtil.addOtherUserFg(f.requireActivity(), com.google.gson.Gson().fromJson("{\"id\":$other}", MapInfoBean.FriendListDTO::class.java), LatLng(LAT, LON))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val card = f.requireActivity().supportFragmentManager.findFragmentByTag(MainExploreUtil.otherFragmentTag) as ExpOtherFragment
        AttKit.await { rows(card.requireView()) >= 2 }
        assertEquals(2, rows(card.requireView()))
    }

    // EXP-01 (friends: one whose avatar does not load still gets a marker, and the overlay completes)
    @Test
    fun aFriendWhoseAvatarFailsStillJoinsTheMap() {
        AttKit.signIn("13800008013")
        val f = host()
        val friends = android.slc.explore.ui.overlay.AppFriendOverlay(b(f).mapview.map)
        // Friend 7 is given only an id and coordinates, with no avatar URL. The overlay must still
        // finish loading and hold one marker.
        friends.addToMap(f.requireContext(), listOf(com.google.gson.Gson().fromJson("{\"id\":7,\"latitude\":$LAT,\"longitude\":$LON}", MapInfoBean.FriendListDTO::class.java)))
        AttKit.await(5) { friends.isLoadComplete }
        assertTrue(friends.isLoadComplete)
        assertEquals(1, friends.clusterOver.size)
    }

    // EXP-07
    @Test
    fun showMeOnTheMapSwitchTurnsExploreStatusOn() {
        AttKit.signIn("13800008071")
        val vm = MainExploreVm()
        // A standalone view model first turns exploreStatus off, so the switch starts off.
        // privateUpdate answers false for that change and, below, true once the switch turns it
        // on.
        vm.getPrivateSetting()
        AttKit.await { vm.privateSettingData.value != null }
        vm.updatePrivateSetting(mapOf("id" to vm.privateSettingData.value!!.id, "exploreStatus" to 0))
        AttKit.await { vm.privateUpdate.value != null }
        assertEquals(false, vm.privateUpdate.value)
        val f = host()
        AttKit.await { vm(f).privateSettingData.value != null }
        // The friends filter shows the privacy switch row. Tapping the switch must turn the status
        // on and also store true in Hawk under my_private_sw.
        tap(b(f).rbAppFriend)
        AttKit.await { b(f).clPrivacySwRoot.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, b(f).clPrivacySwRoot.visibility)
        tap(b(f).msAyStartSw)
        AttKit.await { vm(f).privateUpdate.value != null }
        assertEquals(true, vm(f).privateUpdate.value)
        assertEquals(true, com.orhanobut.hawk.Hawk.get("my_private_sw", false))
    }

    // A list under WrapContentLinearLayoutManager measures each row at the list's width.
    @Test
    fun wrapContentListMeasuresItsRowsAtTheListsWidth() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // made collects every row view as it is created, so the newest one can be checked. Each
        // row asks for MATCH_PARENT width and 50 px height.
        val made = mutableListOf<View>()
        val list = RecyclerView(activity)
        list.layoutManager = WrapContentLinearLayoutManager(activity)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 2
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(View(activity).apply { layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 50); made += this }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        // The first pass measures and lays out at 600×1000. requestLayout and a second measure
        // then run the layout manager over a list that already has rows, and the newest row must
        // be 600 wide, the list's width.
        list.measure(exactly(600), exactly(1000))
        list.layout(0, 0, 600, 1000)
        list.requestLayout()
        list.measure(exactly(600), exactly(1000))
        assertEquals(600, made.last().measuredWidth)
    }
}
