/*
 * These tests cover the "Mine" page as hosted in the module's own main activity. open() signs in,
 * builds the activity and waits until MyFragment has a view. It then returns the activity together
 * with the fragment's data binding. row() finds a labelled row by walking the views for a TextView
 * with exactly that label and taking its parent. Taps and reads of started intents go through
 * UserKit. Other tests here build MyUserVm directly and check its flags, or change the test
 * environment and restore it in a finally block.
 */
package android.slc.user

import android.slc.user.UserKit.started
import android.slc.user.UserKit.tap
import android.Manifest
import android.os.Looper
import android.slc.activity.ui.list.my.MyActivitysActivity
import android.slc.attchment.AttKit
import android.slc.attchment.ui.webview.AppWebViewActivity
import android.slc.base.Constants
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.model.event.QrCodeEvent
import android.slc.message.model.event.StrangerEvent
import android.slc.dynamics.ui.main.OtherHomeActivity
import android.slc.user.databinding.UserFragmentMyBinding
import android.slc.user.entity.BankMenuInfo
import android.slc.user.ui.MyFragment
import android.slc.user.ui.MyUserVm
import android.slc.user.ui.info.UserInfoActivity
import android.slc.user.ui.main.ModularMainActivity
import android.slc.user.ui.orders.OrdersActivity
import android.slc.user.ui.qrcode.ScanActivity
import android.slc.user.ui.settings.SettingsActivity
import android.slc.user.ui.settings.account_safe.StrangerSetActivity
import android.slc.user.ui.auth.RealNameAuthActivity
import android.slc.user.ui.browhistory.BrowHistoryActivity
import android.slc.bizapi.user.entity.UserInfo
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** "Mine" (USR-01 to USR-05) in the module's own host (USR-30). */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /** No answer of this test's requests lands in the next test's set-up. */
    @After
    fun settle() = AttKit.settle()

    private val app get() = RuntimeEnvironment.getApplication()

    /** The row holding the label [text]. */
    private fun row(root: View, text: String): View {
        // The search is depth first, in child order, and stops at the first TextView whose text
        // equals the label.
        fun find(v: View): TextView? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // A missing label fails here on !!. The row is the label's parent view.
        return find(root)!!.parent as View
    }

    /** Signs in and opens the module's main page, which hosts MyFragment. */
    private fun open(phone: String): Pair<ModularMainActivity, UserFragmentMyBinding> {
        AttKit.signIn(phone)
        // Two seconds let the sign-in's follow-up work settle before the activity is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val act = Robolectric.buildActivity(ModularMainActivity::class.java).setup().get()
        // The fragment's view is created asynchronously, so the test waits until it exists before
        // reading its binding.
        AttKit.await { act.supportFragmentManager.fragments.any { it is MyFragment && it.view != null } }
        val f = act.supportFragmentManager.fragments.first { it is MyFragment }
        return act to DataBindingUtil.findBinding(f.requireView())!!
    }

    // USR-30, USR-01
    @Test
    fun minePageShowsTheUserAndItsRowsOpenTheirScreens() {
        val (act, b) = open("13900001401")
        assertNotNull(row(act.window.decorView, "模块首页"))
        UserShareVm.getInstance().user.nickName = "岸边01"
        // Changing the nickname alone does not update the page. notifyChange on userOf pushes the
        // change to the binding.
        UserShareVm.getInstance().userOf.notifyChange()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("岸边01", b.tvNickName.text.toString())
        // The real-name info comes from a separate server request, so the test awaits it.
        AttKit.await { UserShareVm.getInstance().userRealInfo.value != null }
        assertNotNull(UserShareVm.getInstance().userRealInfo.value)
        val root = b.root
        // linkedMapOf keeps the rows in the listed order. Each label is also the message of its
        // assertion.
        val cases = linkedMapOf(
            "我的资料" to UserInfoActivity::class.java, "我的订单" to OrdersActivity::class.java,
            "我的报名" to MyActivitysActivity::class.java, "浏览记录" to BrowHistoryActivity::class.java,
            "实名认证" to RealNameAuthActivity::class.java)
        // The result is discarded, so that each read after a tap sees that tap's start.
        started()
        for ((label, cls) in cases) {
            tap(row(root, label))
            assertEquals(label, cls.name, started()?.component?.className)
        }
        tap(b.ivSetting)
        assertEquals(SettingsActivity::class.java.name, started()?.component?.className)
        tap(b.layoutUserinfo)
        val home = started()!!
        assertEquals(OtherHomeActivity::class.java.name, home.component?.className)
        // The profile screen receives the current user's id. The -1 default makes a missing extra
        // fail.
        assertEquals(UserShareVm.getInstance().user.id, home.getLongExtra("userId", -1))
        EventBus.getDefault().post(StrangerEvent())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(StrangerSetActivity::class.java.name, started()?.component?.className)
        // The camera permission is granted before the QR event, so the scan screen can start.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        EventBus.getDefault().post(QrCodeEvent())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ScanActivity::class.java.name, started()?.component?.className)
    }

    // USR-01: the "complete your profile" warning shows only while a field is missing
    @Test
    fun profileWarningNeedsNicknameInfoSexAndBirthday() {
        val vm = MyUserVm()
        // A null user counts as incomplete.
        vm.checkCheckInfoCompleteStatus(null)
        assertFalse(vm.isCompleteInfo.value!!)
        val u = UserInfo().apply { nickName = "a"; info = "b"; sex = "1"; birthday = "2000-01-01" }
        vm.checkCheckInfoCompleteStatus(u)
        assertTrue(vm.isCompleteInfo.value!!)
        // Emptying just the birthday makes the profile incomplete again.
        u.birthday = ""
        vm.checkCheckInfoCompleteStatus(u)
        assertFalse(vm.isCompleteInfo.value!!)
    }

    // USR-02
    @Test
    fun serverMenuRowsAreBuiltAndAnH5RowOpensTheWebView() {
        val (_, b) = open("13900001402")
        val menu = b.root.findViewById<LinearLayout>(R.id.ll_menu_list)
        // The menu rows are built from the server's answer, so the test waits for at least two
        // children.
        AttKit.await { menu.childCount >= 2 }
        assertEquals(2, menu.childCount)
        started()
        tap(row(menu, "客服中心"))
        // The "客服中心" row starts no activity.
        assertNull(started())
        tap(row(menu, "社区规范"))
        val web = started()!!
        assertEquals(AppWebViewActivity::class.java.name, web.component?.className)
        // The H5 row opens the web view on the page for agreement id 8, with the row's label as
        // the share title.
        assertTrue(web.getStringExtra("intentData")!!.endsWith("agreement/getHtml?id=8"))
        assertEquals("社区规范", web.getStringExtra("sharetitle"))
    }

    // USR-03
    @Test
    fun walletAndBankCardRowsOpenTheirH5Pages() {
        val (_, b) = open("13900001403")
        val vm = b.vm!!
        // The wallet URLs come from the server. Until they arrive, the rows have nothing to open.
        AttKit.await { vm.bankMenuInfo.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        started()
        val info = vm.bankMenuInfo.value!!
        tap(row(b.root, "我的钱包"))
        // The wallet row opens incomeUrl. Both bank rows open myBankUrl.
        assertEquals(info.incomeUrl, started()!!.getStringExtra("intentData"))
        tap(row(b.root, "我的银行卡"))
        assertEquals(info.myBankUrl, started()!!.getStringExtra("intentData"))
        tap(row(b.root, "绑定银行卡"))
        assertEquals(info.myBankUrl, started()!!.getStringExtra("intentData"))
    }

    // USR-03: the bank rows follow the bank flag and the wallet row the income flag
    @Test
    fun bankRowsFollowTheBankFlagAndTheWalletRowTheIncomeFlag() {
        val (_, b) = open("13900001409")
        val vm = b.vm!!
        AttKit.await { vm.bankMenuInfo.value != null }
        // With the bank flag at 0 and the income flag at 0, the two bank rows show and the wallet
        // row is hidden.
        vm.bankMenuInfo.value = BankMenuInfo(isBindBank = 0, showIncome = 0, showMyBank = 1)
        shadowOf(Looper.getMainLooper()).idle()
        // The pending bindings are applied now, so the visibility checks read the new values.
        b.executePendingBindings()
        assertEquals(View.VISIBLE, row(b.root, "我的银行卡").visibility)
        assertEquals(View.VISIBLE, row(b.root, "绑定银行卡").visibility)
        assertEquals(View.GONE, row(b.root, "我的钱包").visibility)
    }

    // USR-03: until the wallet data has arrived the rows open nothing
    @Test
    fun walletRowsDoNothingBeforeTheirDataArrives() {
        AttKit.signIn("13900001404")
        val act = Robolectric.buildActivity(ModularMainActivity::class.java).setup().get()
        // Fresh view models have no bank menu info, so both clicks must start nothing.
        MyUserVm().onMyWalletClick()
        MyUserVm().onMyBankListClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(act).nextStartedActivity)
    }

    // USR-04
    @Test
    fun guideChecklistOpensAGuideAndDropsIt() {
        val (_, b) = open("13900001405")
        val guide = b.root.findViewById<ViewGroup>(R.id.user_guide)
        // The guide list is the first child of the guide container. The test waits until its
        // adapter has items.
        AttKit.await { guide.childCount > 0 && (guide.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).adapter!!.itemCount > 0 }
        val rv = guide.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        val n = rv.adapter!!.itemCount
        assertTrue(n >= 2)
        // Measure and layout make the RecyclerView create its child views. Before this,
        // getChildAt(0) has no view to return.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 400)
        started()
        val row = rv.getChildAt(0)
        tap(row)
        tap(row) // a second quick tap on the leaving row does nothing
        val web = started()!!
        assertTrue(web.getStringExtra("intentData")!!.contains("agreement/getHtml?id="))
        // Opening a guide removes it from the list, leaving one fewer item.
        assertEquals(n - 1, rv.adapter!!.itemCount)
        // confirmed on the server: a fresh page lists one guide fewer
        val (_, b2) = open("13900001405")
        val g2 = b2.root.findViewById<ViewGroup>(R.id.user_guide)
        AttKit.await { g2.childCount > 0 }
        assertEquals(n - 1, (g2.getChildAt(0) as androidx.recyclerview.widget.RecyclerView).adapter!!.itemCount)
    }

    // USR-05
    @Test
    fun testEnvironmentOpensATypedUrl() {
        // The "test" environment shows the demo controls. The finally block puts back "prod" for
        // the tests that follow.
        Constants.Url.env = "test"
        try {
            val (_, b) = open("13900001406")
            assertEquals(View.VISIBLE, b.jsApiDemoBtn.visibility)
            b.root.findViewById<EditText>(R.id.loadUrlEt).setText("https://h5.example/demo")
            started()
            tap(b.tesUrlGo)
            val web = started()!!
            assertEquals("https://h5.example/demo", web.getStringExtra("intentData"))
        } finally {
            Constants.Url.env = "prod"
        }
    }
}
