package android.slc.bizapi

import ad.anhao.uni.TestBackend
import android.os.Looper
import android.slc.auth.repository.local.AuthUiServiceImpl
import android.slc.auth.repository.remote.AuthServiceRepository
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.ui.widget.mentions.edit.IconRoundedBackgroundSpan
import android.slc.base.ui.widget.mentions.edit.RoundedBackgroundSpan
import android.slc.base.utils.AutoServiceUtils
import android.slc.bizapi.attchment.local.AttachmentLocalService
import android.slc.bizapi.auth.repository.local.AuthUiService
import android.slc.bizapi.auth.repository.remote.AuthRepository
import android.slc.bizapi.club.repository.local.ClubUiService
import android.slc.bizapi.scaffold.domain.StartupPermissionsVd
import android.slc.bizapi.scaffold.domain.StartupPermissionsVmSub
import android.slc.bizapi.scaffold.domain.StartupUiTaskVmSub
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizapi.user.repository.remote.UserRepository
import android.slc.bizbase.domain.ModularUiService
import android.content.DialogInterface
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import android.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BizJobsTest {

    // BIZ-01
    @Test
    fun serviceLoaderFindsTheRegisteredModuleServices() {
        assertTrue(AutoServiceUtils.load(AuthUiService::class.java) is AuthUiServiceImpl)
        assertNotNull(AutoServiceUtils.load(ClubUiService::class.java))
        assertNotNull(AutoServiceUtils.load(AttachmentLocalService::class.java))
        assertEquals(3, AutoServiceUtils.loadMultiple(ModularUiService::class.java).size)
    }

    // BIZ-02
    @Test
    fun fetchedProfileBecomesTheGlobalUserAndFailuresKeepIt() = runBlocking {
        TestBackend.start()
        val phone = "13800000201"
        AuthRepository.smsCode(phone, 1, null)
        assertTrue(AuthServiceRepository.phoneCodeLogin(phone, Backend.smsCode(phone)).isSuccess)
        val user = UserRepository.getUserInfo().data
        assertSame(user, UserShareVm.getInstance().user)
        UserRepository.fillUserInfo2Global(null)
        UserRepository.fillUserInfoResult2Global(SlcEntity.createSlcEntity(500, null, "x"))
        assertSame(user, UserShareVm.getInstance().user)
    }

    // BIZ-03
    @Test
    fun smsCodeIsIssuedForANewPhoneAndNoCaptchaIsAsked() = runBlocking {
        TestBackend.start()
        val phone = "13800000202"
        val sent = AuthRepository.smsCode(phone, 1, null)
        assertTrue(sent.isSuccess)
        assertEquals(0.0, (sent.data!!.isRegister as Number).toDouble(), 0.0)
        assertNotNull(Backend.smsCode(phone))
        assertEquals(false, AuthRepository.authService.checkCaptcha(phone).blockingFirst().data)
    }

    // BIZ-04
    @Test
    fun distanceIsInMetresUnderOneKilometreElseKilometres() {
        assertEquals("距离你85米", LocationUtils.calculateDistance(39.9, 116.4, 39.9, 116.401))
        assertEquals("距离你111.2公里", LocationUtils.calculateDistance(30.0, 120.0, 31.0, 120.0))
    }

    // BIZ-07
    @Test
    fun permanentDenialOfStartupPermissionsOffersTheSettings() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val vmSub = StartupPermissionsVmSub()
        StartupPermissionsVd().init(activity, activity.window.decorView, vmSub)
        vmSub.checkPermission()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.size > 1)
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { -1 })
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(android.slc.bizbase.R.string.label_permission_base_setting_hint),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.action)
        assertTrue(!vmSub.isAllPermissionsGranted())
    }

    // BIZ-08, LIB-02 (SlcModel starts the app tasks that the UI task waits for)
    @Test
    fun uiTaskEndsAfterTheAppStartupTasks() {
        val sub = StartupUiTaskVmSub()
        sub.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(sub.isTaskEnd())
    }

    // BIZ-09
    @Test
    fun contentJsonRendersMentionAndActivitySpans() {
        val view = TextView(RuntimeEnvironment.getApplication())
        ContentFormatUtil.setContent(view,
            """[{"type":"text","content":"hi "},{"type":"user","content":"Tom"},{"type":"activity","content":"Run"}]""")
        val text = view.text as Spanned
        assertEquals("hi @TomRun", text.toString())
        val mention = text.getSpans(0, text.length, RoundedBackgroundSpan::class.java).single()
        assertEquals(3, text.getSpanStart(mention))
        assertEquals(7, text.getSpanEnd(mention))
        assertEquals(7, text.getSpanEnd(text.getSpans(0, text.length, ClickableSpan::class.java).single()))
        val act = text.getSpans(0, text.length, IconRoundedBackgroundSpan::class.java).single()
        assertEquals(7, text.getSpanStart(act))
        ContentFormatUtil.setContent(view, "not json")
        assertEquals("not json", view.text.toString())
    }
}
