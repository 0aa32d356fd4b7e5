/*
 * Extends IBasePresenter with a setup call for a WebView from the com.tencent.smtt SDK and an
 * activity-result call.
 */
package cn.jalvetra.interfaces.iPrensenter;

import android.content.Intent;

import com.tencent.smtt.sdk.WebView;

public interface IIMChatPresenter extends IBasePresenter {

    void setWebParameter(WebView webTC);

    void onResult(int requestCode, int resultCode, Intent intent);


}
