/*
 * View contract for a chat page, covering its title, host Activity and closing.
 */
package cn.jalvetra.interfaces.iView;

import android.app.Activity;

public interface IIMChatView extends IBaseView{

    void setTitle(String title);

    Activity getActivity();

    void pageFinish();
}
