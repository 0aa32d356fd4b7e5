/*
 * View contract for an order writing page, covering its title, host Activity and closing.
 */
package cn.jalvetra.interfaces.iView;

import android.app.Activity;

public interface IWriteOrderActivity extends IBaseView{

    void setTitleText(String text);

    Activity getActivity();

    void pageFinish();
}
