// Stand-in for the Aliyun phone-number login's result callback (com.mobile.auth.gatewayauth, not served
// by the Maven registry): each result comes as a TokenRet JSON text.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
