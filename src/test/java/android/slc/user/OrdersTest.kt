/*
 * These tests cover browsing history, orders and the department and user pick screens, all against
 * the test server. call() subscribes to a request with the app's schedulers and waits for its
 * value. order() sets up a paid activity and a signup, switching between two signed-in users.
 * awaitOrders() and listed() wait until a screen's list has rows. Sign-ins switch the current
 * user, so each step runs as whoever signed in last. The download provider is set up before each
 * test.
 */
package android.slc.user

import android.slc.user.UserKit.all
import android.slc.user.UserKit.idle
import android.slc.user.UserKit.signIn
import android.slc.user.UserKit.tap
import android.content.Intent
import android.slc.activity.repository.remote.ActiveRepository
import android.slc.activity.repository.remote.ActivityService
import android.slc.attchment.AttKit
import android.slc.attchment.friend.DynEntity
import android.slc.bizapi.activity.entity.ActEntityV2
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.dynamics.repository.remote.DaynamicsServiceJava
import android.slc.dynamics.repository.remote.DtDetailsServiceJava
import android.slc.dynamics.ui.details.DtDetailsActivity
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.slc.user.repository.remote.UserService
import android.slc.user.ui.browhistory.BrowHistoryActivity
import android.slc.user.ui.lsd.activity.DeptListBrowserActivity
import android.slc.user.ui.lsd.activity.DeptListMultipleActivity
import android.slc.user.ui.lsu.activity.UserListBrowserActivity
import android.slc.user.ui.lsu.activity.UserListSelectMultipleActivity
import android.slc.user.ui.lsud.activity.DeptUserListBrowserActivity
import android.slc.user.ui.lsud.activity.DeptUserListMultipleActivity
import android.slc.user.ui.orders.ORDER_DETAILS_ID_KEY
import android.slc.user.ui.orders.OrderDetailsActivity
import android.slc.user.ui.orders.OrdersActivity
import android.slc.user.ui.orders.OrdersFragment
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.rxjava3.core.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** History, orders and the orphan pick templates (USR-22 to USR-24, USR-27 to USR-29). */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val me get() = UserShareVm.getInstance().user

    @org.junit.Before
    fun provider() {
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider::class.java, "ad.anhao.uni.com.liulishuo.okdownload")
    }

    private fun <T : Any> call(o: Observable<T>): T {
        var r: T? = null
        // An error from the request is rethrown from the error callback.
        o.compose(SlcRxJavaUtils.applyOoAndroidSchedulers<T>()).subscribe({ r = it }, { throw it })
        AttKit.await { r != null }
        return r!!
    }

    /**
     * The result is a date and time string, days and hours from now, in the default time zone. For
     * example, later(3, 2) is now plus 3 × 86400000 + 2 × 3600000 = 266400000 ms.
     */
    private fun later(days: Int, hour: Int) = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
        java.util.Date(System.currentTimeMillis() + days * 86400000L + hour * 3600000L))

    /** A paid activity by a verified organiser, and an unpaid order for it by [phone]. */
    private fun order(organiser: String, idCard: String, phone: String) {
        // The organiser is verified by real name before the paid activity is created.
        signIn(organiser)
        call(SlcNu.getInstance().create(UserService::class.java).updateReal(mapOf<String, Any>("realName" to "李四", "idCard" to idCard)))
        var id: Long? = null
        ActiveRepository.createActiveV2(ActEntityV2().apply {
            // The activity is paid: payFlag 1 and a price of 20.0. It runs for two hours, three
            // days from now.
            title = "收费划船"; startDate = later(3, 0); endDate = later(3, 2); peopleMaxNum = 10; payFlag = 1; price = 20.0; communityId = ""
        }).subscribe({ id = it.data.id }, { throw it })
        AttKit.await { id != null }
        // The signup is made as the second user, which creates that user's unpaid order.
        signIn(phone)
        call(SlcNu.getInstance().create(DaynamicsServiceJava::class.java).actionBaoMing(mapOf<String, Any>("activityId" to id!!)))
    }

    private fun awaitOrders(act: FragmentActivity): RecyclerView {
        AttKit.await { act.supportFragmentManager.fragments.any { it is OrdersFragment && it.view != null } }
        // The list is the first RecyclerView under the orders fragment's view.
        val rv = all(act.supportFragmentManager.fragments.first { it is OrdersFragment }.requireView(), RecyclerView::class.java).first()
        AttKit.await { (rv.adapter?.itemCount ?: 0) > 0 }
        return rv
    }

    // USR-22
    @Test
    fun browsingHistoryListsViewedPostsAndDeletesThem() {
        signIn("13900001701")
        // The posts are created by one user. The history is then read as a different user.
        val posts = (1..2).map { n -> call(SlcNu.getInstance().create(ActivityService::class.java).saveDynamic(DynEntity().apply { content = """[{"type":"text","info":"湖边第${n}天"}]""" })).data.id }
        signIn("13900001702")
        // Reading a post's detail puts it in the history.
        for (p in posts) Robolectric.buildActivity(DtDetailsActivity::class.java, Intent().putExtra("id", p)).setup().get().dataBinding.tvContent.let { AttKit.await { it.text.isNotEmpty() } }
        val act = Robolectric.buildActivity(BrowHistoryActivity::class.java).setup().get()
        val rv = act.findViewById<RecyclerView>(R.id.recyclerview)
        val adapter = rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // Each detail page that loaded its content added one entry, so the history holds two.
        AttKit.await { adapter.data.size == 2 }
        assertEquals(2, adapter.data.size)
        // The manage button switches the list into selection mode.
        tap(act.findViewById(R.id.user_manage))
        // The layout gives the list child views, so the first row's select toggle can be tapped.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        tap(rv.getChildAt(0).findViewById(R.id.iv_select_state))
        tap(act.findViewById(R.id.delete_dyn))
        AttKit.await { adapter.data.size == 1 }
        assertEquals(1, adapter.data.size)
        tap(act.findViewById(R.id.select_all))
        tap(act.findViewById(R.id.delete_dyn))
        // Deleting everything asks for confirmation in a popup.
        tap(shadowOf(app).latestPopupWindow.contentView.findViewById(android.slc.base.R.id.sure))
        AttKit.await { adapter.data.isEmpty() }
        val again = Robolectric.buildActivity(BrowHistoryActivity::class.java).setup().get()
        // A new history screen reads from the server, so an empty list proves the deletes reached
        // it.
        idle(); Thread.sleep(500); idle()
        assertEquals(0, (again.findViewById<RecyclerView>(R.id.recyclerview).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size)
    }

    // USR-22: after a full first page, loading more asks for the second page
    @Test
    fun browsingHistoryLoadsTheSecondPageAfterAFullFirst() {
        signIn("13900001711")
        val posts = (1..11).map { n -> call(SlcNu.getInstance().create(ActivityService::class.java).saveDynamic(DynEntity().apply { content = """[{"type":"text","info":"湖边第${n}天"}]""" })).data.id }
        signIn("13900001712")
        // Requesting each post's detail records a view, without opening a screen.
        for (p in posts) call(SlcNu.getInstance().create(DtDetailsServiceJava::class.java).getDtDetailsList(p, 0.0, 0.0))
        val act = Robolectric.buildActivity(BrowHistoryActivity::class.java).setup().get()
        val adapter = act.findViewById<RecyclerView>(R.id.recyclerview).adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        // Eleven viewed posts fill a first page of 10.
        AttKit.await { adapter.data.size == 10 }
        AttKit.settle() // the tag request's answer has run
        // Loading more fetches the second page, which holds the eleventh entry.
        act.onLoadMore(act.findViewById(R.id.sl_on_refresh))
        AttKit.await { adapter.data.size == 11 }
        assertEquals(11, adapter.data.size)
    }

    // USR-23, USR-24
    @Test
    fun ordersListOpensADetailThatCanBeRefunded() {
        order("13900001703", "110101198001011235", "13900001704")
        val act = Robolectric.buildActivity(OrdersActivity::class.java).setup().get()
        val rv = awaitOrders(act)
        // single() fails unless exactly one order is listed.
        val no = (rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.map { (it as android.slc.user.ui.bean.OrderData).orderNo }.single()
        assertEquals(1, rv.adapter!!.itemCount)
        rv.measure(0, 0); rv.layout(0, 0, 1080, 2000)
        tap(rv.getChildAt(0))
        val detailIntent = shadowOf(app).nextStartedActivity
        assertEquals(no, detailIntent.getStringExtra(ORDER_DETAILS_ID_KEY))
        val detail = Robolectric.buildActivity(OrderDetailsActivity::class.java, detailIntent).setup().get()
        val type = detail.findViewById<TextView>(R.id.tv_order_details_type)
        AttKit.await { type.text.isNotEmpty() }
        assertEquals("待支付", type.text.toString())
        assertEquals(no, detail.findViewById<TextView>(R.id.tv_order_details_num).text.toString())
        tap(detail.findViewById(R.id.iv_order_details_num_copy))
        val clip = (app.getSystemService(android.content.ClipboardManager::class.java)).primaryClip
        // The copy button puts the order number on the clipboard.
        assertEquals(no, clip?.getItemAt(0)?.text?.toString())
        // a paid order whose refund failed (no payment can be made here): "重试退款" refunds it
        @Suppress("UNCHECKED_CAST")
        val orders = (backend.Backend::class.java.getDeclaredField("TABLES").apply { isAccessible = true }.get(null) as Map<String, List<com.google.gson.JsonObject>>).getValue("orders")
        orders.single { it.get("orderNo").asString == no }.addProperty("status", 6)
        val failed = Robolectric.buildActivity(OrderDetailsActivity::class.java, detailIntent).setup().get()
        val state = failed.findViewById<TextView>(R.id.tv_order_details_type)
        AttKit.await { state.text.toString() == "退款失败" }
        // Retrying the refund changes the order's state. The test waits for the change and then
        // checks it.
        tap(failed.findViewById(R.id.tvCancelSignNow))
        AttKit.await { state.text.toString() != "退款失败" }
        assertEquals("退款成功", state.text.toString())
    }

    /** How many rows [cls], opened on department [treeId], lists (its last list; "暂无数据" is no row). */
    private fun listed(cls: Class<out FragmentActivity>, treeId: String): Int {
        // The department comes in as the "treeId" extra.
        val act = Robolectric.buildActivity(cls, Intent(app, cls).putExtra("treeId", treeId)).setup().get()
        var n = 0
        AttKit.await {
            // The last RecyclerView in the window is the list that holds the rows.
            n = (all(act.window.decorView, RecyclerView::class.java).last().adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data.size
            n > 0
        }
        return n
    }

    // USR-27
    @Test
    fun userTemplateListsADepartmentsUsers() {
        signIn("13900001705")
        // Both the browse and the multiple-select user screens must list at least one user of
        // department "100".
        for (cls in listOf(UserListBrowserActivity::class.java, UserListSelectMultipleActivity::class.java)) assertTrue(listed(cls, "100") >= 1)
    }

    // USR-28
    @Test
    fun deptTemplateListsDepartments() {
        signIn("13900001706")
        for (cls in listOf(DeptListBrowserActivity::class.java, DeptListMultipleActivity::class.java)) assertTrue(listed(cls, "0") >= 1)
    }

    // USR-29
    @Test
    fun deptUserTemplateListsDepartmentsAndUsers() {
        signIn("13900001707")
        // A department-and-user list must show at least two rows, so it holds more than a single
        // entry.
        for (cls in listOf(DeptUserListBrowserActivity::class.java, DeptUserListMultipleActivity::class.java)) assertTrue(listed(cls, "100") >= 2)
    }
}
