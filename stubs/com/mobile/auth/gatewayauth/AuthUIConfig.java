// Stand-in for Aliyun one-key login's AuthUIConfig (com.mobile.auth.gatewayauth): the look of the
// carrier auth page. That page is never shown here, so the builder only takes the settings.
package com.mobile.auth.gatewayauth;

public class AuthUIConfig {
    /**
     * Every setter in this stub drops its value, and create() returns an empty config, whereas the
     * SDK's builder keeps each setting for its auth page.
     */
    public static class Builder {
        public Builder setLightColor(boolean v) { return this; }
        public Builder setStatusBarColor(int v) { return this; }
        public Builder setNavHidden(boolean v) { return this; }
        public Builder setSloganText(String v) { return this; }
        public Builder setPageBackgroundPath(String v) { return this; }
        public Builder setNumFieldOffsetY(int v) { return this; }
        public Builder setLogBtnToastHidden(boolean v) { return this; }
        public Builder setLogBtnBackgroundPath(String v) { return this; }
        public Builder setLogBtnTextColor(int v) { return this; }
        public Builder setLogBtnHeight(int v) { return this; }
        public Builder setLogBtnTextSizeDp(int v) { return this; }
        public Builder setLogBtnText(String v) { return this; }
        public Builder setLogBtnOffsetY(int v) { return this; }
        public Builder setSwitchAccHidden(boolean v) { return this; }
        public Builder setAppPrivacyColor(int base, int name) { return this; }
        public Builder setPrivacyTextSizeDp(int v) { return this; }
        public Builder setVendorPrivacyPrefix(String v) { return this; }
        public Builder setVendorPrivacySuffix(String v) { return this; }
        public Builder setPrivacyOffsetY(int v) { return this; }
        public Builder setPrivacyBefore(String v) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setUncheckedImgPath(String v) { return this; }
        public Builder setCheckedImgPath(String v) { return this; }
        public Builder setCheckBoxMarginTop(int v) { return this; }
        public Builder setWebHiddeProgress(boolean v) { return this; }
        public Builder setWebViewStatusBarColor(int v) { return this; }
        public Builder setWebNavColor(int v) { return this; }
        public Builder setWebNavTextColor(int v) { return this; }
        public Builder setWebNavTextSizeDp(int v) { return this; }
        public Builder setWebNavReturnImgPath(String v) { return this; }

        public AuthUIConfig create() {
            return new AuthUIConfig();
        }
    }
}
