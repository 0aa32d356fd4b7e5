/*
 * Stand-in for Crasheye's com.xsj.crasheye.Crasheye (a crash-report service that Maven Central
 * does not serve and that can't be had here): takes the calls; no report is sent.
 */
package com.xsj.crasheye;

import android.content.Context;

public class Crasheye {

    public static void init(Context context, String appKey) {
    }

    public static void setFlushOnlyOverWiFi(boolean onlyWiFi) {
    }
}
