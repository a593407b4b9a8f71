/*
 * Modal dialog that asks the user to accept the service agreement and privacy policy. Its text
 * holds two clickable spans that open those documents in AppWebViewActivity. Agreeing stores the
 * "FIRST" preference that AppApplication checks, dismisses the dialog and then calls the
 * registered OnAgreeClickListener. Refusing finishes the host activity.
 */
package ad.anhao.uni

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.slc.attchment.ui.webview.AppWebViewActivity
import android.slc.base.api.slc.config.ApiConfig
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SPUtils

class PrivacyDialog( // 全局activity
    private val context: Activity
) :
    Dialog(context, R.style.Privacy_Dialog), View.OnClickListener {
    /**
     * Optional; if none is set, agreeing still saves the flag and dismisses the dialog.
     */
    private var agreeClickListener: OnAgreeClickListener? = null

    fun setOnItemClickListener(listener: OnAgreeClickListener) {
        agreeClickListener = listener
    }


    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * Called from onCreate, so the views exist only once the dialog is first shown; the layout is
     * inflated without a parent because setContentView attaches it.
     */
    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.privacy_dialog, null)


        setContentView(view)

        val privacyYes = view.findViewById<TextView>(R.id.privacy_yes)
        val privacyNo = view.findViewById<TextView>(R.id.privacy_no)
        privacyYes.setOnClickListener(this)
        privacyNo.setOnClickListener(this)
        val privacyContent = view.findViewById<TextView>(R.id.privacy_content)
        //设置超链接点击效果需使用的方法
        val spStr = SpannableStringBuilder(
            "在您使用岸号 App 之前，请您认真阅读了解《岸号服务协议》和《岸号隐私政策》，" +
                    "点击“同意”按钮代表您已同意前述协议以及下列约定：\n" +
                    "1.为帮助您进行公开活动行为，我们会收集您的部分必要信息；\n" +
                    "2.为提供上述服务，我们可能会收集手机号码、读取电话状态（便于问题诊断等）等敏感信息，您有权拒绝或撤回授权"
        )
        // Offsets are character indices into spStr, end exclusive: 22–30 covers characters 22 to
        // 29, the first bracketed title with its brackets, and 31–39 covers the second. Any edit
        // to the text before them shifts both pairs.
        spStr.setSpan(getClickableSpan(0), 22, 30, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spStr.setSpan(getClickableSpan(1), 31, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, so
        // the titles would not respond.
        privacyContent.setMovementMethod(LinkMovementMethod.getInstance())
        privacyContent.setText(spStr)

    }

    /**
     * TextView内容点击时间方法
     * @param order  点击到的内容序顺，0-第一个点击内容，1-第二个点击内容
     * @return 需要的点击内容
     */
    private fun getClickableSpan(order: Int): ClickableSpan {
        return object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                //设置文件颜色
                ds.setColor(ContextCompat.getColor(context, R.color.color_app))
                // 去掉下划线
                ds.isUnderlineText = false
            }

            //内容点击方法
            override fun onClick(widget: View) {
                // order 0 opens the agreement page with id=1, and any other value opens the policy
                // page with id=2; both URLs are built from ApiConfig's service address at click
                // time.
                if (order == 0) {

                    AppWebViewActivity.startAppWebView(
                        context, "《岸号服务协议》",
                        ApiConfig.getInstance().serviceApiAddress + "user/agreement/getHtml?id=1"
                    )
                } else {

                    AppWebViewActivity.startAppWebView(
                        context, "《岸号隐私政策》",
                        ApiConfig.getInstance().serviceApiAddress + "user/agreement/getHtml?id=2"
                    )
                }
            }
        }
    }


    override fun onClick(v: View) {
        val viewId = v.id
        if (viewId == R.id.privacy_yes) {
            // The flag is written before dismiss and the callback, so code run by the listener
            // already sees FIRST = true; AppApplication reads the same key on the next launch.
            SPUtils.getInstance().put("FIRST", true)
            dismiss()
            if (agreeClickListener != null) {
                agreeClickListener!!.onAgreeClick()
            }
        } else if (viewId == R.id.privacy_no) {
            // Declining closes the host activity rather than just the dialog, and FIRST stays
            // unset.
            context.finish()
        }
    }
}
