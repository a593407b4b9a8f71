/*
 * Robolectric tests of the settings, account-safety, privacy, notification, stranger-chat and
 * blacklist screens. Each test signs in fresh, opens its page with open() and acts on it through
 * UserKit's tap and text lookups. It then checks started intents, toasts, DialogX or platform
 * dialogs, shadow popups, or the state kept in Hawk, preferences, the IM SDK and the backend.
 * Before each test an OkDownload provider is registered under its authority. After each test
 * AttKit.settle() runs so late request answers do not reach the next one. Verification codes are
 * read back from Backend.smsCode once sending has been awaited.
 */
package android.slc.user

import android.slc.user.UserKit.all
import android.slc.user.UserKit.idle
import android.slc.user.UserKit.signIn
import android.slc.user.UserKit.started
import android.slc.user.UserKit.tap
import android.slc.user.UserKit.text
import android.app.Activity
import android.slc.attchment.AttKit
import android.slc.attchment.ui.webview.AppWebViewActivity
import android.slc.auth.ui.login2.Login2Activity
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.dynamics.repository.remote.DaynamicsServiceJava
import android.slc.dynamics.ui.event.MapMyLocalEvent
import android.slc.message.MsgKit
import android.slc.message.model.entity.IMIUserInfo
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMUserUtil
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.slc.user.ui.adolescent.AdolescentActivity
import android.slc.user.ui.black.BlackActivity
import android.slc.user.ui.settings.NewMessageNotificationActivity
import android.slc.user.ui.settings.PrivacySetActivity
import android.slc.user.ui.settings.SettingsActivity
import android.slc.user.ui.settings.account_safe.AccountSafeActivity
import android.slc.user.ui.settings.account_safe.ChangeMobileActivity
import android.slc.user.ui.settings.account_safe.LogoutAccountActivity
import android.slc.user.ui.settings.account_safe.StrangerSetActivity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.kongzue.dialogx.interfaces.BaseDialog
import com.liulishuo.okdownload.OkDownloadProvider
import org.greenrobot.eventbus.EventBus
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Settings, account and privacy (USR-13 to USR-21). */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /** No answer of this test's requests lands in the next test's set-up. */
    @After
    fun settle() = AttKit.settle()

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read anew at each use, so fields changed by a save, such as phone, are seen without
     * reloading.
     */
    private val me get() = UserShareVm.getInstance().user

    @Before
    fun provider() {
        // setupContentProvider creates this provider and registers it under the given authority
        // before every test.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "ad.anhao.uni.com.liulishuo.okdownload")
    }

    /**
     * Full create/start/resume setup with no intent, then an idle so work posted during setup has
     * run.
     */
    private fun <A : Activity> open(cls: Class<A>): A = Robolectric.buildActivity(cls).setup().get().also { idle() }

    /** Taps "sure" on the app's latest full-screen popup. */
    private fun popupSure() = tap(shadowOf(app).latestPopupWindow.contentView.findViewById(android.slc.base.R.id.sure))

    // USR-13
    @Test
    fun settingsHubOpensEachEntry() {
        signIn("13900001601")
        val act = open(SettingsActivity::class.java)
        val root = act.window.decorView
        // Called before the taps so each later started() check is compared against the page opened
        // by the tap just before it.
        started()
        for ((label, cls) in listOf("账号与安全" to AccountSafeActivity::class.java, "隐私设置" to PrivacySetActivity::class.java,
                "新消息通知" to NewMessageNotificationActivity::class.java, "青少年模式" to AdolescentActivity::class.java)) {
            // Each row is tapped through the parent of its label; the label is passed as the
            // assert message so a failure names the row.
            tap(text(root, label).parent as View)
            assertEquals(label, cls.name, started()?.component?.className)
        }
        // The three agreement rows open the web page with their own ids, e.g. 隐私政策 must end with
        // agreement/getHtml?id=2.
        for ((label, id) in listOf("个人信息收集清单" to 4, "隐私政策" to 2, "第三方信息共享清单" to 24)) {
            tap(text(root, label).parent as View)
            val web = started()!!
            assertEquals(AppWebViewActivity::class.java.name, web.component?.className)
            assertTrue(web.getStringExtra("intentData")!!.endsWith("agreement/getHtml?id=$id"))
        }
        tap(text(root, "系统权限管理").parent as View)
        // The permission row must start the system app-details settings action rather than a page
        // of the app.
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", started()!!.action)
        tap(text(root, "关于我们").parent as View)
        assertTrue(started()!!.component!!.className.contains("About"))
        tap(text(root, "清理缓存").parent as View)
        // Cache clearing may show either a DialogX dialog or a platform dialog; either one passes.
        assertTrue(BaseDialog.getRunningDialogList().isNotEmpty() || ShadowDialog.getLatestDialog() != null)
    }

    // USR-14
    @Test
    fun logOutEndsTheSessionAndReturnsToSignIn() {
        signIn("13900001602")
        val act = open(SettingsActivity::class.java)
        // A url is seeded in dataUrl so its removal on logout can be seen.
        app.getSharedPreferences("dataUrl", 0).edit().putString("url", "x").commit()
        tap(act.findViewById(R.id.btn_exit))
        started()
        popupSure()
        // The sign-in page starts only after the logout work has finished, so the start is awaited
        // before the checks.
        AttKit.await { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(Login2Activity::class.java.name, started()?.component?.className)
        assertNull(app.getSharedPreferences("dataUrl", 0).getString("url", null))
    }

    // USR-15
    @Test
    fun accountPageShowsThePhoneAndConfirmsBeforeChangingIt() {
        signIn("13900001603")
        val act = open(AccountSafeActivity::class.java)
        // The account page shows the signed-in number, so its last four digits 1603 must appear in
        // the text.
        assertTrue(act.findViewById<TextView>(R.id.user_phone_tv).text.contains("1603"))
        tap(act.findViewById(R.id.user_phone_linear))
        val dialog = BaseDialog.getRunningDialogList().last().dialogView
        assertTrue(text(dialog, "更换") != null)
        started()
        tap(text(dialog, "更换"))
        assertEquals(ChangeMobileActivity::class.java.name, started()?.component?.className)
        tap(text(act.window.decorView, "注销账号").parent as View)
        assertEquals(LogoutAccountActivity::class.java.name, started()?.component?.className)
    }

    // USR-16
    @Test
    fun boundPhoneChangesWithACodeSentToTheNewPhone() {
        signIn("13900001604")
        val act = open(ChangeMobileActivity::class.java)
        val root = act.window.decorView
        // The first two edit texts are taken in order as the phone field and the code field.
        val (phone, code) = all(root, EditText::class.java)
        // Confirming with an empty phone gives the enter-phone toast before any request.
        tap(text(root, "确定"))
        assertEquals("请输入手机号", AttKit.toast())
        phone.setText("13900001699")
        tap(text(root, "获取验证码"))
        // The code is sent to the new number, so it is read back for 13900001699, not the
        // signed-in one.
        AttKit.await { Backend.smsCode("13900001699") != null }
        code.setText(Backend.smsCode("13900001699"))
        tap(text(root, "确定"))
        AttKit.await { me.phone == "13900001699" }
        assertEquals("13900001699", me.phone)
    }

    // USR-17
    @Test
    fun accountDeletionNeedsCodeAndAgreementThenSignsOut() {
        signIn("13900001605")
        val act = open(LogoutAccountActivity::class.java)
        val root = act.window.decorView
        val submit = act.findViewById<View>(R.id.user_activity_count_edit)
        tap(submit)
        assertEquals("请输入验证码", AttKit.toast())
        tap(text(root, "获取验证码"))
        AttKit.await { Backend.smsCode("13900001605") != null }
        // Picks a code sure to be wrong: 0000, unless that is the real code, then 1111.
        act.findViewById<EditText>(R.id.useredit).setText("0000".takeIf { it != Backend.smsCode("13900001605") } ?: "1111")
        tap(submit)
        // A code alone is not enough; the agreement must be accepted before the code is sent for
        // checking.
        assertEquals("请阅读并同意《注销账号协议》", AttKit.toast())
        tap(text(root, "我已阅读并同意《注销账号协议》"))
        assertTrue(started()!!.getStringExtra("intentData")!!.endsWith("agreement/getHtml?id=9"))
        all(root, CheckBox::class.java).first().isChecked = true
        tap(submit)
        // With the box ticked the wrong code reaches the server, whose refusal is awaited as a
        // toast.
        AttKit.await { AttKit.toast() == "验证码错误" }
        assertEquals("验证码错误", AttKit.toast())
        act.findViewById<EditText>(R.id.useredit).setText(Backend.smsCode("13900001605"))
        tap(submit)
        // The right code leads to a confirm popup; its sure button signs out to Login2Activity.
        AttKit.await { shadowOf(app).latestPopupWindow?.isShowing == true }
        started()
        popupSure()
        AttKit.await { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(Login2Activity::class.java.name, started()?.component?.className)
    }

    // USR-18
    @Test
    fun mapVisibilityIsSavedAndTheMapIsToldWhenItChanged() {
        signIn("13900001606")
        var events = 0
        // Counts each MapMyLocalEvent on the default bus; it is removed in the finally block even
        // when an assert fails.
        val sub = object { @Subscribe fun on(e: MapMyLocalEvent) { events++ } }
        EventBus.getDefault().register(sub)
        try {
            // a tap before the settings have come is undone
            val early = Robolectric.buildActivity(PrivacySetActivity::class.java).create()
            val esw = early.get().findViewById<CompoundButton>(R.id.ms_my_local_sw)
            val was = esw.isChecked
            esw.performClick()
            assertEquals(was, esw.isChecked)
            early.destroy()
            val first = Robolectric.buildActivity(PrivacySetActivity::class.java).setup()
            val sw = first.get().findViewById<CompoundButton>(R.id.ms_my_local_sw)
            // On a fresh account the switch must settle to off once the settings arrive; the tap
            // then stores true under my_private_sw.
            AttKit.await { !sw.isChecked }
            tap(sw)
            AttKit.await { Hawk.get("my_private_sw", false) }
            first.pause().stop().destroy()
            val second = Robolectric.buildActivity(PrivacySetActivity::class.java).setup()
            val sw2 = second.get().findViewById<CompoundButton>(R.id.ms_my_local_sw)
            // The page's view model is read from its binding so the test can wait until the stored
            // settings have loaded into it.
            val vm2 = androidx.databinding.DataBindingUtil.findBinding<android.slc.user.databinding.UserActivityPrivacySetBinding>(
                second.get().findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.vm!!
            AttKit.await { vm2.userPrivateData.value != null }
            assertTrue(sw2.isChecked)
            tap(sw2)
            AttKit.await { !Hawk.get("my_private_sw", true) }
            // No event is counted while a page is open, nor after the first page is torn down.
            assertEquals(0, events)
            second.pause().stop().destroy()
            idle()
            // After the second page, which turned the switch back off, is destroyed and the looper
            // idled, exactly one event must have come.
            assertEquals(1, events)
        } finally {
            EventBus.getDefault().unregister(sub)
        }
    }

    // USR-19
    @Test
    fun newMessageNotificationSettingsAreStored() {
        // MsgKit.signIn returns the user id; it must be non-empty at the end.
        val uid = MsgKit.signIn("13900001607")
        val act = open(NewMessageNotificationActivity::class.java)
        AttKit.await { act.findViewById<CompoundButton>(R.id.materialswitch_new_message).isChecked }
        tap(act.findViewById(R.id.ll_only_friend))
        // The friends-only row sets status 2, which a second opened page must keep.
        assertEquals(2, IMMessageUtil.getNotificationToggleStatus())
        // coming back keeps the friends-only choice
        val back = open(NewMessageNotificationActivity::class.java)
        AttKit.await { back.findViewById<CompoundButton>(R.id.materialswitch_new_message).isChecked }
        assertEquals(2, IMMessageUtil.getNotificationToggleStatus())
        act.findViewById<CompoundButton>(R.id.materialswitch_new_message).isChecked = false
        // Turning the switch off on the first page sets status -1.
        assertEquals(-1, IMMessageUtil.getNotificationToggleStatus())
        tap(act.findViewById(R.id.ll_new_message_notice))
        // Picking no_message in the latest platform dialog must end with the success toast, after
        // which the IM push setting reads back false.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.no_message))
        AttKit.await { AttKit.toast() == "设置成功" }
        var receive: Boolean? = null
        IMMessageUtil.isHasPushNotify(object : com.tencent.imsdk.v2.V2TIMValueCallback<Boolean> {
            override fun onSuccess(t: Boolean?) { receive = t }
            override fun onError(code: Int, desc: String?) {}
        })
        AttKit.await { receive != null }
        assertEquals(false, receive)
        assertTrue(uid.isNotEmpty())
    }

    // USR-20
    @Test
    fun strangerChatLimitIsSavedAndShownAgain() {
        val uid = MsgKit.signIn("13900001608")
        val act = open(StrangerSetActivity::class.java)
        tap(act.findViewById(R.id.textView2))
        // Tapping textView2 ticks checkBox2 and leaves checkBox1 clear; a reopened page must show
        // the same choice with the switch on.
        assertTrue(act.findViewById<CheckBox>(R.id.checkBox2).isChecked)
        assertFalse(act.findViewById<CheckBox>(R.id.checkBox1).isChecked)
        val again = open(StrangerSetActivity::class.java)
        AttKit.await { again.findViewById<CheckBox>(R.id.checkBox2).isChecked }
        assertTrue(again.findViewById<CompoundButton>(R.id.stranger_switch).isChecked)
        assertTrue(again.findViewById<CheckBox>(R.id.checkBox2).isChecked)
        // a tapped box leaves the other unchecked; the switch turned off is stored as off
        tap(again.findViewById(R.id.checkBox1))
        assertFalse(again.findViewById<CheckBox>(R.id.checkBox2).isChecked)
        assertTrue(again.findViewById<CheckBox>(R.id.checkBox1).isChecked)
        tap(again.findViewById(R.id.stranger_switch))
        // -1 marks that no answer has come; the IM read-back after the switch is turned off must
        // give 0.
        var stored = -1
        IMUserUtil.getStrangerChatTime(uid, object : com.tencent.imsdk.v2.V2TIMValueCallback<IMIUserInfo> {
            override fun onSuccess(t: IMIUserInfo?) { stored = t!!.strangerTime }
            override fun onError(code: Int, desc: String?) {}
        })
        AttKit.await { stored >= 0 }
        assertEquals(0, stored)
    }

    // USR-21
    @Test
    fun blacklistListsBlockedUsersAndUnblocks() {
        signIn("13900001609")
        // The first account's id is kept so the second account can block it.
        val other = me.id
        signIn("13900001610")
        var done = false
        // The block is added directly through the dynamics service; an error is rethrown from the
        // subscriber rather than awaited.
        SlcNu.getInstance().create(DaynamicsServiceJava::class.java).addBlock(mapOf<String, Any>("targetUserId" to other))
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers()).subscribe({ done = true }, { throw it })
        AttKit.await { done }
        val act = open(BlackActivity::class.java)
        val rv = act.findViewById<RecyclerView>(R.id.black_recyclerview)
        val adapter = rv.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
        AttKit.await { adapter.data.size == 1 }
        assertEquals(1, adapter.data.size)
        // A measure and a 1080x1920 layout make the list build its row views so the first row's
        // remove button can be tapped.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
        tap(rv.getChildAt(0).findViewById(R.id.remove_user))
        // Unblocking must empty the adapter's data.
        AttKit.await { adapter.data.isEmpty() }
        assertTrue(adapter.data.isEmpty())
    }
}
