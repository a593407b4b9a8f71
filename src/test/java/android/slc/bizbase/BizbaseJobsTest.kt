/*
 * Robolectric tests for the bizbase helpers: the token header interceptor, the location-permission
 * helper and its explanation popup, the single-choice dialog, the WebView pool and the
 * response-checking transforms. The UI tests build their own live activity through activity(). The
 * header test drives a throwaway OkHttp client through send(), so no request leaves the process.
 * ApiConfig and WebViewManager are reached as shared instances rather than built per test. Any
 * work these helpers post to the main looper must be idled through before dialogs, popups or
 * callbacks are read.
 */
package android.slc.bizbase

import android.Manifest
import android.content.DialogInterface
import android.os.Looper
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.api.slc.converter.SlcEntityErrorException
import android.slc.bizbase.api.slc.interceptor.TokenInterceptor
import android.slc.bizbase.repository.remote.DataTransformUtils
import android.slc.bizbase.repository.remote.PageTransformUtils
import android.slc.bizbase.repository.remote.SelectTransformUtils
import android.slc.bizbase.webview.WebViewManager
import android.slc.bizbase.widget.dialog.FastDialogItem
import android.slc.bizbase.widget.dialog.FastDialogUtils
import android.slc.bizbase.widget.dialog.razerdp.util.PermissionListener
import android.slc.bizbase.widget.dialog.razerdp.util.permission.PermissionHelper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BizbaseJobsTest {

    /**
     * Runs the activity through create, start and resume, so dialogs and popups have a live window
     * to attach to.
     */
    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * Sends the request through TokenInterceptor and then through a second interceptor that
     * answers locally with an empty JSON 200. Returns the request exactly as TokenInterceptor
     * passed it on.
     */
    private fun send(request: Request): Request {
        var seen: Request? = null
        // Interceptors run in the order they are added, so the capturing one sees the headers
        // TokenInterceptor added. The response is closed to release its body.
        OkHttpClient.Builder().addInterceptor(TokenInterceptor()).addInterceptor { chain ->
            seen = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("{}".toResponseBody()).build()
        }.build().newCall(request).execute().close()
        // execute() is synchronous, so seen is already set when the call returns; it stays null
        // only if the chain never reached the second interceptor.
        return seen!!
    }

    // BBZ-01
    @Test
    fun tokenInterceptorAddsBearerAndPlatformButKeepsAGivenAuthorization() {
        // The token is set before send builds the interceptor, and the expected Authorization
        // value is "Bearer " followed by it.
        ApiConfig.getInstance().token = "tok-9"
        val sent = send(Request.Builder().url("http://127.0.0.1/user/x").build())
        assertEquals("Bearer tok-9", sent.header("Authorization"))
        assertEquals("AndroidApp", sent.header("Platform"))
        assertEquals("application/json", sent.header("Content-Type"))
        // headers() returns every value, so a list with exactly one entry shows that a caller's
        // Authorization is neither replaced nor joined by a Bearer value.
        val own = send(Request.Builder().url("http://127.0.0.1/user/x").header("Authorization", "Basic a").build())
        assertEquals(listOf("Basic a"), own.headers("Authorization"))
    }

    // BBZ-02
    @Test
    fun grantedLocationReachesTheListenerWithItsExplanationShown() {
        val host = activity()
        // Both location permissions are granted up front, so the helper finds them already held
        // instead of waiting on a system prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        var granted = 0
        PermissionHelper.requestLocation(host, object : PermissionListener {
            override fun onAllGranted() { granted++ }
        })
        // Advances the main looper's fake clock by two seconds so delayed posts from the helper
        // run before the count is read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(1, granted)
        // The explanation popup is still shown although both permissions are granted; the expected
        // text is read from its title view.
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        assertEquals("在使用该功能时需要获取定位权限，用于选择要分享的位置",
            popup.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    // BBZ-03
    @Test
    fun selectDialogReturnsTheLastTappedItemOnOk() {
        val host = activity()
        val items = listOf(FastDialogItem(0, "a", "A", null, null), FastDialogItem(1, "b", "B", null, null))
        var result: Pair<Int, FastDialogItem?>? = null
        // The third argument is "b" while row 0, item "a", is the one tapped, so the result must
        // follow the tap.
        FastDialogUtils.showSelectDialog(host, "T", "b", items) { which, item -> result = which to item }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.recyclerView)
        // The dialog's RecyclerView is measured and laid out by hand so that its view holders
        // exist for the lookup below.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        // The click goes to the row's parent layout, not to the item view itself.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ll_item_parent).performClick()
        dialog.findViewById<View>(R.id.btn_positive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(DialogInterface.BUTTON_POSITIVE, result!!.first)
        assertEquals("a", result!!.second!!.itemKey)
        // OK reports BUTTON_POSITIVE as which, and the dialog is no longer showing afterwards.
        assertTrue(!dialog.isShowing)
    }

    // BBZ-04
    @Test
    fun webViewsArePreparedReusedAndCappedAtTwo() {
        val context = activity()
        WebViewManager.preInit(context)
        val first = WebViewManager.getWebView(context)
        val second = WebViewManager.getWebView(context)
        // Two calls in a row give two distinct views, even after preInit has prepared one.
        assertNotSame(first, second)
        val third = WebViewManager.getWebView(context)
        WebViewManager.recycle(first)
        WebViewManager.recycle(second)
        WebViewManager.recycle(third)
        // first, second and third were recycled in that order. The pool hands back second, then
        // first, and then something other than third, so recycled views return newest first and
        // the third is not handed back.
        assertSame(second, WebViewManager.getWebView(context))
        assertSame(first, WebViewManager.getWebView(context))
        assertNotSame(third, WebViewManager.getWebView(context))
    }

    // BBZ-05
    @Test
    fun checkNullFailsOnlyASuccessWithoutData() {
        val failed = SlcEntity.createSlcEntity<String>(401, null, "no")
        // A 401 entity passes through checkNull unchanged, even though its data is null.
        assertSame(failed, DataTransformUtils.checkNull(failed))
        try {
            // With code 1000 and null data, this overload throws SlcEntityErrorException with
            // status 500; reaching fail() would mean nothing was thrown.
            DataTransformUtils.checkNull("empty", SlcEntity.createSlcEntity<String>(1000, null, "ok"))
            fail()
        } catch (e: SlcEntityErrorException) {
            assertEquals(500, e.statusCode)
        }
    }

    // BBZ-05: a refused page request keeps the server's code and message through the page transforms
    @Test
    fun aRefusedPageKeepsItsCodeAndMessage() {
        // A 500 entity with null data is converted into a page that still carries 500 and "busy",
        // and nothing is thrown.
        val page = PageTransformUtils.transitionTargetPage<String, String>(SlcEntity.createSlcEntity(500, null, "busy"))
        assertEquals(500 to "busy", page.code to page.message)
        // The select-box transform is a function object applied to the entity, and it keeps the
        // code and the message the same way.
        val boxes = SelectTransformUtils.transitionSelectBoxPageMap<String>().apply(SlcEntity.createSlcEntity(500, null, "busy"))
        assertEquals(500 to "busy", boxes.code to boxes.message)
    }
}
