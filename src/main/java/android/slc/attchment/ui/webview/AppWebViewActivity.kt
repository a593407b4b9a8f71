/*
 * Hosts a DWebView page in an activity, with a title bar, a right-side action button and sharing
 * around it. The companion startAppWebView overloads launch it with a Bundle holding a title and
 * the URL under "intentData". The view model reads the extras; its urlLd and shareConfig, which
 * onBindView observes, load the page and set up sharing. WebViewJsApi.create is given this
 * activity and the web view, and the public setters below change the title bar, right button and
 * sharing when called. Back presses walk the web history first, and leaving with no history posts
 * an unpaid status event if a pay activity id was set.
 */
package android.slc.attchment.ui.webview

import ad.anhao.uni.wxapi.PoiShare
import ad.anhao.uni.wxapi.bean.DetailsUser
import ad.anhao.uni.wxapi.inteface.DialogActionListener

import android.content.Context
import android.os.Bundle
import android.slc.attchment.entity.ActivityPayStatusEvent
import android.slc.base.ui.activity.base.AppMvvmBaseActivity
import android.slc.base.utils.AppIntentUtils
import android.slc.base.utils.GlideUtils
import android.slc.bizbase.R
import android.slc.bizbase.databinding.AppActivityWebViewBinding
import android.slc.bizbase.webview.WebViewManager
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebBackForwardList
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.bumptech.glide.Glide

import java.io.File
import java.util.Objects

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

import wendu.dsbridge.CompletionHandler
import wendu.dsbridge.DWebView

class AppWebViewActivity : AppMvvmBaseActivity<AppActivityWebViewBinding, AppWebViewVm>() {

    /**
     * Null means no pay flow; once setActivityPayInfo stores an id, a back press with no web
     * history left posts ActivityPayStatusEvent with payStatus false for that id.
     */
    private var payActivityId: Long? = null

    fun setActivityPayInfo(activityId:Long){
        this.payActivityId = activityId

    }


    override fun setContentView(): Any {
        return R.layout.app_activity_web_view
    }

    override fun onRegisterLiveEvent() {
        super.onRegisterLiveEvent()
        initSetting()
    }

    private var pageLoadStartTime: Long = 0
    private var TAG = "AppWebViewActivity"

    private lateinit var webView: DWebView


