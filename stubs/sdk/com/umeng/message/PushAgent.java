/*
 * Stand-in for UMeng push's com.umeng.message.PushAgent (a push service that Maven Central does
 * not serve and that can't be had here): takes the calls and keeps the settings and the
 * notification click handler. register answers its callback with onFailure, since no device
 * token can be had; the alias calls never call back. No push arrives.
 */
package com.umeng.message;

import android.content.Context;

import anet.channel.util.Utils;

public class PushAgent {

    /** The errorCode that register's onFailure gets. */
    private static final String ERROR_SERVICE_UNAVAILABLE = "-1";

    private static PushAgent instance;

    private String resourcePackageName;
    private int notificationPlaySound;
    private boolean notificationOnForeground = true;
    private boolean debugMode;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        if (context != null && Utils.context == null) {
            Utils.context = context.getApplicationContext();
        }
        return instance;
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public void setNotificationPlaySound(int playSound) {
        notificationPlaySound = playSound;
    }

    public void setNotificaitonOnForeground(boolean onForeground) {
        notificationOnForeground = onForeground;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void register(IUmengRegisterCallback callback) {
        if (callback != null) {
            callback.onFailure(ERROR_SERVICE_UNAVAILABLE, "UMeng push is not available in this build");
        }
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void onAppStart() {
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
    }

    public void removeAlias(String alias, String type, UTrack.ICallBack callback) {
    }
}
