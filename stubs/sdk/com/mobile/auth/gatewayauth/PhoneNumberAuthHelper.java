// Stand-in for the Aliyun phone-number login (com.mobile.auth.gatewayauth.PhoneNumberAuthHelper, not
// served by the Maven registry): sign-in by the phone's own number is unavailable here. The environment
// check and the token request both report a failure (code "-1", not the success code "600000") through
// the listener's onTokenFailed on the main looper, so the app turns to another login; no page is shown.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {
    private static PhoneNumberAuthHelper instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    /**
     * The key is ignored here; the real helper needs a valid one before it can check the
     * environment.
     */
    public void setAuthSDKInfo(String secret) {
    }

    public void checkEnvAvailable(int type) {
        reportUnavailable();
    }

    public void getLoginToken(Context context, int timeout) {
        reportUnavailable();
    }

    public void quitLoginPage() {
    }

    /** The login page with its agreement box never shows, so the box is never checked. */
    public boolean queryCheckBoxIsChecked() {
        return false;
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
    }

    private void reportUnavailable() {
        String ret;
        try {
            ret = new JSONObject().put("code", "-1").put("msg", "phone-number login unavailable").toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        TokenResultListener target = listener;
        mainHandler.post(() -> target.onTokenFailed(ret));
    }
}
