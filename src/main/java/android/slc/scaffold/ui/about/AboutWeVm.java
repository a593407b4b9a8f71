/*
 * View model for the about page. It fills appNameOf once, at construction, with the formatted
 * current version. Each click handler builds a URL by appending user/agreement/getHtml with its
 * own id value to the configured service API address. It then opens that URL in AppWebViewActivity
 * from the topmost activity, using a fixed page title.
 */
package android.slc.scaffold.ui.about;

import android.slc.attchment.ui.webview.AppWebViewActivity;
import android.slc.base.api.slc.config.ApiConfig;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.scaffold.R;

import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;

public class AboutWeVm extends AppBaseViewModel {

    public final ObservableField<String> appNameOf = new ObservableField<>();

    public AboutWeVm() {
        // The version string comes from saf_label_current_version formatted with the app's version
        // name; later updates to the app do not change this field.
        appNameOf.set(StringUtils.getString(R.string.saf_label_current_version, AppUtils.getAppVersionName()));
    }

    public void onCommunityNormsClicK() {
        ApiConfig apiConfig = ApiConfig.getInstance();
        String serviceApiAddress = apiConfig.getServiceApiAddress();
        // The path is appended without a separator, so the configured address must end with a
        // slash; for example a base ending in api/ gives api/user/agreement/getHtml?id=8.
        String uri = serviceApiAddress + "user/agreement/getHtml?id=8";
        // The web page opens from whatever activity is on top at click time, not necessarily the
        // about screen.
        AppWebViewActivity.Companion.startAppWebView(ActivityUtils.getTopActivity(), "社区规范", uri);
    }

    public void onUserAgreementClicK() {
        ApiConfig apiConfig = ApiConfig.getInstance();
        String serviceApiAddress = apiConfig.getServiceApiAddress();
        String uri = serviceApiAddress + "user/agreement/getHtml?id=1";
        AppWebViewActivity.Companion.startAppWebView(ActivityUtils.getTopActivity(), "用户协议", uri);

    }

    public void onPrivacyPolicyClicK() {
        ApiConfig apiConfig = ApiConfig.getInstance();
        String serviceApiAddress = apiConfig.getServiceApiAddress();
        String uri = serviceApiAddress + "user/agreement/getHtml?id=2";
        AppWebViewActivity.Companion.startAppWebView(ActivityUtils.getTopActivity(), "隐私协议", uri);
    }

    public void onDocumentInformationClicK() {
        ApiConfig apiConfig = ApiConfig.getInstance();
        String serviceApiAddress = apiConfig.getServiceApiAddress();
        String uri = serviceApiAddress + "user/agreement/getHtml?id=20";
        AppWebViewActivity.Companion.startAppWebView(ActivityUtils.getTopActivity(), "证照信息", uri);

    }
}
