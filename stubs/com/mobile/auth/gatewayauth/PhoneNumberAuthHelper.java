// Stand-in for Aliyun one-key login's PhoneNumberAuthHelper (com.mobile.auth.gatewayauth). One-key
// login is a carrier sign-in service that is not rebuilt: every token
// request fails through the TokenResultListener, so the app falls back to SMS login.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.HashMap;
import java.util.Map;

public class PhoneNumberAuthHelper {
    /** No mobile data network to reach the carrier gateway. */
    static final String CODE_NO_MOBILE_NETWORK = "600008";
    /** One-key login service not reachable. */
    static final String CODE_UNAVAILABLE = "-1";
    private static PhoneNumberAuthHelper instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, AuthRegisterViewConfig> registerViews = new HashMap<>();
    private final Reporter reporter = new Reporter();
    private TokenResultListener listener;
    private AuthUIConfig uiConfig;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper(context);
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public Reporter getReporter() {
        return reporter;
    }

    /**
     * This stub drops the secret, whereas the SDK uses it to authenticate the app.
     */
    public void setAuthSDKInfo(String secret) {
    }

    public String getCurrentCarrierName() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : tm.getSimOperatorName();
    }

    /** The check gives no answer of its own here: the token request below reports the failure once. */
    public void checkEnvAvailable() {
    }

    /**
     * This stub ignores the context and the timeout and opens no auth page: each call posts a
     * failure JSON to the current listener on the main thread, whereas the SDK asks the carrier
     * gateway for a token.
     */
    public void getLoginToken(Context context, int timeoutMs) {
        fail();
    }

    private void fail() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        TokenRet ret = new TokenRet();
        boolean mobile = info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
        ret.setCode(mobile ? CODE_UNAVAILABLE : CODE_NO_MOBILE_NETWORK);
        ret.setMsg(mobile ? "One-key login is not available" : "Mobile network is not on");
        String json = ret.toJsonString();
        main.post(() -> {
            if (listener != null) listener.onTokenFailed(json);
        });
    }

    public void userControlAuthPageCancel() {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void keepAllPageHideNavigationBar() {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegistViewConfig(String id, AuthRegisterViewConfig config) {
        registerViews.put(id, config);
    }

    public void removeAuthRegisterViewConfig() {
        registerViews.clear();
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public static class Reporter {
        private boolean loggerEnable;

        public void setLoggerEnable(boolean enable) {
            loggerEnable = enable;
        }
    }
}
