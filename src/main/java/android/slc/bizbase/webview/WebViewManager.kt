/*
 * Keeps a last-in, first-out pool of at most two DWebView instances so screens can reuse them
 * instead of constructing new ones. preInit seeds one view, getWebView pops a cached view or
 * creates a new one and clears its history, and recycle detaches and resets a view before pushing
 * it back.
 */
package android.slc.bizbase.webview

import android.content.Context
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import java.util.Stack
import wendu.dsbridge.DWebView

object WebViewManager {

    private val webViewStack = Stack<DWebView>()
    private const val CACHED_WEB_VIEW_MAX_SIZE = 2

    fun preInit(context: Context) {
        if (webViewStack.isEmpty())
            webViewStack.push(createWebView(context))
    }

    fun getWebView(context: Context): DWebView {
        val webView = if (webViewStack.isEmpty()) {
            LogUtils.d("WebViewManager", "create new webView")
            createWebView(context)
        } else {
            LogUtils.d("WebViewManager", "reuse webView cache")
            webViewStack.pop()
        }
        webView.clearHistory()
        return webView
    }

    fun recycle(webView: DWebView) {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.stopLoading()
        webView.loadUrl("about:blank")
        webView.clearFormData()
        webView.clearMatches()
        webView.clearSslPreferences()
        webView.removeAllViews()
        // Once two views are cached, any further recycled view is not kept.
        if (webViewStack.size < CACHED_WEB_VIEW_MAX_SIZE)
            webViewStack.push(webView)
    }

    private fun createWebView(context: Context): DWebView {
        return DWebView(context)
    }

}
