/*
 * Stand-in for SwiftPass's com.switfpass.pay.activity.PayPlugin (a payment plugin that Maven
 * Central does not serve and that can't be had here): opens no payment, so the order stays
 * unpaid. Nothing is charged.
 */
package com.switfpass.pay.activity;

import android.app.Activity;

import com.switfpass.pay.bean.RequestMsg;

public class PayPlugin {

    public static void unifiedAppPay(Activity activity, RequestMsg msg) {
    }
}
