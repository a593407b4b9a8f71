/*
 * Tests the web page screen and the JavaScript bridge WebViewJsApi that pages call into. open
 * starts the screen the way the app does and builds it from the started intent. The DWebView is
 * added at runtime as the first child of the container, and bridge methods are called directly on
 * a WebViewJsApi made for that screen. Bridge answers are JSON strings with a code, a message and
 * data; as the asserts show, code 0 is success and 1 a refusal.
 */
package android.slc.attchment.ui.webview

import android.Manifest
import android.app.Activity
import android.os.Looper
import android.slc.attchment.AttKit
import android.slc.attchment.entity.ActivityPayStatusEvent
import android.slc.base.api.slc.config.ApiConfig
import android.view.View
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectorProviders
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AppWebViewActivityTest {
    private val url = "http://127.0.0.1/pages/agreement/index"

    private fun open(): AppWebViewActivity {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppWebViewActivity.startAppWebView(host, "用户协议", url)
        val intent = shadowOf(host).nextStartedActivity
        return Robolectric.buildActivity(AppWebViewActivity::class.java, intent).setup().get()
    }

    /**
     * The web view is not in the layout binding; it is the container's first child.
     */
    private fun webView(a: AppWebViewActivity) = a.dataBinding.webViewContainer.getChildAt(0) as DWebView

    // ATT-01
    @Test
    fun opensThePageUnderItsTitle() {
        val a = open()
        assertEquals("用户协议", a.dataBinding.tvWebTitle.text.toString())
        assertEquals(url, shadowOf(webView(a)).lastLoadedUrl)
    }

    // ATT-02
    @Test
    fun bridgeAnswersTokenVersionAndSetsTheTitle() {
        AttKit.signIn("13800001101")
        val a = open()
        val api = WebViewJsApi.create(a, webView(a))
        // The token handed to the page is the same one ApiConfig holds after sign-in.
        assertEquals(ApiConfig.getInstance().token, JSONObject(api.getToken("") as String).getString("data"))
        assertEquals("1.0", JSONObject(api.getAppVersion("") as String).getString("data"))
        // setTitle takes a JSON object with a title field and changes the header text.
        assertEquals(0, JSONObject(api.setTitle(JSONObject().put("title", "钱包")) as String).getInt("code"))
        assertEquals("钱包", a.dataBinding.tvWebTitle.text.toString())
        // hide true removes the top bar entirely (GONE, not INVISIBLE).
        api.hideTitleBar(JSONObject().put("hide", true))
        assertEquals(View.GONE, a.dataBinding.rlTop.visibility)
    }

    // ATT-02
    @Test
    fun bridgeRefusesAParameterThatIsNotAnObject() {
        val a = open()
        val api = WebViewJsApi.create(a, webView(a))
        // A plain string is refused with code 1, and the title stays as it was when the page
        // opened.
        val answer = JSONObject(api.setTitle("钱包") as String)
        assertEquals(1, answer.getInt("code"))
        assertEquals("参数错误", answer.getString("message"))
        assertEquals("用户协议", a.dataBinding.tvWebTitle.text.toString())
    }

    /**
     * EventBus subscriber that keeps the last payment status event. With the default posting
     * thread mode it runs on the posting thread, so the event is stored before post returns.
     */
    class PayWatcher {
        var event: ActivityPayStatusEvent? = null
        @Subscribe fun on(e: ActivityPayStatusEvent) { event = e }
    }

    // ATT-02
    @Test
    fun leavingAPayPageReportsThePaymentAsNotMade() {
        val a = open()
        // Marks the page as a pay page for activity 77 before the watcher is registered, so the
        // watcher sees only events posted by the back press.
        WebViewJsApi.create(a, webView(a)).callConfirmPayInfo(JSONObject().put("activityId", 77L))
        val watcher = PayWatcher()
        EventBus.getDefault().register(watcher)
        try {
            a.onBackPressed()
        } finally {
            // Unregistering in finally keeps a failed back press from leaving the watcher on the
            // default bus for later tests.
            EventBus.getDefault().unregister(watcher)
        }
        assertEquals(77L, watcher.event!!.activityId)
        // Leaving the page reports the payment for that activity as not made.
        assertFalse(watcher.event!!.payStatus)
    }

    // ATT-03
    @Test
    fun ocrRefusedByTheServerShowsItsMessageAndAnswersTheRefusal() {
        AttKit.signIn("13800001102")
        val a = open()
        // A three-byte file that the server refuses. The refusal must reach both the toast and the
        // page's answer.
        val image = File(a.cacheDir, "card.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        var answer: Any? = null
        // The handler receives the page's answer, and the await below runs the looper until it
        // arrives.
        a.ocrHandler("IdCard", image, CompletionHandler<Any> { answer = it })
        AttKit.await { answer != null }
        assertEquals("暂不支持图片识别，请手动填写", AttKit.toast())
        val refusal = JSONObject(answer as String)
        assertEquals(1, refusal.getInt("code"))
        assertEquals("暂不支持图片识别，请手动填写", refusal.getString("message"))
    }

    // ATT-02: a page that asks for photos and videos gets a picker that offers both
    @Test
    fun uploadImageOffersVideosWhenThePageAsksForThem() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", Manifest.permission.CAMERA)
        val a = open()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores a second tap within 600 ms of start
        WebViewJsApi.create(a, webView(a)).uploadImage(
            JSONObject().put("maxSelectNum", 3).put("isWithVideoImage", true).put("isDisplayCamera", false),
            CompletionHandler<Any> {})
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // The picker's settings live in the shared SelectorProviders config, so the choose mode is
        // read there.
        assertEquals(SelectMimeType.ofAll(), SelectorProviders.getInstance().selectorConfig.chooseMode)
    }
}
