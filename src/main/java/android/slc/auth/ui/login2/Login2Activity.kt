/*
 * Phone and SMS code login screen. onBindView builds the agreement line, whose user-agreement and
 * privacy parts are clickable and open a web page, and lets a tap on the gray backdrop close the
 * captcha panel. onRegisterLiveEvent ties the panel's visibility to Login2Vm's needShowCaptchaView
 * and captchaSuccess. onBindViewLater hands the view model and this activity to the layout, then
 * calls init with the launch extras.
 */
package android.slc.auth.ui.login2

import android.graphics.Color
import android.os.Bundle
import android.slc.attchment.ui.webview.AppWebViewActivity
import android.slc.auth.R
import android.slc.auth.databinding.LoginActivityLogin2Binding
import android.slc.auth.utils.PrivacyClickableSpan
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.ui.activity.base.AppMvvmBaseActivity
import android.slc.commonlibrary.util.compat.SlcAttrUtils
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils

/**
 * Phone + SMS code login, driven by Login2Vm.
 */
class Login2Activity : AppMvvmBaseActivity<LoginActivityLogin2Binding, Login2Vm>() {

    override fun setContentView(): Any {
        return R.layout.login_activity_login2
    }

    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)

        // A transparent highlight keeps a pressed link from painting a colored block behind its
        // text.
        dataBinding.tvAgreement.highlightColor = Color.TRANSPARENT
        val color = SlcAttrUtils.getColor(this, android.R.attr.textColorSecondary)
        val primaryColor = SlcAttrUtils.getColor(this, android.R.attr.textColorPrimary)
        // Plain parts take the secondary text color and the two links the primary one; create()
        // writes the built text into tvAgreement.
        SpanUtils.with(dataBinding.tvAgreement)
            .append(StringUtils.getString(R.string.login_label_agreement_first))
            .setForegroundColor(color)
            .append(StringUtils.getString(R.string.login_label_agreement_user))
            .setClickSpan(object : PrivacyClickableSpan(primaryColor) {
                override fun onClick(widget: View) {
                    // Each link passes its own title and id: 1 for the user agreement, 2 for
                    // privacy.
                    showAgreement(R.string.login_label_agreement_user, 1)
                }
            })
            .append(StringUtils.getString(R.string.login_label_agreement_tow))
            .setForegroundColor(color)
            .append(StringUtils.getString(R.string.login_label_agreement_privacy))
            .setClickSpan(object : PrivacyClickableSpan(primaryColor) {
                override fun onClick(widget: View) {
                    showAgreement(R.string.login_label_agreement_privacy, 2)
                }
            })
            .create()

        // Closing the captcha view keeps needShowCaptchaView true, so the next request sends the SMS.
        dataBinding.grayBackground.setOnClickListener { dataBinding.clCaptchaView.visibility = View.GONE }
    }

    override fun onRegisterLiveEvent() {
        super.onRegisterLiveEvent()
        viewModel.needShowCaptchaView.observe(this) {
            dataBinding.clCaptchaView.visibility = if (it) View.VISIBLE else View.GONE
        }
        viewModel.captchaSuccess.observe(this) {
            dataBinding.clCaptchaView.visibility = View.GONE
            // The keyboard opens on the captcha field only when the view model's showKeyBoard is
            // true.
            if (viewModel.showKeyBoard) {
                KeyboardUtils.showSoftInput(dataBinding.etCaptcha)
            }
        }
    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        dataBinding.vm = viewModel
        dataBinding.ownerView = this
        // The vm and ownerView variables are already set on the layout when init is called.
        viewModel.init(intent.extras)
    }

    private fun showAgreement(title: Int, id: Int) {
        AppWebViewActivity.startAppWebView(
            this,
            StringUtils.getString(title),
            ApiConfig.getInstance().serviceApiAddress + "user/agreement/getHtml?id=" + id
        )
    }
}
