/*
 * Stand-in for SwiftPass's com.switfpass.pay.MainApplication (a payment plugin that Maven Central
 * does not serve): the trade type of a WeChat in-app payment.
 */
package com.switfpass.pay;

public class MainApplication {

    public static final String WX_APP_TYPE = "pay.weixin.app";
}
