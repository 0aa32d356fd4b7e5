/*
 * Stand-in for UMeng push's com.umeng.message.IUmengRegisterCallback (not served on Maven
 * Central): told how registering for push went.
 */
package com.umeng.message;

public interface IUmengRegisterCallback {

    void onSuccess(String deviceToken);

    void onFailure(String errorCode, String errorMsg);
}
