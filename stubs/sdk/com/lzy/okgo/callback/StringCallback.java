/*
 * Stand-in for OkGo 2.x's com.lzy.okgo.callback.StringCallback (not served on Maven Central):
 * hands the answer's body on as a String.
 */
package com.lzy.okgo.callback;

import okhttp3.Response;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertSuccess(Response response) throws Exception {
        return response.body().string();
    }
}
