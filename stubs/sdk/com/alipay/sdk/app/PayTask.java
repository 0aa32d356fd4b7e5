/*
 * Stand-in for Alipay's com.alipay.sdk.app.PayTask (a payment service that Maven Central does not
 * serve and that can't be had here): every payment answers unpaid, resultStatus "4000" (order
 * payment failed). Nothing is charged.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "Alipay is not available in this build");
        return result;
    }
}
