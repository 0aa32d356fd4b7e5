/*
 * Empty subclass of UMeng's notification click handler, inheriting its behavior unchanged.
 */
package cn.jalvetra.receiver;

import com.umeng.message.UmengNotificationClickHandler;

public class UMengBroadcastReceiver extends UmengNotificationClickHandler {

}
