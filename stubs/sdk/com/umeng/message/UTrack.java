/*
 * Stand-in for UMeng push's com.umeng.message.UTrack (not served on Maven Central): only its
 * callback type, which the alias calls take.
 */
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