    /**
     * Reads the lateinit webView, so onBindView must already have assigned it, otherwise the first
     * access throws UninitializedPropertyAccessException.
     */
    private fun initSetting() {
        val webSetting = webView.settings
        webSetting.javaScriptEnabled = true
        webSetting.setGeolocationEnabled(true)
        webSetting.allowFileAccess = true
        webSetting.allowContentAccess = true
        // 注册 JS API
        webView.addJavascriptObject(WebViewJsApi.create(this,webView), "AHJSApi")

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                dataBinding.loadingProgress.visibility = View.GONE
                // 检查标题是否为空
                val title1: CharSequence = dataBinding.tvWebTitle.text;
                // Only an empty title is replaced, so a title set from the intent extras or by
                // setTitleName is kept over the page's own title.
                if (title1.length == 0) {
                    dataBinding.tvWebTitle.text=view?.title
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()

                // Returning true stops the WebView from loading the URL itself; false lets it load
                // normally.
                return handleUrl(url)
            }

            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                url?.let {

                    return handleUrl(it)
                }
                return false
            }
        }

    }

    private fun handleUrl(url: String): Boolean {
        val applicationId = "alipays://"
        val applicationIdAlipay = "alipay.com"
        val messageUriReg = "weixin://"
        val messageUriWeixin = "wx.tenpay.com"


        when {
            url.startsWith(applicationId) || url.contains(applicationIdAlipay) -> {
                // 跳转支付宝支付
                WebViewUtil.jumpIntent(url,"请安装支付宝")
                return true
            }
            url.startsWith(messageUriReg)|| url.contains(messageUriWeixin)->{
                WebViewUtil.jumpIntent(url,"请安装微信")

                return true
            }
        }
        return false
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)
        // WebViewManager supplies the view and onDestroy hands it back through
        // WebViewManager.recycle, so the activity only borrows it while it sits in
        // webViewContainer.
        webView = WebViewManager.getWebView(this@AppWebViewActivity)
        dataBinding.webViewContainer.addView(webView)

        val stringExtra = intent.getStringExtra("titleLabel");
        val title = stringExtra ?: "";
        dataBinding.tvWebTitle.text = title
        viewModel.initShareData(intent)
        // The "sharetitle" extra, set only by the first startAppWebView overload, overrides the
        // "titleLabel" text once a share config arrives, even when that config is null.
        viewModel.shareConfig.observe(this) { config ->
            val shareTitle = intent.getStringExtra("sharetitle")
            val shareTitleText = shareTitle ?: ""
            if (shareTitleText.isNotEmpty()) {
                dataBinding.tvWebTitle.text = shareTitleText
            }
            if (config != null) {
                dataBinding.shareImage.visibility = View.VISIBLE
                // The share click uses the companion hotUserList and listener; a later
                // setRightTitle call replaces this click listener.
                dataBinding.rightLL.setOnClickListener {
                    PoiShare.UrlShareItem(this,config.url,config.title,config.desc,config.thumbUrl,hotUserList,listener)
                }
            } else {
                dataBinding.shareImage.visibility = View.GONE
            }
        }
        dataBinding.loadingProgress.visibility = View.VISIBLE

        // Every new URL value from the view model reloads the page.
        viewModel.urlLd.observe(this) {
            webView.loadUrl(it)
        }
        viewModel.ocrInfoData.observe(this){
            if(it!=null){
                // The OCR result is passed to the page's "ocrInfoCallBack" handler as its only
                // argument, and the page's reply is ignored.
                webView.callHandler("ocrInfoCallBack", arrayOf<Any>(it)) { result ->

                }
            }

        }
    }

    override fun onBindViewLater() {
        super.onBindViewLater();
        // Both startAppWebView overloads put a Bundle into the intent; a launch without extras
        // makes the !! throw here.
        val bundle: Bundle = intent.extras!!
        viewModel.initVm(bundle)
        dataBinding.returnIcon.setOnClickListener {
            onBackPressed()
        }
    }


    override fun onBackPressed() {
        if (webView!!.url != null) {
            val url = webView!!.url
            if(url!!.contains("/pages/incomeCenter/index")){
                finish()
            }
        }
        if (webView!!.url != null) {
            val url1 = webView!!.url
            if(url1!!.contains("/pages/myBankCard/index")){
                finish()
            }
        }
        // Checks the previous history entry first so that going back never lands on an about:blank
        // entry; in that case the activity finishes instead.
        if (webView!!.canGoBack()) {
            if (checkBlankPage()) {
                finish();
                return
            }
            webView!!.goBack()
        } else {
            // Reached only when there is no web history to go back to.
            if(payActivityId!=null){
                val event = ActivityPayStatusEvent()
                event.payStatus = false
                event.activityId = payActivityId!!
                EventBus.getDefault().post(event)
            }
            super.onBackPressed()
        }
    }

    override fun useEventBus(): Boolean {
        return true;
    }

    override fun onDestroy() {
        super.onDestroy()
        WebViewManager.recycle(webView)

    }

    /**
     * Runs the block on the UI thread, so code running on other threads can use it to touch views.
     */
    fun mainThread(block: () -> Unit) {
        runOnUiThread {
            block()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Objects) {

    }

    fun setTitleName(title: String) {
        dataBinding.tvWebTitle.text = title

        dataBinding.tvWebTitle.visibility = View.VISIBLE
    }

    fun hideTitleBar(hide: Boolean) {
        if (hide) {
            dataBinding.rlTop.visibility = View.GONE
        } else {
            dataBinding.rlTop.visibility = View.VISIBLE
        }
    }

    fun ocrHandler(type: String, file: File, handler: CompletionHandler<Any>) {
        viewModel.ocrHandler(type, file, handler);
    }

    /**
     * getBoolean and getString throw JSONException for a missing key, so "hide" is always
     * required, and "title", "type" and "action" are required when hide is false. Example:
     * {"hide":false,"title":"Save","type":"text","action":"onSave"} shows "Save" and a tap calls
     * the page handler "onSave" with no arguments.
     */
    fun setRightTitle(param: JSONObject) {
        //hide为true时隐藏按钮
        val hide: Boolean = param.getBoolean("hide")
        if (hide) {
            dataBinding.rightLL.visibility = View.GONE
            return
        }
        dataBinding.rightLL.visibility = View.VISIBLE
        val title :String = param.getString("title")
        val type :String = param.getString("type")
        if (type.equals("text")) {
            dataBinding.rightText.text = title
            dataBinding.rightText.visibility = View.VISIBLE
            dataBinding.shareImage.visibility = View.GONE
        } else if (type.equals("image")) {
            dataBinding.shareImage.visibility = View.VISIBLE
            dataBinding.rightText.visibility = View.GONE
            // Since getString throws on a missing key, an "image" button needs an "imageUrl"
            // entry; an empty value shows the image view without loading anything.
            val imageUrl :String? = param.getString("imageUrl")
            if(!imageUrl.isNullOrEmpty()){
                Glide.with(this).load(imageUrl).apply(GlideUtils.getHeadRequestOptions()).into(dataBinding.shareImage)
            }

        } else {
            dataBinding.rightText.visibility = View.GONE
            dataBinding.shareImage.visibility = View.GONE
            dataBinding.rightLL.setOnClickListener(null)
        }
        // This runs for every type, so a non-empty action re-attaches a click listener even after
        // the unknown-type branch cleared it.
        val functionName = param.getString("action")!!
        if (functionName.isNotEmpty()) {
            dataBinding.rightLL.setOnClickListener {
                webView.callHandler(functionName, arrayOf<Any>()) { result ->
                }
            }
        } else {
            dataBinding.rightLL.setOnClickListener(null)
        }

    }

    /**
     * All four keys are read with getString, so a missing one throws before the share dialog
     * opens; the companion user list and listener are passed along.
     */
    fun appShare(param:JSONObject){
        val shareImgUrl:String = param.getString("url")
        val title:String = param.getString("title")
        val desc:String = param.getString("desc")
        val thumbUrl:String = param.getString("thumbUrl")
        PoiShare.UrlShareItem(this,shareImgUrl,title,desc,thumbUrl,hotUserList,listener)
    }


    fun checkBlankPage():Boolean{
        //history的index从0开始，左加右减。
        val list: WebBackForwardList = webView!!.copyBackForwardList()
        val index = list.currentIndex
        // Example: history [about:blank, page A] with currentIndex 1 gives true; at index 0 there
        // is no previous entry and the result is false.
        return index > 0 && "about:blank" == list.getItemAtIndex(index - 1).url
    }




    @JavascriptInterface
    fun closeWebView() {
        this.finish()
    }

    /**
     * These are static, so they are shared by every instance and keep the values from the last
     * startAppWebView call that set them.
     */
    companion object {
        var hotUserList: List<DetailsUser>? = null
        var listener: DialogActionListener? = null
        fun startAppWebView(context: Context,title: String,type: Int, url: String,list: List<DetailsUser>?, l: DialogActionListener?){
            hotUserList = list
            listener = l
            val bundle = Bundle()
            bundle.putString("sharetitle", title)
            bundle.putInt("type", type)
            bundle.putString("intentData", url)
            context.startActivity(
                AppIntentUtils.getIntentByBundle(
                    AppWebViewActivity::class.java,
                    bundle
                )
            )
        }


        /**
         * This overload leaves hotUserList and listener unchanged, so shares from a page opened
         * here use whatever an earlier launch stored.
         */
        fun startAppWebView(context: Context, title: String, url: String) {
            val bundle = Bundle()
            bundle.putString("titleLabel", title)
            bundle.putString("intentData", url)
            context.startActivity(
                AppIntentUtils.getIntentByBundle(
                    AppWebViewActivity::class.java,
                    bundle
                )
            )
        }


    }

}
