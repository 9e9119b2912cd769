// Stand-in for the Aliyun phone-number login's extra-view setting (com.mobile.auth.gatewayauth, not
// served by the Maven registry): the view the app adds to the login page, which the stand-in never shows.
package com.mobile.auth.gatewayauth;

import android.view.View;

public class AuthRegisterViewConfig {
    private AuthRegisterViewConfig() {
    }

    public static class Builder {
        public Builder setView(View view) {
            return this;
        }

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}
