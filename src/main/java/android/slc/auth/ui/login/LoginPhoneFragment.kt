/*
 * Shows the phone login form with a consent checkbox and an agreement line built from four string
 * pieces. The user-agreement and privacy pieces are clickable spans that open a web view on a page
 * whose id is fixed at 1 or 2. LoginPhoneVm is bound as vm and the fragment as ownerView. The view
 * model is then initialized from the arguments and asked for the agreement list, which the spans
 * do not read.
 */
package android.slc.auth.ui.login

import android.graphics.Color
import android.os.Bundle
import android.slc.attchment.ui.webview.AppWebViewActivity
import android.slc.auth.R
import android.slc.auth.databinding.LoginFragmentLoginPhoneBinding
import android.slc.auth.utils.PrivacyClickableSpan
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.ui.fragment.base.AppMvvmBaseFragment
import android.slc.commonlibrary.util.compat.SlcAttrUtils
import android.view.View
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils

class LoginPhoneFragment : AppMvvmBaseFragment<LoginFragmentLoginPhoneBinding, LoginPhoneVm>() {


    override fun setContentView(): Any = R.layout.login_fragment_login_phone


    override fun onBindView(savedInstanceState: Bundle?) {
        super.onBindView(savedInstanceState)

        // Enlarges the checkbox's touch target by 8 dp, converted to pixels for the current screen
        // density.
        ClickUtils.expandClickArea(
            dataBinding.cbConsentPrivacy,
            SizeUtils.dp2px(8F)
        )

        // Without a transparent highlight, tapping a clickable span would paint the TextView's
        // default highlight colour behind the tapped text.
        dataBinding.tvAgreement.highlightColor = Color.TRANSPARENT
        // The plain pieces use the theme's secondary text colour. The two links are passed the
        // primary colour through PrivacyClickableSpan.
        val color = SlcAttrUtils.getColor(requireContext(), android.R.attr.textColorSecondary)
        val primaryColor = SlcAttrUtils.getColor(android.R.attr.textColorPrimary)

        SpanUtils.with(dataBinding.tvAgreement)
            .append(StringUtils.getString(R.string.login_label_agreement_first))
            .setForegroundColor(color)
            .append(StringUtils.getString(R.string.login_label_agreement_user))
            .setClickSpan(object : PrivacyClickableSpan(primaryColor) {
                override fun onClick(widget: View) {
                    onShowAgreementUser()
                }
            })
            .append(StringUtils.getString(R.string.login_label_agreement_tow))
            .setForegroundColor(color)
            .append(StringUtils.getString(R.string.login_label_agreement_privacy))
            .setClickSpan(object : PrivacyClickableSpan(primaryColor) {
                override fun onClick(widget: View) {
                    onShowAgreementPrivacy()
                }
            })
            .create()


    }

    override fun onBindViewLater() {
        super.onBindViewLater()
        dataBinding.vm = viewModel
        dataBinding.ownerView = this

        viewModel.init(arguments)

        viewModel.agreementList()


    }


    fun onShowAgreementUser() {
        // The page address is the configured service address with a relative path and a fixed id
        // appended. Id 1 is used for the user agreement here, and id 2 for the privacy policy
        // below.
        AppWebViewActivity.startAppWebView(
            requireContext(),
            StringUtils.getString(R.string.login_label_agreement_user),
            ApiConfig.getInstance().serviceApiAddress + "user/agreement/getHtml?id=1"
        )

    }

    fun onShowAgreementPrivacy() {
        AppWebViewActivity.startAppWebView(
            requireContext(),
            StringUtils.getString(R.string.login_label_agreement_privacy),
            ApiConfig.getInstance().serviceApiAddress + "user/agreement/getHtml?id=2"
        )
    }


}
