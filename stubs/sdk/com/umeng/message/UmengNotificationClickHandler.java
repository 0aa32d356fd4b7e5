/*
 * Stand-in for UMeng push's com.umeng.message.UmengNotificationClickHandler (not served on Maven
 * Central): what a tap on a push notification does. handleMessage hands a message whose
 * after_open is "go_custom" to dealWithCustomAction, and for any other opens the app.
 */
package com.umeng.message;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    public static final String GO_CUSTOM = "go_custom";

    public void handleMessage(Context context, UMessage msg) {
        if (GO_CUSTOM.equals(msg.after_open)) {
            dealWithCustomAction(context, msg);
        } else {
            launchApp(context, msg);
        }
    }

    public void launchApp(Context context, UMessage msg) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
