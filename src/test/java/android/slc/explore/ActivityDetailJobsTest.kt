/*
 * Robolectric tests of the activity detail page: details and sign-ups, paid and free sign-up,
 * chatting in the activity's group, cancelling, on-site check-in, closing by the organiser,
 * contacting the organiser and navigation. A test creates an activity with ExpKit.organise, and
 * usually another account joins it with ExpKit.join. open then builds ActivityDetailActivity for
 * that id and waits until the detail and the sign-up button's label have both loaded. Assertions
 * read the label through label, the view model through vm, launched intents through Robolectric
 * shadows and toasts through AttKit.
 */
package android.slc.explore

import android.content.Intent
import android.slc.attchment.AttKit
import android.slc.explore.ExpKit.api
import android.slc.explore.ExpKit.call
import android.slc.explore.ExpKit.join
import android.slc.explore.ExpKit.organise
import android.slc.explore.ExpKit.tap
import android.slc.explore.ui.activity.ActivityDetailActivity
import android.slc.explore.ui.activity.ActivityDetailVm
import android.slc.explore.ui.list.my.ExpPoiDetailActivity
import android.slc.message.MsgKit
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMMessageUtil
import android.slc.or.SlcNu
import android.slc.or.SlcParam
import android.slc.user.repository.remote.UserService
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The activity detail page (EXP-08 to EXP-14) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ActivityDetailJobsTest {
    /** No answer of this test's requests lands in the next test's set-up. */
    @After
    fun settle() = AttKit.settle()

    private fun open(id: Long): ActivityDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ActivityDetailActivity::class.java).putExtra("activityId", id)
        val activity = Robolectric.buildActivity(ActivityDetailActivity::class.java, intent).setup().get()
        // Both must hold: the label is only filled in once the detail has arrived.
        AttKit.await { activity.activeDetailV2Info != null && activity.dataBinding.signUp.text.isNotEmpty() }
        return activity
    }

    /**
     * The page's own ViewModel scope, so the returned instance is the one the page observes.
     */
    private fun vm(a: ActivityDetailActivity) = ViewModelProvider(a)[ActivityDetailVm::class.java]

    private fun label(a: ActivityDetailActivity) = a.dataBinding.signUp.text.toString()

    // EXP-08
    @Test
    fun detailShowsTheActivityItsSignUpsAndOpensThePlace() {
        val id = organise("13800008081")
        // One joiner, so the sign-up list holds one entry.
        join("13800008082", id)
        AttKit.signIn("13800008083")
        val a = open(id)
        AttKit.await { vm(a).signUpList.value!!.isNotEmpty() }
        // The detail shows the organiser's nickname.
        assertEquals("跑友13800008081", a.dataBinding.tvUserNick.text.toString())
        assertEquals("立即报名", label(a))
        // The count shows the single join.
        assertEquals("已报名 1/10", a.dataBinding.tvSignUp.text.toString())
        assertEquals(View.VISIBLE, a.dataBinding.tvFree.visibility)
        assertEquals(1, vm(a).signUpList.value!!.size)
        tap(a.dataBinding.llPoint)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(ExpPoiDetailActivity::class.java.name, next.component!!.className)
        // The place screen receives the detail's mapPoiId as poiId.
        assertEquals(a.activeDetailV2Info!!.mapPoiId, next.getStringExtra("poiId"))
    }

    // EXP-09 (v2, paid: the order number goes on to the pay page)
    @Test
    fun signingUpForAPaidActivityOpensThePayPageWithTheOrder() {
        AttKit.signIn("13800008091")
        // The organiser's real name and ID card are saved before the paid activity is created.
        call(SlcNu.getInstance().create(UserService::class.java).updateReal(mapOf("realName" to "张三", "idCard" to "110101199001011234")))
        // The lambda sets the activity as paid, at 20.0.
        val id = organise("13800008091") { payFlag = 1; price = 20.0 }
        AttKit.signIn("13800008092")
        val a = open(id)
        assertEquals("立即报名", label(a))
        tap(a.dataBinding.signUp)
        // bmSuLiveData being set means the sign-up request has answered.
        AttKit.await { vm(a).bmSuLiveData.value != null }
        val url = shadowOf(a).nextStartedActivity.getStringExtra("intentData")!!
        // The pay page URL carries the activity id followed by an order number.
        assertTrue(url, url.contains("/pages/activityPay/index?activityId=$id&orderNo=AH"))
    }

    // EXP-09 (free sign-up goes straight to the H5 page; v1 from the map card signs up at once)
    @Test
    fun freeSignUpOpensTheH5PageAndV1SignUpRegisters() {
        val id = organise("13800008093")
        // join leaves the joining account signed in, so the page below is opened as that account.
        join("13800008094")
        val a = open(id)
        tap(a.dataBinding.signUp)
        val url = shadowOf(a).nextStartedActivity.getStringExtra("intentData")!!
        // For a free activity the URL ends at the activity id, with no order number.
        assertTrue(url, url.endsWith("/pages/activityPay/index?activityId=$id"))
        // The map view model is built directly, with no screen.
        val map = android.slc.explore.ui.main.MainExploreVm()
        map.getActionBaoMing(id)
        AttKit.await { map.bmSuLiveData.value != null }
        assertEquals(true, map.bmSuLiveData.value)
        // Reloads the detail so the label reflects the new sign-up.
        vm(a).getActivityDetails(id)
        AttKit.await { label(a) == "已报名，邀请好友" }
        assertEquals("已报名，邀请好友", label(a))
    }

    // EXP-09 (an activity with a group chat: the sign-up makes the user a member, whose message there is sent)
    @Test
    fun signingUpLetsTheUserChatInTheActivityGroup() {
        MsgKit.signIn("13800008095")
        var g: String? = null
        // The group id arrives in onSuccess, and await polls until it is set.
        IMGroupUtil.createGroup("湖边夜跑群", emptyList(), object : V2TIMValueCallback<String> {
            override fun onSuccess(t: String?) { g = t }
            override fun onError(code: Int, desc: String?) {}
        })
        AttKit.await { g != null }
        // Ties the activity to the new group.
        val id = organise("13800008095") { communityId = g }
        MsgKit.signIn("13800008096")
        join("13800008096", id)
        val sent = IMMessageUtil.sendTextMessage("我报名了", g!!, false, null, null)
        // Waits until the message leaves the sending state, then requires success.
        AttKit.await { sent.status != V2TIMMessage.V2TIM_MSG_STATUS_SENDING }
        assertEquals(V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC, sent.status)
    }

    // EXP-10
    @Test
    fun cancellingASignUpReopensSignUp() {
        val id = organise("13800008101")
        join("13800008102", id)
        val a = open(id)
        assertEquals("已报名，邀请好友", label(a))
        // Cancelling resets the label to the sign-up prompt.
        vm(a).actionBaoMingCancel(id)
        AttKit.await { label(a) == "立即报名" }
        assertEquals("立即报名", label(a))
        // A second cancel for the same activity answers false and shows a toast.
        vm(a).actionBaoMingCancel(id)
        AttKit.await { vm(a).bmCancelLiveData.value == false }
        assertEquals("您未报名该活动", AttKit.toast())
    }

    // EXP-11 (the check-in request once a fix is known, and its failure far from the place)
    @Test
    fun checkingInOnSiteMarksMeCheckedIn() {
        val id = organise("13800008111", -0.5) { signInType = 3 }
        join("13800008112", id)
        val a = open(id)
        assertEquals("定位签到", label(a))
        // A fix far from the place: check-in answers false.
        vm(a).actionSignUp(id, 116.39, 39.90)
        AttKit.await { vm(a).signStatusData.value != null }
        assertEquals(false, vm(a).signStatusData.value)
        // A fix near the place's coordinates succeeds and changes the label.
        vm(a).actionSignUp(id, 120.1521, 30.2588)
        AttKit.await { label(a) == "分享活动精彩瞬间" }
        assertEquals(true, vm(a).signStatusData.value)
    }

    // EXP-12 (from the organiser's own share sheet)
    @Test
    fun organiserClosesTheActivity() {
        val id = organise("13800008121")
        val a = open(id)
        // The organiser gets no Say Hi button on their own activity.
        assertEquals(View.GONE, a.dataBinding.tvSayHi.visibility)
        tap(a.dataBinding.ivAShare)
        val close = ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_delete_dy)
        assertTrue(close.isShown)
        tap(close)
        // Closing asks for confirmation in a popup window, whose sure button is tapped.
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.sure))
        AttKit.await { a.isFinishing }
        assertTrue(a.isFinishing)
        // After closing, the server's detail reports status 5.
        assertEquals(5, call(api.queryActiveDetailV2(id)).data.status)
        AttKit.signIn("13800008122")
        // Another account's attempt to close the activity fails with a toast.
        vm(a).deleteActivity(id, "再关一次")
        AttKit.await { AttKit.toast() == "关闭活动失败" }
        assertEquals("关闭活动失败", AttKit.toast())
    }

    // EXP-13
    @Test
    fun sayHiOpensTheChatDialogAndCallDialsTheOrganiser() {
        val id = organise("13800008131")
        join("13800008132", id)
        val a = open(id)
        // A joiner sees Say Hi.
        assertEquals(View.VISIBLE, a.dataBinding.tvSayHi.visibility)
        tap(a.dataBinding.tvSayHi)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        assertEquals(View.VISIBLE, a.dataBinding.ivGoCall.visibility)
        tap(a.dataBinding.ivGoCall)
        val dial = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // Call dials the organiser's number.
        assertEquals("tel:13912345678", dial.dataString)
    }

    // EXP-14 (with a place the navigation goes to a map app; without one it says so)
    @Test
    fun navigateHandsThePlaceToAMapApp() {
        val id = organise("13800008141")
        val a = open(id)
        tap(a.dataBinding.ivGoLocation)
        val nav = shadowOf(a).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, nav.action)
        // With a place, the intent is an ACTION_VIEW navigation URL that starts with the place's
        // coordinates.
        assertTrue(nav.dataString, nav.dataString!!.startsWith("https://uri.amap.com/navigation?to=120.152,30.2587,"))
        // An activity with no mapPoiId.
        val nowhere = open(organise("13800008142") { mapPoiId = null })
        tap(nowhere.dataBinding.ivGoLocation)
        assertEquals("没有坐标数据,无法导航....", AttKit.toast())
        // Without a place, a toast explains that navigation is not possible, and nothing is
        // launched.
        assertEquals(null, shadowOf(nowhere).nextStartedActivity)
    }
}
