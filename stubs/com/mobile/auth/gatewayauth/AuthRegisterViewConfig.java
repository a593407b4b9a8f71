// Stand-in for Aliyun one-key login's AuthRegisterViewConfig (com.mobile.auth.gatewayauth): a custom
// view for the carrier auth page, which is never shown here.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.view.View;

public class AuthRegisterViewConfig {
    final View view;

    AuthRegisterViewConfig(View view) {
        this.view = view;
    }

    public interface CustomInterface {
        void onClick(Context context);
    }

    public static class Builder {
        private View view;

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setRootViewId(int id) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig(view);
        }
    }
}
