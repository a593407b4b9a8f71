/*
 * These Robolectric tests drive the main screen after a sign-in: the create sheet, back presses,
 * the version check, the agreement popup, location reports, resumed uploads and EventBus events. A
 * test signs in with its own phone number through open(). It then moves the main looper's clock
 * with idle() so that delayed and posted work runs. Finally it reads started activities, dialogs,
 * popups and toasts from Robolectric's shadows. AttKit.await polls until a server answer has shown
 * its effect, and settle() after each test stops late answers from reaching the next one. Records
 * the screen reads at start, such as a saved upload, are written before open().
 */
package android.slc.scaffold

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.slc.attchment.AttKit
import android.slc.attchment.friend.DynEntity
import android.slc.attchment.upload.UploadInfo
import android.slc.attchment.upload.UploadRecordUtils
import android.slc.attchment.upload.UploadState
import android.slc.attchment.ui.webview.AppWebViewActivity
import android.slc.auth.ui.login2.Login2Activity
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.bean.AllNeedConfirmAgreementBean
import android.slc.base.bean.AppVersionInfoBean
import android.slc.base.ui.dialog.UpdateDialog
import android.slc.bizapi.scaffold.repository.remote.VersionServiceRepository
import android.slc.bizbase.entity.PoiEvent
import android.slc.bizbase.entity.StartDynamicEvent
import android.slc.bizbase.entity.UsageTimeEvent
import android.slc.dynamics.ui.ActFgActivity
import android.slc.dynamics.ui.publish.DynamicsPublishActivity
import android.slc.dynamics.ui.upload.PublishManager
import android.slc.explore.ui.poi.PoiSelectActivity
import android.slc.scaffold.ui.main.MainActivity
import android.slc.scaffold.ui.main.MainVm
import android.slc.user.ui.adolescent.UsageTimeService
import android.text.Spanned
import android.view.View
import android.widget.TextView
import com.luck.picture.lib.entity.LocalMedia
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.liulishuo.okdownload.OkDownloadProvider
import com.qmuiteam.qmui.span.QMUITouchableSpan
import okhttp3.OkHttpClient
import okhttp3.Request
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenJobsTest {
    /** No answer of this test's requests lands in the next test's set-up. */
    @After
    fun settle() = AttKit.settle()

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper's clock by ms and runs each task that falls due within that span.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Signs in and opens the main screen as the program does after the splash. */
    private fun open(phone: String): MainActivity {
        AttKit.signIn(phone)
        // The download provider is registered before the activity is built, so that it already
        // exists when the main screen starts up.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "ad.anhao.uni.com.liulishuo.okdownload")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Two seconds let the screen's start-up requests and delayed tasks run before the test
        // acts.
        idle(2000)
        // Each read of nextStartedActivity removes one intent from the queue. Draining it here
        // means later reads see only the activities that the test itself started.
        while (shadowOf(app).nextStartedActivity != null) Unit
        return main
    }

    /**
     * The !! makes a binding without a view model fail the test at once.
     */
    private val MainActivity.vm: MainVm get() = dataBinding.vm!!

    /**
     * This is the most recently shown PopupWindow, which holds both the agreement prompt and the
     * resume-upload prompt.
     */
    private fun popup() = shadowOf(app).latestPopupWindow

    // SCF-02
    @Test
    fun createSheetOpensThePlacePickerFromTheDialog() {
        val main = open("13800009201")
        // Location permissions are granted up front, so the create-place button can go straight on
        // to the place picker.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        main.onShowSendDialog()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        assertTrue(sheet.isShowing)
        idle(1000)
        sheet.findViewById<View>(R.id.btn_create_poi)!!.performClick()
        idle(100)
        // Clicking the create-place button closes the sheet before the picker starts.
        assertFalse(sheet.isShowing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals(PoiSelectActivity::class.java.name, next.component!!.className)
        // The "dialog" value in the "dialog_poi" extra tells the picker it was opened from the
        // sheet.
        assertEquals("dialog", next.getStringExtra("dialog_poi"))
    }

    // SCF-01 (back twice within 2 s goes to the home screen)
    @Test
    fun backTwiceWithinTwoSecondsLeavesForTheHomeScreen() {
        val main = open("13800009210")
        main.onBackPressedDispatcher.onBackPressed()
        // After 2.5 s the first press has expired, so the next press starts the count over.
        idle(2500)
        main.onBackPressedDispatcher.onBackPressed() // too late: counts as a first press again
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(main.getString(R.string.app_toast_click_again_to_return_to_the_desktop), AttKit.toast())
        // This second press comes 1 s after the previous one, which is inside the 2 s window.
        idle(1000)
        main.onBackPressedDispatcher.onBackPressed()
        // The second press in the window starts an intent with the home category.
        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        // The screen is sent to the background, not finished.
        assertFalse(main.isFinishing)
    }

    // SCF-03
    @Test
    fun onlyANewerServerVersionShowsTheUpdateDialogAndAStoreUrlOpensTheStore() {
        val main = open("13800009202")
        // The server's answer arrives asynchronously. The screen stores it in newVersionApp.
        AttKit.await { main.vm.newVersionApp.value != null }
        // The served code is 1, the same as the installed one, so no update dialog is shown.
        assertEquals(1, main.vm.newVersionApp.value!!.code) // same as installed: no dialog
        assertFalse(ShadowDialog.getLatestDialog() is UpdateDialog)

        // Setting a bean with code 2, newer than the installed 1, goes through the same observer
        // that the server's answer feeds, so the update dialog opens.
        main.vm.newVersionApp.value = AppVersionInfoBean("", "修复问题", 2, "market://details?id=ad.anhao.uni", 1, "1.1.0", 2)
        idle(100)
        val dialog = ShadowDialog.getLatestDialog() as UpdateDialog
        // The dialog shows the version name with a "v" in front: "1.1.0" becomes "v1.1.0".
        assertEquals("v1.1.0", dialog.findViewById<TextView>(android.slc.base.R.id.tv_new_version).text.toString())
        // a forced update has no cancel
        assertEquals(View.GONE, dialog.findViewById<View>(android.slc.base.R.id.versionchecklib_version_dialog_cancel).visibility)
        idle(1000)
        dialog.findViewById<View>(android.slc.base.R.id.versionchecklib_version_dialog_commit).performClick()
        val store = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        // A market URL in the bean is opened through an ACTION_VIEW intent that carries that URL.
        assertEquals("market://details?id=ad.anhao.uni", store.dataString)
    }

    // BIZ-05
    @Test
    fun latestVersionIsServed() {
        AttKit.signIn("13800009203")
        var ok: Boolean? = null
        // The repository is called without opening any screen. ok stays null until either callback
        // runs, and the error callback sets it to false, so the await also ends on failure.
        VersionServiceRepository.getVersionByLast().subscribe({ ok = it.isSuccess }, { ok = false })
        AttKit.await { ok != null }
        assertEquals(true, ok)
    }

    private fun agreementPopup(main: MainActivity): View {
        // Two agreements are set, with ids 7 and 2, in that order. Posting them makes the screen
        // show the confirmation popup.
        main.vm.allNeedConfirmAgreementBean.value = listOf(
            AllNeedConfirmAgreementBean(7, "《用户协议》", 1, 0),
            AllNeedConfirmAgreementBean(2, "《隐私政策》", 2, 0)
        )
        idle(100)
        assertTrue(main.showPrivacyDialog)
        // The content view is returned, so callers can reach the popup's text and buttons.
        return popup().contentView
    }

    // SCF-04
    @Test
    fun agreeingConfirmsTheUpdatedAgreementsAndATitleOpensItsPage() {
        val main = open("13800009204")
        val view = agreementPopup(main)
        val text = view.findViewById<TextView>(android.slc.base.R.id.content1).text as Spanned
        val spans = text.getSpans(0, text.length, QMUITouchableSpan::class.java)
        // The touchable span is found by the title it covers, not by its position. Clicking it
        // must open the page of that agreement's id, which is 2.
        spans.first { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() == "《隐私政策》" }.onSpanClick(view)
        val page = shadowOf(app).nextStartedActivity
        assertEquals(AppWebViewActivity::class.java.name, page.component!!.className)
        assertTrue(page.extras.toString().contains("user/agreement/getHtml?id=2"))

        idle(1000)
        // Confirming sends the agreement confirmations. The await ends only once the screen clears
        // showPrivacyDialog.
        view.findViewById<View>(android.slc.base.R.id.sure).performClick()
        AttKit.await { !main.showPrivacyDialog }
        assertFalse(popup().isShowing)
        assertFalse(main.isFinishing)
    }

    // SCF-04
    @Test
    fun rejectingTheAgreementsSignsOutAndOpensLogin() {
        val main = open("13800009205")
        val view = agreementPopup(main)
        idle(1000)
        view.findViewById<View>(android.slc.base.R.id.cancel).performClick()
        // Rejecting the agreements clears the stored token to an empty string.
        assertEquals("", ApiConfig.getInstance().token)
        // The started intents are drained until the queue returns null, because more than one
        // screen may be started along the way.
        val started = generateSequence { shadowOf(app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue(started.toString(), started.contains(Login2Activity::class.java.name))
        // The main screen finishes, and only the login screen remains.
        assertTrue(main.isFinishing)
        assertFalse(main.showPrivacyDialog)
    }

    // SCF-05
    @Test
    fun reportedLocationReachesTheServer() {
        val main = open("13800009206")
        // The report is sent with coordinates, region names and the adcode "330106".
        main.vm.getUserLocation(120.13, 30.27, "浙江省", "杭州市", "西湖区", "文三路1号", "330106", "0571")
        // The user-info request is built by hand with the signed-in token, so the server's copy
        // can be read apart from the app's own state.
        val get = Request.Builder().url(ApiConfig.getInstance().serviceApiAddress + "user/userInfo/getUserInfo")
            .header("Authorization", "Bearer " + ApiConfig.getInstance().token).build()
        var body = ""
        // The server is polled until the stored user info holds the reported city. Only then is
        // the adcode checked.
        AttKit.await {
            body = OkHttpClient().newCall(get).execute().body!!.string()
            body.contains("杭州市")
        }
        assertTrue(body, body.contains("\"adcode\":\"330106\""))
    }

    private fun savedPost(state: Int) {
        // A 64-byte file in the cache directory gives the media entry a real path to upload.
        val photo = java.io.File(app.cacheDir, "sunset.jpg").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        val media = LocalMedia().apply { mimeType = "image/jpeg"; realPath = photo.path; path = photo.path }
        // The record is stored as the local publish info with the state the caller passes in. The
        // main screen reads that state when it opens.
        UploadRecordUtils.setLocalPublishInfo(
            UploadInfo(DynEntity().apply { content = """[{"type":"text","info":"湖边的日落"}]"""; mediaType = 1 }, null, arrayListOf(media), "西湖", UploadInfo.RECORD_TYPE_DNY)
                .apply { uploadState = state })
    }

    // SCF-06
    @Test
    fun anInterruptedUploadIsOfferedAgainAndCancelDropsIt() {
        // A record saved in the PUBLISHING state counts as an interrupted upload, so opening the
        // screen offers it again.
        savedPost(UploadState.PUBLISHING)
        open("13800009207")
        // The resume popup appears after a delay, which is why the clock moves on 600 ms.
        idle(600)
        val view = popup().contentView
        view.findViewById<View>(android.slc.base.R.id.cancel).performClick()
        // Cancelling removes the saved record and starts no publish.
        assertNull(UploadRecordUtils.getLocalPublishInfo())
        assertFalse(PublishManager.isPublishing())
    }

    // SCF-06, SCF-02 (the sheet is blocked while publishing)
    @Test
    fun resumingAnUploadRepublishesItAndBlocksTheCreateSheet() {
        savedPost(UploadState.PUBLISHING)
        val main = open("13800009208")
        idle(600)
        // Confirming republishes the saved post.
        popup().contentView.findViewById<View>(android.slc.base.R.id.sure).performClick()
        assertTrue(PublishManager.isPublishing())
        val before = ShadowDialog.getLatestDialog()
        main.onShowSendDialog()
        // While publishing, opening the create sheet shows no new dialog. The latest dialog is
        // still the same object as before.
        assertTrue(ShadowDialog.getLatestDialog() === before)
        assertEquals("正在努力发布中，请稍等哦！", AttKit.toast())
        AttKit.await { !PublishManager.isPublishing() }
        AttKit.await { !PublishManager.isPublishing() }
        // When publishing ends, the success toast is shown and the saved record is removed.
        assertEquals("发布动态成功", AttKit.toast())
        assertNull(UploadRecordUtils.getLocalPublishInfo())
    }

    // SCF-07
    @Test
    fun eventsOpenThePlaceScreenDraftsAndTheUsageTimer() {
        val main = open("13800009209")
        EventBus.getDefault().post(PoiEvent(3, "", "文三路", "", 30.27, 120.13, "西湖", "", 5))
        // A PoiEvent with an empty id starts nothing.
        assertNull(shadowOf(app).nextStartedActivity) // no id: ignored
        EventBus.getDefault().post(PoiEvent(3, "", "文三路", "", 30.27, 120.13, "西湖", "88", 5))
        val place = shadowOf(app).nextStartedActivity
        assertEquals(ActFgActivity::class.java.name, place.component!!.className)
        assertEquals("88", place.getStringExtra("poiId"))
        // The id is passed on as "poiId", and "istype" is set to "2".
        assertEquals("2", place.getStringExtra("istype"))

        // The queue of started services is drained, so the next read sees only the service started
        // by the event.
        while (shadowOf(app).nextStartedService != null) Unit
        // A UsageTimeEvent whose first value is 0 starts the usage-time service, and one whose
        // first value is 1 stops it.
        EventBus.getDefault().post(UsageTimeEvent(0, "1"))
        assertEquals(UsageTimeService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        EventBus.getDefault().post(UsageTimeEvent(1, "1"))
        assertEquals(UsageTimeService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)

        // with a saved draft, publishing reopens it
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        savedPost(UploadState.UNKONW)
        // A saved record in the UNKONW state is taken as a draft, so the publish event reopens it
        // in the publish screen.
        EventBus.getDefault().post(StartDynamicEvent())
        idle(100)
        val draft = shadowOf(app).nextStartedActivity
        assertNotNull(draft)
        assertEquals(DynamicsPublishActivity::class.java.name, draft.component!!.className)
    }
}
