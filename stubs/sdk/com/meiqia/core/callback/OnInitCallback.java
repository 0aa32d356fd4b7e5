/*
 * Stand-in for MeiQia's com.meiqia.core.callback.OnInitCallback (a customer-chat service that
 * Maven Central does not serve): told how initialising the chat went.
 */
package com.meiqia.core.callback;

public interface OnInitCallback {

    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
