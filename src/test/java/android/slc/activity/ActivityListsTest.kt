/*
 * Robolectric tests of the activity lists, the legacy detail view model and the shelf screen,
 * mostly against the live backend. publish() creates a free ten-person activity starting in 3 days
 * and ending in 4, and returns its server id. Screens and view models load over the network, so
 * each check waits with AttKit.await, for up to 30 s where loading is slow. Sign-up tests use one
 * account to publish and a second account to join.
 */
package android.slc.activity

import android.os.Looper
import android.slc.activity.entity.ActivityBean
import android.slc.activity.repository.remote.ActiveRepository
import android.slc.activity.ui.details.ActiveDetailVm
import android.slc.activity.ui.details.listener.OnHttpResultListener
import android.slc.activity.ui.list.ActListShelfActivity
import android.slc.activity.ui.list.my.MyActivitysActivity
import android.slc.attchment.AttKit
import android.slc.base.utils.AutoServiceUtils
import android.slc.bizapi.activity.entity.ActEntity
import android.slc.bizapi.activity.entity.ActEntityV2
import android.slc.bizapi.activity.repository.local.ActivityUiService
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.entity.UserRealEntity
import android.slc.bizapi.explore.repository.local.ExploreUiService
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityListsTest {
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        view.performClick()
    }

    /**
     * For example, later(3) is now plus 3 days, formatted in the JVM's default time zone.
     */
    private fun later(days: Int) = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
        java.util.Date(System.currentTimeMillis() + days * 86400000L))

    private fun publish(title: String): Long {
        var id: Long? = null
        ActiveRepository.createActiveV2(ActEntityV2().apply {
            this.title = title; startDate = later(3); endDate = later(4); peopleMaxNum = 10; payFlag = 0; communityId = ""
        }).subscribe({ id = it.data.id }, { throw it })
        AttKit.await(30) { id != null }
        return id!!
    }

    /**
     * Returns the adapter's raw data, and each test casts it to the bean type its screen uses.
     */
    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data

    // ACT-09: the list loads over the network after the screen opens; a slow run gets 30 s
    @Test
    fun myActivitiesListsWhatIPublishedAndAnItemOpensItsDetail() {
        AttKit.signIn("13800007209")
        publish("我的读书会")
        val id = publish("我的羽毛球")
        val activity = Robolectric.buildActivity(MyActivitysActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        AttKit.await(30) { rows(list).size >= 2 }
        // The newest activity must come first, so row 0 is the last one published.
        assertEquals(listOf("我的羽毛球", "我的读书会"), rows(list).map { (it as ActivityBean).title })
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val next = shadowOf(activity).nextStartedActivity
        // The expected detail screen is the one named by ExploreUiService, loaded through
        // AutoServiceUtils, so the test follows whatever that service names.
        assertEquals(AutoServiceUtils.load(ExploreUiService::class.java).activityDetail.name, next.component!!.className)
        assertEquals(id, next.getLongExtra("activityId", 0))
    }

    // ACT-09: on an empty list, 去召集活动 opens the create hub
    @Test
    fun emptyListsButtonOpensTheCreateHub() {
        AttKit.signIn("13800007210")
        // Sets the shared real-name info to realStatus 0 and minorModeFlag "0" before the screen
        // opens. The create hub launch below is checked with these values in place.
        UserShareVm.getInstance().userRealInfo.value = UserRealEntity().apply { realStatus = 0; minorModeFlag = "0" }
        val activity = Robolectric.buildActivity(MyActivitysActivity::class.java).setup().get()
        val adapter = activity.findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>
        AttKit.await(30) { adapter.hasEmptyView() }
        tap(adapter.emptyLayout!!.findViewById(R.id.go_activity_convene))
        assertEquals(AutoServiceUtils.load(ActivityUiService::class.java).createActivity.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    // ACT-11: detail, sign-up, a repeated sign-up refused, cancel
    @Test
    fun legacyDetailSignsUpRefusesASecondSignUpAndCancels() {
        AttKit.signIn("13800007211")
        val id = publish("读书分享会")
        // Signs in as a second account so that a user other than the publisher signs up.
        AttKit.signIn("13800007212")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // initRxLifecycle is called by hand, because no Rx screen hosts this view model here.
        val vm = ViewModelProvider(host)[ActiveDetailVm::class.java].apply { initRxLifecycle() } // as its hosting Rx screen does
        fun load() {
            // Clearing the field first makes the wait below see only the fresh detail, not the
            // previous load.
            vm.activeDetailInfo.set(null)
            vm.getActiveDetail(id, 0.0, 0.0)
            AttKit.await(20) { vm.activeDetailInfo.get() != null }
        }
        // Runs one view model action and waits until its listener reports success or failure.
        fun call(action: (OnHttpResultListener) -> Unit): Boolean {
            var ok: Boolean? = null
            action(object : OnHttpResultListener { override fun onResult(result: Boolean) { ok = result } })
            AttKit.await(20) { ok != null }
            return ok!!
        }
        load()
        assertEquals("活动报名中", vm.activeStatusOf.get())
        assertEquals("立即报名", vm.stateName.get())
        // The counts follow peopleMaxNum 10: 0 signed up leaves 10 places, and after one sign-up
        // the text reads 1 and 9.
        assertEquals("已报名0人,还剩10个名额", vm.friendCountOf.get())
        assertTrue(call { vm.actionSignUp(id, it) })
        // The same user signing up again must be refused, so the listener reports false.
        assertEquals(false, call { vm.actionSignUp(id, it) })
        load()
        assertEquals("取消报名", vm.stateName.get())
        assertEquals("已报名1人,还剩9个名额", vm.friendCountOf.get())
        assertTrue(call { vm.cancleSignUp(id, it) })
        load()
        assertEquals("已报名0人,还剩10个名额", vm.friendCountOf.get())
    }

    /**
     * A depth-first search that returns the first RecyclerView under the given view, or null when
     * none is found.
     */
    private fun findList(view: View): RecyclerView? = when (view) {
        is RecyclerView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findList(view.getChildAt(it)) }
        else -> null
    }

    // ACT-12: the shelf lists the generated page of activities
    @Test
    fun shelfListsTheGeneratedActivities() {
        val activity = Robolectric.buildActivity(ActListShelfActivity::class.java).setup().get()
        var list: RecyclerView? = null
        // The list is searched again on each poll, because the screen may add it after setup. The
        // wait ends once it has more than one item.
        AttKit.await(20) { list = findList(activity.window.decorView); (list?.adapter?.itemCount ?: 0) > 1 }
        val titles = rows(list!!).map { (it as ActEntity).title }
        assertTrue(titles.size > 1)
        // Every generated title must begin with the "活动名称" prefix.
        assertTrue(titles.all { it.startsWith("活动名称") })
    }
}
