/*
 * Base contract that most view interfaces here extend, letting presenters reach the application
 * object and the launching Intent, navigate, toast, and show or hide a progress dialog.
 */
package cn.jalvetra.interfaces.iView;

import android.content.Intent;
import android.support.annotation.StringRes;

import cn.jalvetra.base.MyApplication;

public interface IBaseView {

    MyApplication getMyApplication();

    /**
     * 获取当前页面上一页面传递过来的数据
     * @return Intent
     */
    Intent getIntent();

    void intentManager(Class skipClass, Intent intent);

    void intentManager(Class skipClass, Intent intent, boolean isResult, int requestCode);

    void toast(String msg);

    /**
     * Overload taking a string resource id instead of literal text.
     */
    void toast(@StringRes int stringId);

    void showProgress(String title, String message);

    void hideProgress();
}
