/*
 * Routes posting, registering and unregistering through the default greenrobot EventBus. Each
 * registration call checks isRegistered first, so repeated register or unregister calls on the
 * same subscriber do nothing.
 */
package cn.jalvetra.utils;

import org.greenrobot.eventbus.EventBus;

public class MyEventBus {
    public static void post(Object object){
        EventBus.getDefault().post(object);
    }

    public static void register(Object object){
        boolean isRegister = EventBus.getDefault().isRegistered(object);
        if (!isRegister){
            EventBus.getDefault().register(object);
        }
    }

    public static void unregister(Object data){
        boolean isRegister = EventBus.getDefault().isRegistered(data);
        if (isRegister){
            EventBus.getDefault().unregister(data);
        }
    }
}
