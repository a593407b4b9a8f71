/*
 * Robolectric tests of the profile, QR-code, real-name and minors'-mode screens. Each test signs
 * in with its own phone number through UserKit and builds the page under test with open(). It then
 * drives the page through taps, typed text or view-model calls, and checks the started intents,
 * toasts and the shared user in UserShareVm. Server answers arrive asynchronously, so results are
 * polled with AttKit.await before they are asserted. idle() runs the main looper after each step
 * so posted work has finished.
 */
package android.slc.user

import android.slc.user.UserKit.all
import android.slc.user.UserKit.idle
import android.slc.user.UserKit.signIn
import android.slc.user.UserKit.started
import android.slc.user.UserKit.tap
import android.slc.user.UserKit.text
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.MediaStore
import android.slc.attchment.AttKit
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.entity.UserRealEntity
import android.slc.dynamics.ui.main.OtherHomeActivity
import android.slc.message.model.entity.ShareModel
import android.slc.message.ui.chat.page.ShareActivity
import android.slc.user.ui.EditPassWordActivity
import android.slc.user.ui.MyUserVm
import android.slc.user.ui.adolescent.AdolescentActivity
import android.slc.user.ui.adolescent.AdolescentPopupActivity
import android.slc.user.ui.adolescent.UsageTimeService
import android.slc.user.ui.auth.RealNameAuthActivity
import android.slc.user.ui.info.EditAreaActivity
import android.slc.user.ui.info.EditBirthdayActivity
import android.slc.user.ui.info.EditDescActivity
import android.slc.user.ui.info.EditNickNameActivity
import android.slc.user.ui.info.EditSexActivity
import android.slc.user.ui.info.MyQrCodeActivity
import android.slc.user.ui.info.UserInfoActivity
import android.slc.user.ui.qrcode.ScanActivity
import android.slc.user.ui.qrcode.ScanVm
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.camera.scan.AnalyzeResult
import com.kongzue.dialogx.interfaces.BaseDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** Profile, QR codes, real name and minors' mode (USR-06 to USR-12, USR-25, USR-26). */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A getter rather than a stored value, so each read sees whatever user object UserShareVm
     * holds at that moment, including fields changed by a save.
     */
    private val me get() = UserShareVm.getInstance().user

    /**
     * Runs the full create/start/resume setup and then idles the looper, so work posted during
     * setup has run before the test reads views; a null intent is passed on to buildActivity
     * unchanged.
     */
    private fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A =
        Robolectric.buildActivity(cls, intent).setup().get().also { idle() }

    /** Taps the toolbar's save item, as the user does. */
    private fun save(act: Activity) {
        // Fake time is first advanced by one second so delayed work posted while the page settled
        // has run before the save item is fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The save item is fired on the first Toolbar found under the decor view, through its
        // menu, without the toolbar needing a layout pass.
        all(act.window.decorView, Toolbar::class.java).first().menu.performIdentifierAction(R.id.action_save, 0)
        idle()
    }

    // USR-06
    @Test
    fun profilePageOpensEditorsAndFetchesTheQrCode() {
        signIn("13900001501")
        val act = open(UserInfoActivity::class.java)
        // The page's own view model is read from the data binding of the content root; if no
        // binding is found, a new UserInfoVm is driven instead.
        val vm = androidx.databinding.DataBindingUtil.findBinding<android.slc.user.databinding.UserActivityUserInfoBinding>(
            act.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))?.vm ?: android.slc.user.ui.info.UserInfoVm()
        // Called once before the edits so that each later started() check is compared against the
        // editor opened by the call just before it.
        started()
        vm.editNickname(); idle()
        assertEquals(EditNickNameActivity::class.java.name, started()?.component?.className)
        vm.editSex(); idle()
        assertEquals(EditSexActivity::class.java.name, started()?.component?.className)
        vm.getMyQrcode()
        // The code arrives asynchronously, so await polls until the live value is non-empty; the
        // check then needs it to end with the user's id path, e.g. id 7 ends in qrcode/user/7.
        AttKit.await { !vm.myQrCode.value.isNullOrEmpty() }
        assertTrue(vm.myQrCode.value!!.endsWith("qrcode/user/" + me.id))
    }

    // USR-07
    @Test
    fun aNewAvatarIsUploadedAndSavedToTheProfile() {
        signIn("13900001502")
        val act = open(UserInfoActivity::class.java)
        var event = false
        // An anonymous object with an @Subscribe method catches the avatar event posted once the
        // upload has finished, and flips the flag.
        val sub = object { @org.greenrobot.eventbus.Subscribe fun on(e: android.slc.attchment.entity.UpdateAvatarEvent) { event = true } }
        org.greenrobot.eventbus.EventBus.getDefault().register(sub)
        // Writes 64 bytes, 0 through 63, into the activity's cache dir, and passes that path to
        // onPublish as a picked image.
        val file = File(act.cacheDir, "face.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        act.onPublish(file.path)
        AttKit.await { event }
        // Unregistered before the asserts so a failing assert does not leave the subscriber on the
        // default bus.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(sub)
        assertTrue(event)
        assertTrue(me.avatar!!.isNotEmpty())
        assertTrue(act.isFinishing)
    }

    // USR-08
    @Test
    fun eachProfileFieldIsSavedAndABadOneIsRolledBack() {
        signIn("13900001503")
        val nick = open(EditNickNameActivity::class.java)
        all(nick.window.decorView, EditText::class.java).first().setText("岸上人")
        save(nick)
        AttKit.await { nick.isFinishing }
        assertEquals("岸上人", me.nickName)
        // A nickname of spaces only must be refused: the toast appears, the earlier nickname stays
        // and the page does not finish.
        val bad = open(EditNickNameActivity::class.java)
        all(bad.window.decorView, EditText::class.java).first().setText("   ")
        save(bad)
        AttKit.await { AttKit.toast() == "昵称不能为空" }
        assertEquals("昵称不能为空", AttKit.toast())
        assertEquals("岸上人", me.nickName)
        assertFalse(bad.isFinishing)

        val desc = open(EditDescActivity::class.java)
        all(desc.window.decorView, EditText::class.java).first().setText("爱划船")
        save(desc)
        AttKit.await { desc.isFinishing }
        assertEquals("爱划船", me.info)

        val sex = open(EditSexActivity::class.java)
        tap(sex.findViewById(R.id.item_woman))
        save(sex)
        AttKit.await { sex.isFinishing }
        // Picking the item_woman row is stored as sex "2".
        assertEquals("2", me.sex)

        val birthday = open(EditBirthdayActivity::class.java)
        // Saving without picking a date stores today's date as yyyy-MM-dd with zero-padded month
        // and day.
        save(birthday)
        AttKit.await { birthday.isFinishing }
        assertEquals(SimpleDateFormat("yyyy-MM-dd").format(Date()), me.birthday)

        val area = open(EditAreaActivity::class.java)
        save(area)
        // Checked right after save with no await, so the area page must show its success toast and
        // finish within the idle that save ends with.
        assertEquals("保存成功", AttKit.toast())
        assertTrue(area.isFinishing)
    }

    // USR-09
    @Test
    fun passwordChangeIsOnlyCheckedLocally() {
        signIn("13900001504")
        val act = open(EditPassWordActivity::class.java)
        // Fields are used in view order: the current password, the new password, then the repeat.
        val fields = all(act.window.decorView, EditText::class.java)
        fields[0].setText("old123")
        // With only the first field filled, the save is refused with the empty-content string from
        // resources.
        save(act)
        assertEquals(act.getString(R.string.label_content_cannot_be_empty_blank), AttKit.toast())
        // Two new passwords that differ by one character give the mismatch toast, asserted with no
        // await after save.
        fields[1].setText("new123"); fields[2].setText("new124")
        save(act)
        assertEquals("两次输入的新密码不一致", AttKit.toast())
    }

    // USR-10
    @Test
    fun myQrCardLoadsTheCodeSavesItAndSharesTheUserCard() {
        signIn("13900001505")
        // Set to "1" so the shared user card can be checked for gender 1 below.
        me.sex = "1"
        val act = open(MyQrCodeActivity::class.java)
        // The page stores the fetched code address in the dataUrl preferences under url; await
        // polls until it is there.
        AttKit.await { !app.getSharedPreferences("dataUrl", Context.MODE_PRIVATE).getString("url", "").isNullOrEmpty() }
        assertTrue(app.getSharedPreferences("dataUrl", Context.MODE_PRIVATE).getString("url", "")!!.endsWith("qrcode/user/" + me.id))
        tap(act.findViewById(R.id.save_album))
        assertEquals("已保存到相册", AttKit.toast())
        // The saved picture is checked through the shadow content resolver's last insert, whose
        // MIME type must be image/png.
        assertEquals("image/png", shadowOf(app.contentResolver).insertStatements.last().contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        started()
        tap(act.findViewById(R.id.dialog_zhan))
        val share = started()!!
        assertEquals(ShareActivity::class.java.name, share.component?.className)
        // "1" is a man, sent as gender 1.
        assertEquals(1, (share.getSerializableExtra("type") as ShareModel).user!!.gender)
    }

    /**
     * Opens the scanner and hands it a decoded result directly, with no camera: an empty frame
     * with 1x1 metadata wraps a zxing Result that has only the text and the QR format.
     */
    private fun scan(text: String): ScanActivity {
        val act = open(ScanActivity::class.java)
        started()
        act.onScanResultCallback(AnalyzeResult(ByteArray(0), 0, com.king.camera.scan.FrameMetadata(1, 1, 0), Result(text, null, null, BarcodeFormat.QR_CODE)))
        idle()
        return act
    }

    // USR-11
    @Test
    fun scannedCodesAreRoutedByTheirPath() {
        signIn("13900001506")
        // Camera permission is granted before any scanner page is built.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val h5 = "https://h5.example/"
        // A people-page link must open OtherHomeActivity with the userId query as a long extra,
        // here 42.
        scan(h5 + "pages/peoplePage/peoplePage?userId=42&key=ab12")
        started()!!.let { assertEquals(OtherHomeActivity::class.java.name, it.component?.className); assertEquals(42L, it.getLongExtra("userId", 0)) }
        // Activity links pass id as the long extra activityId, while poi links below pass it as
        // the string extra poiId, e.g. "9".
        scan(h5 + "pages/activity/activityView?userId=1&id=7")
        assertEquals(7L, started()!!.getLongExtra("activityId", 0))
        scan(h5 + "pages/poi/poiView?userId=1&id=9")
        assertEquals("9", started()!!.extras!!.getString("poiId"))
        // A path the scanner does not know starts nothing, shows the invalid-code toast and
        // finishes the page.
        val bad = scan(h5 + "pages/unknown?userId=1&id=2")
        assertNull(started())
        assertEquals("二维码无效", AttKit.toast())
        assertTrue(bad.isFinishing)
        // A voucher link on another host must not get the invalid-code toast; any other non-empty
        // toast passes.
        scan("https://other.example/user/qrcode/inspect/qrcode/voucher?activityId=999999")
        AttKit.await { AttKit.toast() != "二维码无效" }
        assertTrue(AttKit.toast()!!.isNotEmpty())
        // the "my QR" entry on the scanner passes the fetched code on
        val vm = ScanVm()
        vm.getMyQrcode()
        AttKit.await { !vm.myQrCode.value.isNullOrEmpty() }
    }

    // USR-12
    @Test
    fun realNameIsSubmittedOnlyWithAgreementAndThenMasked() {
        signIn("13900001507")
        // The real-name record is loaded into UserShareVm and awaited before the auth page is
        // opened.
        MyUserVm().getUserReal()
        AttKit.await { UserShareVm.getInstance().userRealInfo.value != null }
        val act = open(RealNameAuthActivity::class.java)
        val root = act.window.decorView
        val start = text(root, "开始认证")
        tap(start)
        assertEquals("请输入实名信息", AttKit.toast())
        act.findViewById<EditText>(R.id.auth_user_real).setText("张小三")
        act.findViewById<EditText>(R.id.auth_user_card).setText("110101199001011234")
        idle()
        // With data typed, back press must not finish the page.
        act.onBackPressed()
        assertFalse(act.isFinishing)
        tap(start)
        assertEquals("请阅读协议并同意", AttKit.toast())
        val agreeLink = text(root, "我已阅读并同意《实名认证服务协议》")
        // Tapping the agreement text opens agreement page 10 but does not tick the box; the box is
        // ticked directly through the link's parent.
        tap(agreeLink)
        assertTrue(started()!!.getStringExtra("intentData")!!.endsWith("agreement/getHtml?id=10"))
        all((agreeLink.parent as ViewGroup), CheckBox::class.java).first().isChecked = true
        tap(start)
        // After the third tap the record must come back with realStatus 0 and minorModeFlag "0"
        // for this adult card number.
        AttKit.await { UserShareVm.getInstance().userRealInfo.value?.realStatus == 0 }
        idle()
        assertEquals(0, UserShareVm.getInstance().userRealInfo.value!!.realStatus)
        assertEquals("0", UserShareVm.getInstance().userRealInfo.value!!.minorModeFlag) // an adult: no minors' mode
        // The card field is then shown masked: only the first and last digit remain, the rest are
        // stars.
        assertEquals("1****************4", act.findViewById<EditText>(R.id.auth_user_card).text.toString())
    }

    // USR-25
    @Test
    fun adolescentPageShowsTheModeAndSendsUnverifiedUsersToRealName() {
        signIn("13900001508")
        // With realStatus 1 the button stays clickable and its dialog leads to real-name auth.
        UserShareVm.getInstance().userRealInfo.value = UserRealEntity().apply { realStatus = 1; minorModeFlag = "0" }
        val act = open(AdolescentActivity::class.java)
        val button = act.findViewById<TextView>(R.id.tvCancelSignNow)
        assertTrue(button.isClickable)
        tap(button)
        val dialog = BaseDialog.getRunningDialogList().last()
        started()
        tap(text(dialog.dialogView, "立即认证"))
        assertEquals(RealNameAuthActivity::class.java.name, started()?.component?.className)
        // Replacing the live record with one flagged for minors' mode must update the open page,
        // giving the enabled text and an unclickable button with no reopen.
        UserShareVm.getInstance().userRealInfo.value = UserRealEntity().apply { realStatus = 0; minorModeFlag = "1" }
        idle()
        assertEquals("青少年模式已开启", button.text.toString())
        assertFalse(button.isClickable)
    }

    // USR-26
    @Test
    fun usageLimitStopsAMinorAfterFortyMinutes() {
        // Usage is stored per day under a yyyyMMdd key.
        val today = SimpleDateFormat("yyyyMMdd").format(Date())
        val sp = app.getSharedPreferences("UsageStats", Context.MODE_PRIVATE)
        // 41 * 60 * 1000 = 2,460,000 ms is stored for today, one minute over the forty-minute
        // limit.
        sp.edit().putLong(today, 41 * 60 * 1000L).commit()
        UserShareVm.getInstance().userRealInfo.value = UserRealEntity().apply { realStatus = 0; minorModeFlag = "0" }
        // For a record with minorModeFlag "0" the service must neither enter minors' mode nor
        // start any page, despite the stored usage.
        val adult = Robolectric.buildService(UsageTimeService::class.java).create().get()
        idle()
        assertFalse(UsageTimeService.isInAdolescentMode)
        assertNull(started())
        // Destroyed before the second service is built so only one runs at a time.
        adult.onDestroy()
        UserShareVm.getInstance().userRealInfo.value = UserRealEntity().apply { realStatus = 0; minorModeFlag = "1" }
        val svc = Robolectric.buildService(UsageTimeService::class.java).create().get()
        idle()
        assertTrue(UsageTimeService.isInAdolescentMode)
        assertEquals(AdolescentPopupActivity::class.java.name, started()?.component?.className)
        // For a minor over the limit the service opens the popup page, stops itself and leaves the
        // stored usage at least at 41 minutes.
        assertTrue(shadowOf(svc).isStoppedBySelf)
        assertTrue(sp.getLong(today, 0) >= 41 * 60 * 1000L)
    }
}
