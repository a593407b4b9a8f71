/*
 * Handles the protocol-update popup's callbacks: cancel and dismiss do nothing, and opening an
 * agreement shows its HTML page in the app web view from the top activity.
 */
package android.slc.message.util

import android.slc.attchment.ui.webview.AppWebViewActivity
import android.slc.base.api.slc.config.ApiConfig
import android.slc.base.listener.OnPopupProtocolUpdateListener

import com.blankj.utilcode.util.ActivityUtils

/**
 * 通知弹窗监听
 */
class NoticePopupListener : OnPopupProtocolUpdateListener {

    override fun onCancel() {

    }

    override fun dismiss() {

    }

    override fun onAgreementDetail(agreementId: Int, agreementTitle: String) {
        val activity = ActivityUtils.getTopActivity()
        // The page is requested by agreement id from the service API address.
        AppWebViewActivity.startAppWebView(
            activity,
            agreementTitle,
            ApiConfig.getInstance().serviceApiAddress + "user/agreement/getHtml?id=" + agreementId
        )
    }
}
