/*
 * Robolectric tests of the dynamics module's screens that show people and their posts: another
 * user's home page, the nearby-posts page, the video player, the media chooser, the demo shelves,
 * post detail and browsing history. Most tests sign in through AttKit and publish posts with the
 * private post helper. They then build a screen with Robolectric and poll with AttKit.await until
 * its asynchronous loads land. Screens are read back through recycler and rows, which find the
 * first RecyclerView in a view tree and return its adapter's data, while texts pulls the text out
 * of each post's JSON content. The OkDownload provider is registered before every test, and
 * AttKit.settle runs after each one.
 */
package android.slc.dynamics

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.slc.attchment.AttKit
import android.slc.explore.ExpKit
import android.slc.attchment.friend.DynEntity
import android.slc.attchment.repository.remote.AttachmentServiceRepository
import android.slc.base.utils.AppIntentUtils
import android.slc.bizapi.attchment.entity.AttImage
import android.slc.bizapi.dynamics.entity.DynComment
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.entity.PersonalInfo
import android.slc.bizapi.user.entity.UserInfo
import android.slc.dynamics.repository.remote.DaynamicsServiceJava
import android.slc.dynamics.repository.remote.DynamicsRepository
import android.slc.dynamics.ui.details.DynamicsDetailsActivity
import android.slc.dynamics.ui.details.DynamicsDetailsVm
import android.slc.dynamics.ui.list.DynListShelfActivity
import android.slc.dynamics.ui.list.history.DynHistoryListFragment
import android.slc.dynamics.ui.list.history.DynHistoryListtVm
import android.slc.dynamics.ui.main.OtherHomeActivity
import android.slc.dynamics.ui.main.OtherHomeVm
import android.slc.dynamics.ui.main.VideoPlayerActivity
import android.slc.dynamics.ui.main.WebsiteActivity
import android.slc.dynamics.ui.main.WebsiteVm
import android.slc.dynamics.ui.media.ChooseMediaActivity
import android.slc.dynamics.ui.media.ChooseMediaFragment
import android.slc.dynamics.videoManager.VideoPlayerManager
import android.slc.message.ui.chat.page.ReportActivity
import android.slc.or.SlcNu
import android.slc.user.UserKit
import android.slc.user.UserKit.tap
import android.slc.user.repository.remote.UserService
import android.slc.user.ui.info.UserInfoActivity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.liulishuo.okdownload.OkDownloadProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class DynamicsPeopleTest {
    /** No answer of this test's requests lands in the next test's set-up. */
    @After
    fun settle() = AttKit.settle()

    /**
     * A getter, not a stored value, so each use sees the application Robolectric created for the
     * test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun provider() {
        // Registers OkDownloadProvider with Robolectric under this authority before every test, so
        // it is in place for each screen built afterward.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "ad.anhao.uni.com.liulishuo.okdownload")
    }

    /**
     * Publishes a text post as the signed-in user and returns its server id. The text is spliced
     * into the JSON unescaped, so it must hold no double quote or backslash.
     */
    private fun post(text: String): Long {
        var id: Long? = null
        // The error consumer rethrows the failure instead of swallowing it.
        DynamicsRepository.saveDynamic(DynEntity().apply { content = """[{"type":"text","info":"$text"}]""" })
            .subscribe({ id = it.data.id }, { throw it })
        // await polls until the success callback has set id, so the !! below only runs once an id
        // exists.
        AttKit.await { id != null }
        return id!!
    }

    /**
     * Read right after a signIn to capture that account's id before switching to another account.
     */
    private fun me() = UserShareVm.getInstance().user.id

    /**
     * Each row's content is JSON such as [{"type":"text","info":"abc"}]; the characters between
     * the first info":" and the next quote are kept, giving abc. A row that is not a
     * PersonalInfo.ListDTO throws ClassCastException.
     */
    private fun texts(list: List<*>) = list.map { (it as PersonalInfo.ListDTO).content.substringAfter("info\":\"").substringBefore("\"") }

    /** The first RecyclerView under [view]. */
    private fun recycler(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { recycler(view.getChildAt(it)) }
        else -> null
    }

    /**
     * Gives an empty list when there is no RecyclerView or no adapter, so await conditions on it
     * keep polling instead of failing. An adapter that is not a BaseQuickAdapter throws on the
     * cast.
     */
    private fun rows(view: View) = (recycler(view)?.adapter as BaseQuickAdapter<*, *>?)?.data ?: emptyList<Any>()

    // DYN-10, APP-10
    @Test
    fun anotherUsersPageShowsTheirPostsAndOffersAChatAndOwnPageOffersEditing() {
        // The first account writes both posts, and its id is taken once they exist; the second
        // account then opens that page as someone else.
        AttKit.signIn("13800008310")
        post("他的第一条")
        post("他的第二条")
        val other = me()
        AttKit.signIn("13800008311")
        val page = Robolectric.buildActivity(OtherHomeActivity::class.java, Intent().putExtra("userId", other)).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_melist_layout)
        // The second await checks the condition again after the first one passes, so the list must
        // still hold two rows after any later reload.
        repeat(2) { AttKit.await { rows(list).size >= 2 } }
        // The rows come newest first, so the second post leads.
        assertEquals(listOf("他的第二条", "他的第一条"), texts(rows(list)))
        assertEquals("Say Hi", page.findViewById<TextView>(R.id.siliao).text.toString())
        // On another user's page the editing entry stays hidden.
        assertEquals(View.GONE, page.findViewById<View>(R.id.editorial_material).visibility)

        // Gives the second account a nickname before it opens its own page; ExpKit.call returns
        // the request's answer, which is unused here.
        ExpKit.call(SlcNu.getInstance().create(UserService::class.java).saveUserInfo(UserInfo().apply { nickName = "岸边人" }))
        val own = Robolectric.buildActivity(OtherHomeActivity::class.java, Intent().putExtra("userId", me())).setup().get()
        AttKit.await { own.findViewById<View>(R.id.editorial_material).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, own.findViewById<View>(R.id.editorial_material).visibility)
        tap(own.findViewById(R.id.editorial_material))
        // UserKit.started yields the intent of the screen that was last launched.
        assertEquals(UserInfoActivity::class.java.name, UserKit.started()!!.component!!.className)
        // The own card opens.
        tap(own.findViewById(R.id.website_forword))
        // The card opens as a dialog, so the latest Robolectric dialog is checked.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        tap(own.findViewById(R.id.return_icon))
        assertTrue(own.isFinishing)
        tap(page.findViewById(R.id.btn_finish))
        assertTrue(page.isFinishing)

        // A user I blocked: 解除拉黑 lifts the block.
        ExpKit.call(SlcNu.getInstance().create(DaynamicsServiceJava::class.java).addBlock(mapOf<String, Any>("targetUserId" to other)))
        val blocked = Robolectric.buildActivity(OtherHomeActivity::class.java, Intent().putExtra("userId", other)).setup().get()
        // The test takes view1 going GONE as the sign that the page is showing the blocked state.
        AttKit.await { blocked.findViewById<View>(R.id.view1).visibility == View.GONE }
        tap(blocked.findViewById(R.id.release_blackout))
        // After the block is lifted, the button hides itself.
        AttKit.await { blocked.findViewById<View>(R.id.release_blackout).visibility == View.GONE }
        assertEquals(View.GONE, blocked.findViewById<View>(R.id.release_blackout).visibility)
    }

    // DYN-10 (user info with a logout status but no black status)
    @Test
    fun userInfoWithoutABlackStatusStillShowsTheUsersPage() {
        AttKit.signIn("13800008312")
        val other = me()
        AttKit.signIn("13800008313")
        val page = Robolectric.buildActivity(OtherHomeActivity::class.java, Intent().putExtra("userId", other)).setup().get()
        // The page's own ViewModel scope returns the OtherHomeVm the page observes, so setting its
        // LiveData drives the screen.
        val vm = ViewModelProvider(page)[OtherHomeVm::class.java]
        // This waits for the real load first, so that the server answer does not overwrite the
        // injected value.
        AttKit.await { vm.userInfoLiveData.value != null }
        // LiveData.setValue on the main thread notifies active observers at once, so the asserts
        // below need no await.
        vm.userInfoLiveData.value = com.google.gson.Gson().fromJson(
            """{"status":0,"isMe":"1","friendStatus":1,"logoutStatus":"1","nickName":"他"}""", UserInfo::class.java)
        // With this UserInfo the button reads 聊天, not the Say Hi shown to a stranger in the test
        // above.
        assertEquals("聊天", page.findViewById<TextView>(R.id.siliao).text.toString())
        assertEquals(View.GONE, page.findViewById<View>(R.id.release_blackout).visibility)
        // Their card opens too.
        tap(page.findViewById(R.id.website_forword))
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    // DYN-10 (reporting a post once paging has run past the last one)
    @Test
    fun reportingAPostAfterPagingEndsOpensTheReportForThatPost() {
        AttKit.signIn("13800008316")
        var id: Long? = null
        // The post carries one image as well as text.
        DynamicsRepository.saveDynamic(DynEntity().apply { content = """[{"type":"text","info":"有图的"}]"""; image = "http://img.test/1.jpg" })
            .subscribe({ id = it.data.id }, { throw it })
        AttKit.await { id != null }
        val other = me()
        AttKit.signIn("13800008317")
        val page = Robolectric.buildActivity(OtherHomeActivity::class.java, Intent().putExtra("userId", other)).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_melist_layout)
        // This double await follows the same pattern as the first test.
        repeat(2) { AttKit.await { rows(list).isNotEmpty() } }
        val vm = ViewModelProvider(page)[OtherHomeVm::class.java]
        // Asks the page for its next page, as a pull-up on the refresh layout would.
        page.onLoadMore(page.findViewById(R.id.refresh_layout))
        // The account has one post, so the next page comes back empty, while the list keeps the
        // row already shown.
        AttKit.await { vm.personalLiveData.value!!.list.isEmpty() }
        // The RecyclerView only creates view holders once it is measured and laid out; without
        // this, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 2400)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.dt_details_fen))
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dynamic_report))
        val report = UserKit.started()!!
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        // The report screen receives the post id as a string under session_id.
        assertEquals(id.toString(), report.getStringExtra("session_id"))
    }

    // DYN-15
    @Test
    fun postsNearMePageOpensForTheSignedInUser() {
        // Its posts load only after an AMap location fix, which this host (no AMap network) never gets.
        AttKit.signIn("13800008315")
        val activity = Robolectric.buildActivity(WebsiteActivity::class.java).setup().get()
        val vm = ViewModelProvider(activity)[WebsiteVm::class.java]
        val signedIn = UserShareVm.getInstance().user
        // Compares by identity: the wait ends once the view model holds a freshly loaded user
        // object in place of the shared signed-in one.
        AttKit.await { vm.userInfoLiveData.value !== signedIn }
        assertTrue(vm.userInfoLiveData.value !== signedIn)
        // The freshly loaded object is still the signed-in user.
        assertEquals(me(), vm.userInfoLiveData.value!!.id)
        assertTrue(vm.websiteAdapter.data.isEmpty())
    }

    // DYN-16
    @Test
    fun videoPlayerPlaysTheGivenVideoAndASwipeClosesIt() {
        val url = "http://video.test/a.mp4"
        val activity = Robolectric.buildActivity(VideoPlayerActivity::class.java, Intent().putExtra("video_url", url)).setup().get()
        // The player the manager holds for this activity has loaded the URL passed under
        // video_url.
        assertEquals(url, VideoPlayerManager.getInstance(activity).player.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The decor view's width is read after setup, once Robolectric has laid out the window.
        val width = activity.window.decorView.width.toFloat()
        // Sends a down at x = 10 and an up at 10 + dx, 50 ms later, straight to onTouchEvent, with
        // no move events in between.
        fun swipe(dx: Float) {
            val t = SystemClock.uptimeMillis()
            activity.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
            activity.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f + dx, 10f, 0))
        }
        // A 5-pixel drag leaves the player open.
        swipe(5f)
        assertFalse(activity.isFinishing)
        // One pixel past half the width closes it; on a window 320 pixels wide, that is a
        // 161-pixel drag.
        swipe(width / 2 + 1)
        assertTrue(activity.isFinishing)
    }

    // DYN-17
    @Test
    fun chooseMediaScreenAndItsFragmentOpen() {
        val activity = Robolectric.buildActivity(ChooseMediaActivity::class.java).setup().get()
        assertTrue(activity.findViewById<View>(R.id.btn_finish).isShown)
        // A bare FragmentActivity hosts the fragment, so the fragment is tested apart from
        // ChooseMediaActivity.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ChooseMediaFragment.newInstance()
        // commitNow adds the fragment synchronously, so its view exists on the next line.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue(fragment.requireView().isAttachedToWindow)
    }

    // DYN-18
    @Test
    fun demoShelvesOpenTheMockListThePostDetailAndBrowsingHistory() {
        AttKit.signIn("13800008318")
        // ModularMainActivity shares its layout name (module_activity_main) with the club module's shelf, whose binding wins.
        val shelf = Robolectric.buildActivity(DynListShelfActivity::class.java).setup().get()
        AttKit.await { rows(shelf.window.decorView).isNotEmpty() }
        // The shelf shows more than one row.
        assertTrue(rows(shelf.window.decorView).size > 1)

        // An in-memory post with id 1 and one image, handed to the detail screen without any
        // server call.
        val entity = DynEntity().apply { id = 1; content = "示例"; imageList = mutableListOf(AttImage().apply { imageuri = "http://img.test/1.jpg" }) }
        // getBundleByData packs the entity into the extras that DynamicsDetailsActivity reads.
        val details = Robolectric.buildActivity(DynamicsDetailsActivity::class.java,
            Intent(app, DynamicsDetailsActivity::class.java).putExtras(AppIntentUtils.getBundleByData(entity))).setup().get()
        val vm = ViewModelProvider(details)[DynamicsDetailsVm::class.java]
        // The view model holds the entity passed in.
        assertEquals("示例", vm.dynEntityLd.value!!.content)
        AttKit.await { rows(details.window.decorView).isNotEmpty() }
        // The first comment row is the one whose content ends in index 0.
        assertEquals("一级评论内容一级评论内容0", (rows(details.window.decorView).first() as DynComment).content)

        val seen = post("看过的动态")
        var done = false
        // Records that the signed-in user viewed the post, which gives the history something to
        // list.
        AttachmentServiceRepository.userBehavior(mapOf("dynamicId" to seen)).subscribe({ done = true }, { throw it })
        AttKit.await { done }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val history = DynHistoryListFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, history).commitNow()
        AttKit.await { rows(history.requireView()).isNotEmpty() }
        assertTrue(rows(history.requireView()).isNotEmpty())
        // The browsing-history model (no screen uses it) pages the posts the user has seen.
        val seenVm = ViewModelProvider(host)[DynHistoryListtVm::class.java]
        seenVm.getUserDetailsInfo()
        AttKit.await { seenVm.meDongTaiLiveData.value != null }
        // The history holds exactly the one viewed post.
        assertEquals(listOf("看过的动态"), texts(seenVm.meDongTaiLiveData.value!!.list))
        // After this single load, pageSize reads 2.
        assertEquals(2, seenVm.pageSize.value)
    }

    @Test
    fun postDetailLoadsTheCommentsOfThatPost() {
        AttKit.signIn("13800008319")
        // Id 7 distinguishes this post from the id 1 used in the shelf test.
        val entity = DynEntity().apply { id = 7; content = "示例"; imageList = mutableListOf(AttImage().apply { imageuri = "http://img.test/1.jpg" }) }
        val details = Robolectric.buildActivity(DynamicsDetailsActivity::class.java,
            Intent(app, DynamicsDetailsActivity::class.java).putExtras(AppIntentUtils.getBundleByData(entity))).setup().get()
        AttKit.await { rows(details.window.decorView).isNotEmpty() }
        // The loaded comment's targetId matches the id of the post passed in, so comments are
        // fetched for that post.
        assertEquals(7L, (rows(details.window.decorView).first() as DynComment).targetId)
    }
}
