/*
 * Stand-in for MeiQia's com.meiqia.meiqiasdk.util.MQConfig (a customer-chat service that Maven
 * Central does not serve and that can't be had here): init takes the call and keeps the app key;
 * it never calls its callback back. ui holds the chat screen's look.
 */
package com.meiqia.meiqiasdk.util;

import android.content.Context;

import com.meiqia.core.callback.OnInitCallback;

public class MQConfig {

    private static String appKey;

    public static void init(Context context, String appKey, OnInitCallback onInitCallback) {
        MQConfig.appKey = appKey;
    }

    public static class ui {

        public enum MQTitleGravity {
            LEFT
        }

        public static MQTitleGravity titleGravity;
    }
}
