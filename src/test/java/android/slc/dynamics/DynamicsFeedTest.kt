/*
 * Robolectric tests for the dynamics screens: the feed fragment with its scenarios, the header
 * shortcuts, EventBus routing to detail, home and web pages, post search with history, an
 * activity's sign-in QR code, the standalone map host and the sex icon on feed cards. Most tests
 * sign in through AttKit and create their data through the repositories, with post() for posts and
 * activityId() for an activity. They then wait with AttKit.await, or with the local await, which
 * also advances the main looper's fake clock. Started activities are read back as intents with
 * next(), so some tests drain that record before acting. Before each test the OkDownload provider
 * is set up.
 */
package android.slc.dynamics

import android.content.Intent
import android.os.Looper
import android.slc.activity.repository.remote.ActiveRepository
import android.slc.activity.ui.create.ActiveTabActivity
import android.slc.attchment.AttKit
import android.slc.attchment.friend.DynEntity
import android.slc.bizapi.activity.entity.ActEntityV2
import android.slc.bizapi.dynamics.entity.Scenario
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.entity.PersonalInfo
import android.slc.bizapi.user.entity.UserRealEntity
import android.slc.dynamics.repository.remote.DynamicsRepository
import android.slc.dynamics.ui.ActFgActivity
import android.slc.dynamics.ui.details.DtDetailsActivity
import android.slc.dynamics.ui.main.MainDynamicsFragment
import android.slc.dynamics.ui.main.MainDynamicsVm
import android.slc.dynamics.ui.main.OtherHomeActivity
import android.slc.dynamics.ui.search.AllFragment
import android.slc.dynamics.ui.search.MainSearchActivity
import android.slc.dynamics.ui.search.QrcodeActivity
import android.slc.message.model.event.EnterDynamicEvent
import android.slc.message.model.event.EnterWebEvent
import android.slc.message.model.event.PersonPageEvent
import android.slc.user.ui.adolescent.AdolescentActivity
import android.slc.user.ui.auth.RealNameAuthActivity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.GsonBuilder
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.kongzue.dialogx.interfaces.BaseDialog
import com.liulishuo.okdownload.OkDownloadProvider
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.lang.ref.Reference
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class DynamicsFeedTest {
    /** No answer of this test's requests lands in the next test's set-up. */
    @After
    fun settle() = AttKit.settle()

    /**
     * A getter, so each use returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun provider() {
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "ad.anhao.uni.com.liulishuo.okdownload")
    }

    private fun tap(view: View) {
        // Lets one second of main-looper time pass before the click, so work queued by earlier
        // steps has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        view.performClick()
    }

    /** Like AttKit.await, but lets the fake clock run too (SmartRefresh animates its refresh). */
    private fun await(done: () -> Boolean) {
        // At most 300 rounds of 100 ms fake time plus a 25 ms real sleep: about 30 s of fake time
        // and 7.5 s of sleeping. It returns quietly when the rounds run out, so the caller's next
        // assertion fails instead.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(25)
        }
    }

    /**
     * Takes one recorded activity start off the shadow application, or null once none are left.
     */
    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    private fun post(text: String) {
        var done = false
        // The content is a JSON array with one text item. The tests later read a post's text back
        // by cutting between info":" and the next quote.
        DynamicsRepository.saveDynamic(DynEntity().apply { content = """[{"type":"text","info":"$text"}]""" })
            .subscribe({ done = true }, { throw it })
        AttKit.await { done }
    }

    private fun host() = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /** The feed tab in a host; unless [ask], the user said before not to be asked for location again. */
    private fun feed(ask: Boolean = false): Pair<MainDynamicsFragment, FragmentActivity> {
        // commit writes synchronously, so the flag is stored before the fragment starts. With ask
        // true, any stored value is left as it was.
        if (!ask) app.getSharedPreferences("request_location", 0).edit().putBoolean("location_permission", false).commit()
        val host = host()
        val fragment = MainDynamicsFragment()
        // commitNow attaches the fragment and creates its view before it returns, so callers can
        // use requireView at once.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment to host
    }

    // DYN-01, DYN-02
    @Test
    fun feedLoadsScenariosWithTheirPostsAndATopicOpensItsSearch() {
        AttKit.signIn("13800008201")
        // The posts are saved in the order "操场上的晚风", then "食堂的新菜"; the feed and the scenario page
        // are expected to list them the other way round.
        post("操场上的晚风")
        post("食堂的新菜")
        val (fragment, host) = feed(ask = true)
        // Without the location permission the app asks first; "don't remind again" loads the feed at once.
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rv_act)
        // data is the adapter's live list, so the await below sees rows as they arrive.
        val data = (list.adapter as BaseQuickAdapter<*, *>).data
        await { data.isNotEmpty() }
        // single fails unless exactly one scenario has this title.
        val near = data.map { it as Scenario }.single { it.title == "附近的动态" }
        val mine = listOf("食堂的新菜", "操场上的晚风")
        // Filtering to this user's two posts allows other posts in the same scenario while still
        // checking their order.
        assertEquals(mine, near.dynamicList.map { it.content.substringAfter("info\":\"").substringBefore("\"") }.filter { it in mine })
        // Every post in the scenario must have the scenario's category as its type.
        assertTrue(near.dynamicList.all { it.type == near.scenarioCategory })
        // The read defaults to true, so false here means the negative button actually wrote the
        // flag.
        assertEquals(false, app.getSharedPreferences("request_location", 0).getBoolean("location_permission", true))

        // The list is laid out by hand so the scenario's view holder exists.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        tap(list.findViewHolderForAdapterPosition(data.indexOf(near))!!.itemView.findViewById(R.id.norm))
        val search = shadowOf(host).nextStartedActivity
        assertEquals(MainSearchActivity::class.java.name, search.component!!.className)
        // A topic opens search with isSearch "0" and passes the scenario's id and category; the
        // header search bar instead passes "1".
        assertEquals("0", search.getStringExtra("isSearch"))
        assertEquals(near.id, search.getStringExtra("scenarioId"))
        assertEquals(near.scenarioCategory, search.getIntExtra("scenarioCategory", -1))
        // The scenario's page lists the scenario's posts.
        val page = results(Robolectric.buildActivity(MainSearchActivity::class.java, search).setup().get())
        // Waits for at least the two posts, since other posts may be listed as well.
        await { page.data.size >= 2 }
        assertEquals(mine, page.data.map { (it as PersonalInfo.ListDTO).content.substringAfter("info\":\"").substringBefore("\"") }.filter { it in mine })
    }

    /**
     * Finds a view in the most recent running BaseDialog, or null when no dialog is running or the
     * view is missing.
     */
    private fun dialogButton(id: Int): View? = BaseDialog.getRunningDialogList()?.lastOrNull()?.dialogView?.findViewById(id)

    @Suppress("UNCHECKED_CAST")
    private fun windowViews(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { c ->
        (c.getDeclaredField("mViews").apply { isAccessible = true }.get(c.getMethod("getInstance").invoke(null)) as List<View>).toList()
    }

    // DYN-03
    @Test
    fun headerShortcutsOpenSearchHomeAndAGatedCreateActivity() {
        AttKit.signIn("13800008203")
        val (fragment, _) = feed()
        val vm = ViewModelProvider(fragment)[MainDynamicsVm::class.java]
        // Drains starts left over from setup, so each next() below sees only the start caused by
        // the click before it.
        while (next() != null) Unit
        vm.onSearchBarClick()
        next()!!.let { assertEquals(MainSearchActivity::class.java.name, it.component!!.className); assertEquals("1", it.getStringExtra("isSearch")) }
        vm.onCreateHeadClick()
        // The home screen is opened for the signed-in user's own id.
        next()!!.let { assertEquals(OtherHomeActivity::class.java.name, it.component!!.className); assertEquals(UserShareVm.getInstance().user.id, it.getLongExtra("userId", 0)) }

        // Without a real name: a dialog whose confirm leads to real-name authentication.
        UserShareVm.getInstance().userRealInfo.value = UserRealEntity().apply { realStatus = 1 }
        vm.onCreateActClick()
        // The dialog appears asynchronously, so the test waits for its confirm button before
        // tapping it.
        AttKit.await { dialogButton(R.id.dialog_all_sure) != null }
        tap(dialogButton(R.id.dialog_all_sure)!!)
        assertEquals(RealNameAuthActivity::class.java.name, next()!!.component!!.className)
        // A minor: the adolescent popup leads to the adolescent screen.
        UserShareVm.getInstance().userRealInfo.value = UserRealEntity().apply { realStatus = 0; minorModeFlag = "1" }
        vm.onCreateActClick()
        shadowOf(Looper.getMainLooper()).idle()
        // This popup is not in BaseDialog's running list, so its sure button is searched for
        // across all windows, and the last match is used.
        tap(windowViews().mapNotNull { it.findViewById<View>(android.slc.base.R.id.sure) }.last())
        assertEquals(AdolescentActivity::class.java.name, next()!!.component!!.className)
        // An adult with a real name creates the activity.
        UserShareVm.getInstance().userRealInfo.value = UserRealEntity().apply { realStatus = 0; minorModeFlag = "0" }
        // With realStatus 0 and minorModeFlag "0", the same click starts ActiveTabActivity at
        // once, with no dialog.
        vm.onCreateActClick()
        assertEquals(ActiveTabActivity::class.java.name, next()!!.component!!.className)
    }

    // DYN-04
    @Test
    fun feedEventsRouteToDetailsHomeAndWebPages() {
        AttKit.signIn("13800008204")
        feed()
        while (next() != null) Unit
        // next() is read with no idling, so the routing happens within post. An event with id 0
        // starts no activity.
        EventBus.getDefault().post(EnterDynamicEvent(0, 2))
        assertNull(next())
        // A second argument of 2 opens post details, with the id passed as a long extra.
        EventBus.getDefault().post(EnterDynamicEvent(42, 2))
        next()!!.let { assertEquals(DtDetailsActivity::class.java.name, it.component!!.className); assertEquals(42L, it.getLongExtra("id", 0)) }
        // A second argument of 1 opens an activity's detail page, with the id passed as
        // activityId.
        EventBus.getDefault().post(EnterDynamicEvent(7, 1))
        next()!!.let { assertEquals(7L, it.getLongExtra("activityId", 0)); assertTrue(it.component!!.className.endsWith("ActivityDetailActivity")) }
        // The user id arrives as the string "99" and is passed on as the long 99.
        EventBus.getDefault().post(PersonPageEvent("99"))
        next()!!.let { assertEquals(OtherHomeActivity::class.java.name, it.component!!.className); assertEquals(99L, it.getLongExtra("userId", 0)) }
        EventBus.getDefault().post(EnterWebEvent("https://example.org/a", false))
        next()!!.let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://example.org/a", it.dataString) }
    }

    /**
     * Each fragment followed by everything under its child manager, so nested tab fragments are
     * found too.
     */
    private fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    /** The list of the search screen's "All" tab, once that tab is shown. */
    private fun results(activity: MainSearchActivity): BaseQuickAdapter<*, *> {
        var all: AllFragment? = null
        // Waits until an AllFragment exists anywhere in the tree and its view has been created.
        await { all = allFragments(activity.supportFragmentManager).filterIsInstance<AllFragment>().firstOrNull(); all?.view != null }
        return all!!.requireView().findViewById<RecyclerView>(R.id.rv_all).adapter as BaseQuickAdapter<*, *>
    }

    // DYN-05, DYN-09
    @Test
    fun searchFindsMatchingPostsAndKeepsTheQueryInHistory() {
        AttKit.signIn("13800008205")
        post("湖边夜跑打卡")
        post("湖边的咖啡店")
        post("山顶看日出")
        // isSearch "1" opens the screen for typed queries, with an empty title and scenario id.
        val intent = Intent(app, MainSearchActivity::class.java).putExtra("isSearch", "1").putExtra("title", "").putExtra("scenarioId", "")
        val activity = Robolectric.buildActivity(MainSearchActivity::class.java, intent).setup().get()
        tap(activity.dataBinding.tvSearch)
        // A search with an empty box only shows the empty-content toast.
        assertEquals("搜索内容不能为空", AttKit.toast())
        activity.dataBinding.etSearch.setText("湖边")
        tap(activity.dataBinding.tvSearch)
        val adapter = results(activity)
        await { adapter.data.size >= 2 }
        // Exactly two, because the third post does not contain the query text.
        assertEquals(2, adapter.data.size)
        assertTrue(adapter.data.all { (it as PersonalInfo.ListDTO).content.contains("湖边") })
        // The query is the first entry of the comma-joined records string.
        assertEquals("湖边", app.getSharedPreferences("search_history", 0).getString("records", "")!!.split(",").first())
        // A like in the results changes the row.
        val list = adapter.recyclerView.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.dttails_nice_view))
        val row = adapter.data[0] as PersonalInfo.ListDTO
        // The row object itself changes: likeNum reaches "1", and likeStatus is then 0.
        await { row.likeNum == "1" }
        assertEquals(0, row.likeStatus)
    }

    /**
     * Creates an activity through the repository and returns its id once the answer arrives; an
     * error is rethrown from the subscriber.
     */
    private fun activityId(): Long {
        var id: Long? = null
        // Formats a time three days plus h hours from now: later(0) is now plus 72 h and later(2)
        // is now plus 74 h, so the activity starts in the future and lasts two hours.
        fun later(h: Int) = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(java.util.Date(System.currentTimeMillis() + 3 * 86400000L + h * 3600000L))
        ActiveRepository.createActiveV2(ActEntityV2().apply {
            title = "签到活动"; startDate = later(0); endDate = later(2); peopleMaxNum = 10; payFlag = 0; communityId = ""
        }).subscribe({ id = it.data.id }, { throw it })
        AttKit.await { id != null }
        return id!!
    }

    // DYN-13
    @Test
    fun signInQrCodeOfAnActivityShowsTheOrganiserAndTheCode() {
        AttKit.signIn("13800008213")
        // Saving ends in the album (MediaStore), which the test host can't hold, so no save is tested.
        val code = Intent(app, QrcodeActivity::class.java).putExtra("active_id", activityId()).putExtra("nickName", "组织者")
        val shown = Robolectric.buildActivity(QrcodeActivity::class.java, code).setup().get()
        assertEquals("组织者", shown.dataBinding.tvName.text.toString())
        // The QR image is loaded asynchronously, so the test waits for a drawable before checking
        // it.
        AttKit.await { shown.dataBinding.dynQrcodePng.drawable != null }
        assertTrue(shown.dataBinding.dynQrcodePng.drawable != null)
    }

    // DYN-14
    @Test
    fun standAloneMapHostsTheExploreMapInActivityOrPlaceMode() {
        AttKit.signIn("13800008214")
        // Activity mode logs its Bundle with Gson, whose reflection can't enter this JVM's class loaders and references: skip those.
        GsonUtils.setGsonDelegate(GsonBuilder().serializeNulls().disableHtmlEscaping().setExclusionStrategies(object : ExclusionStrategy {
            override fun shouldSkipField(f: FieldAttributes) = false
            // No field is skipped by name; only instances of these two class families are left
            // out.
            override fun shouldSkipClass(c: Class<*>) = ClassLoader::class.java.isAssignableFrom(c) || Reference::class.java.isAssignableFrom(c)
        }).create())
        // istype "1" is activity mode: the map fragment tagged map_fg receives sourceType "1" and
        // activityId 77 as arguments.
        val act = Intent(app, ActFgActivity::class.java).putExtra("istype", "1").putExtra("activityId", 77L)
        val actMap = Robolectric.buildActivity(ActFgActivity::class.java, act).setup().get().supportFragmentManager.findFragmentByTag("map_fg")!!
        assertEquals("1", actMap.requireArguments().getString("sourceType"))
        assertEquals(77L, actMap.requireArguments().getLong("activityId"))
        assertTrue(actMap.isAdded)
        // istype "2" is place mode: the poiId, the coordinates and the name are passed, and the
        // fragment receives sourceType "2" and the name.
        val intent = Intent(app, ActFgActivity::class.java).putExtra("istype", "2").putExtra("poiId", "5")
            .putExtra("latitude", 30.5).putExtra("longitude", 114.3).putExtra("name", "东湖")
        val activity = Robolectric.buildActivity(ActFgActivity::class.java, intent).setup().get()
        val map = activity.supportFragmentManager.findFragmentByTag("map_fg")!!
        assertEquals("2", map.requireArguments().getString("sourceType"))
        assertEquals("东湖", map.requireArguments().getString("name"))
        assertTrue(map.isAdded)
    }

    @Test
    fun feedCardsShowTheAuthorsSex() {
        // A bare list in a plain host with no sign-in, so only the adapter's binding is exercised.
        val list = RecyclerView(host()).apply { layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context) }
        val cards = android.slc.dynamics.adapter.MainItem1Adapter()
        list.adapter = cards
        // The inner JSON keeps its backslashes in this raw string, so it sits as an escaped string
        // value inside the outer JSON.
        val text = """[{\"type\":\"text\",\"info\":\"晚风\"}]"""
        cards.setList(com.google.gson.Gson().fromJson("""[{"id":1,"userSex":2,"content":"$text"},{"id":2,"userSex":1,"content":"$text"}]""", Array<PersonalInfo.ListDTO>::class.java).toList())
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Reads which drawable resource the sex view's background was created from.
        fun sex(i: Int) = shadowOf(list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.iv_user_sex).background).createdFromResId
        // userSex 2 shows the woman icon and userSex 1 the man icon.
        assertEquals(R.drawable.login_ic_sex_woman_selected, sex(0))
        assertEquals(R.drawable.login_ic_sex_man_selected, sex(1))
    }
}
