/*
 * Robolectric tests of the activity module's create hub, history tab, confirm screen and activity
 * picker, run against the live backend. publish() creates an activity three days ahead through
 * ActiveRepository and returns its server id. myList() reads back the titles on the user's first
 * page. Because responses arrive off the main thread, the tests poll with AttKit.await. Tests that
 * create chat groups start IM and log in before opening screens.
 */
package android.slc.activity

import android.slc.activity.repository.remote.ActiveRepository
import android.slc.activity.ui.create.ActiveHistoryFragment
import android.slc.activity.ui.create.ActiveTabActivity
import android.slc.activity.ui.create.ActiveV2CreateFragment
import android.slc.attchment.AttKit
import android.slc.bizapi.activity.entity.ActEntityV2
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import android.app.Activity
import android.content.Intent
import android.slc.activity.entity.ActivityBean
import android.slc.activity.ui.list.my.MyActivitysActivity
import android.slc.activity.ui.list.select.ConnectedActivitiesActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.robolectric.Shadows.shadowOf
import android.slc.activity.repository.remote.ActivityServiceJava
import android.slc.activity.ui.create.ActiveV2ConfirmActivity
import android.slc.activity.ui.create.ActiveV2ConfirmVm
import androidx.lifecycle.ViewModelProvider
import android.slc.activity.ui.upload.ActivityManager
import android.slc.base.utils.AppIntentUtils
import android.slc.imcommon.utils.IMManager
import android.slc.message.util.IMGroupUtil
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import androidx.collection.ArrayMap
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ActivityJobsTest {
    /** Taps after a second has passed, so the app's 500 ms click debounce (APP-02) lets the tap through. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        view.performClick()
    }

    /**
     * The format uses the JVM's default time zone. For example, later(3, 2) is now plus 3 days and
     * 2 hours, as "yyyy-MM-dd HH:mm:ss".
     */
    private fun later(days: Int, hour: Int) = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
        java.util.Date(System.currentTimeMillis() + days * 86400000L + hour * 3600000L))

    /** Publishes an activity of the signed-in user through the app's repository. */
    private fun publish(title: String): Long {
        var id: Long? = null
        ActiveRepository.createActiveV2(ActEntityV2().apply {
            // Two-hour activity for ten people, free, with an empty communityId.
            this.title = title; startDate = later(3, 0); endDate = later(3, 2); peopleMaxNum = 10; payFlag = 0; communityId = ""
        }).subscribe({ id = it.data.id }, { throw it })
        AttKit.await { id != null }
        return id!!
    }

    private fun myList(): List<String?> {
        var titles: List<String?>? = null
        SlcNu.getInstance().create(ActivityServiceJava::class.java).getMyList(ArrayMap<String, Any>().apply { put("page", 1); put("size", 10) })
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe({ r -> titles = r.data.list.map { it.title } }, { throw it })
        AttKit.await { titles != null }
        return titles!!
    }

    // ACT-01: back on the untouched form leaves without asking
    @Test
    fun createHubOpensOnTheNewTabAndSwitchesToHistory() {
        AttKit.signIn("13800007101")
        IMManager.initIM(RuntimeEnvironment.getApplication())
        V2TIMManager.getInstance().login("u-act01", "sig", null)
        val activity = Robolectric.buildActivity(ActiveTabActivity::class.java).setup().get()
        // The pager attaches its fragments after setup, so the test waits for the create form
        // before checking tab state.
        AttKit.await { activity.supportFragmentManager.fragments.any { it is ActiveV2CreateFragment } }
        // Tab 0, the new-activity form, is selected, so the underline of the second tab is hidden.
        assertEquals(0, activity.viewPager!!.currentItem)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.line_tab2).visibility)
        tap(activity.findViewById<View>(R.id.tab2))
        AttKit.await { activity.supportFragmentManager.fragments.any { it is ActiveHistoryFragment } }
        assertEquals(1, activity.viewPager!!.currentItem)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.line_tab2).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.line_tab1).visibility)
        tap(activity.findViewById<View>(R.id.tab1))
        val form = activity.supportFragmentManager.fragments.first { it is ActiveV2CreateFragment } as ActiveV2CreateFragment
        // Back is pressed only once the form's selected group has loaded, so the check runs on a
        // fully initialised, unedited form.
        AttKit.await { form.viewModel.selectedGroupOf.get() != null }
        activity.onBackPressedDispatcher.onBackPressed()
        // Back on an unedited form must finish at once, with no confirmation dialog.
        assertTrue(activity.isFinishing)
    }

    // ACT-01: after the screen is recreated (e.g. rotated), back on the untouched form still leaves
    @Test
    fun backAfterRecreateStillLeavesTheUntouchedForm() {
        AttKit.signIn("13800007111")
        IMManager.initIM(RuntimeEnvironment.getApplication())
        V2TIMManager.getInstance().login("u-act01b", "sig", null)
        val controller = Robolectric.buildActivity(ActiveTabActivity::class.java).setup()
        AttKit.await { controller.get().supportFragmentManager.fragments.any { it is ActiveV2CreateFragment } }
        // recreate() returns a new activity instance with restored fragments, so the form is
        // looked up again on that instance.
        val activity = controller.recreate().get()
        val form = activity.supportFragmentManager.fragments.first { it is ActiveV2CreateFragment } as ActiveV2CreateFragment
        AttKit.await { form.viewModel.selectedGroupOf.get() != null }
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    // ACT-02
    @Test
    fun historyTabListsMyPastActivities() {
        AttKit.signIn("13800007102")
        publish("旧活动一")
        publish("旧活动二")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ActiveHistoryFragment.newInstance(2)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Waits for at least two rows, then asserts exactly two. The account is fresh, so only the
        // two published activities may appear.
        AttKit.await { (list.adapter?.itemCount ?: 0) >= 2 }
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.tv_empty).visibility)
    }

    // ACT-04
    @Test
    fun confirmingPublishesTheActivityWithANewGroupBoundToIt() {
        AttKit.signIn("13800007104")
        IMManager.initIM(RuntimeEnvironment.getApplication())
        V2TIMManager.getInstance().login("u-act04", "sig", null)
        val app = RuntimeEnvironment.getApplication()
        // Two one-byte files. mapTo(ArrayList()) yields the ArrayList that
        // putParcelableArrayListExtra requires.
        val media = arrayListOf(1, 2).mapTo(ArrayList()) { n ->
            LocalMedia().apply { realPath = File(app.cacheDir, "act$n.jpg").apply { writeBytes(byteArrayOf(n.toByte())) }.path }
        }
        val entity = ActEntityV2().apply {
            title = "湖边夜跑"; startDate = later(2, 0); endDate = later(2, 3); peopleMaxNum = 20; payFlag = 0
            signUpCancelEndHour = 2; deadlineRefundHour = 0; sex = 0; signInType = 0; communityId = "0"
        }
        // The confirm screen reads the entity from the bundle made by AppIntentUtils, plus the
        // media list and the group name.
        val intent = Intent(app, ActiveV2ConfirmActivity::class.java).putExtras(AppIntentUtils.getBundleByData(entity))
            .putParcelableArrayListExtra("medialist", media).putExtra("groupName", "夜跑群")
        val activity = Robolectric.buildActivity(ActiveV2ConfirmActivity::class.java, intent).setup().get()
        // Takes the view model's entity before publishing. The asserts below read the upload
        // results from this same object.
        val sent = ViewModelProvider(activity)[ActiveV2ConfirmVm::class.java].actEntityOf.get()!!
        // The disclaimer is tapped before Finish, in the order the flow runs on screen.
        tap(activity.dataBinding.tvDisclaimer)
        tap(activity.dataBinding.tvFinish)
        // Waits until ActivityManager has stopped publishing and the title shows in the user's
        // list.
        AttKit.await { !ActivityManager.isPublishing() && myList().contains("湖边夜跑") }
        assertTrue(myList().contains("湖边夜跑"))
        assertTrue(sent.coverImage.startsWith("http"))
        // Of the two media, one becomes the cover URL, so detailImages holds exactly one
        // comma-separated entry.
        assertEquals(1, sent.detailImages.split(",").size)
        var bound: String? = null
        IMGroupUtil.getGroupInfo(sent.communityId, object : V2TIMValueCallback<V2TIMGroupInfo> {
            // The group's "active_id" custom info holds bytes, which are turned into a String. An
            // error sets "error <code>", which then fails the digits-only check.
            override fun onSuccess(t: V2TIMGroupInfo?) { bound = t?.customInfo?.get("active_id")?.let { String(it) } ?: "" }
            override fun onError(code: Int, desc: String?) { bound = "error $code" }
        })
        AttKit.await { bound != null }
        // The new group must carry a numeric activity id in its custom info.
        assertTrue(bound!!.isNotEmpty() && bound!!.all { it.isDigit() })
    }

    /**
     * Reads the adapter's data directly, so the rows are known before any are laid out.
     */
    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.map { (it as ActivityBean).title }

    // ACT-10
    @Test
    fun pickingOneOfMyOpenActivitiesReturnsIt() {
        AttKit.signIn("13800007110")
        val id = publish("周末骑行")
        val activity = Robolectric.buildActivity(ConnectedActivitiesActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        AttKit.await { rows(list).isNotEmpty() }
        assertEquals(listOf("周末骑行"), rows(list))
        // Measuring and laying out the list creates the view holders that
        // findViewHolderForAdapterPosition needs.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val result = shadowOf(activity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The picker returns the chosen bean in its result intent, and its id must match the
        // published one.
        assertEquals(id, AppIntentUtils.getDataByIntent<ActivityBean>(result).id)
        assertTrue(activity.isFinishing)
    }
}
