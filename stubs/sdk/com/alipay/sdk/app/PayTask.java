// Stand-in for Alipay's PayTask (com.alipay.sdk.app, alipaysdk-android): the served SDK, with no Alipay app,
// opens its own web cashier and waits for it, which never answers here. This one never pays: every order
// ends unpaid, as when the user leaves the cashier without paying.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /**
     * Both arguments are ignored and the result is fixed.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
