/*
 * View contract for a withdrawal page, where the allowed and requested amounts arrive as doubles
 * rather than preformatted strings.
 */
package cn.jalvetra.interfaces.iView;

import android.app.Activity;

public interface IWithdrawalView extends IBaseView{

    void setTitle(String title);

    void setAllowWithdrawal(double allowWithdrawal);

    void setWithdrawalMoney(double withdrawal);

    Activity getActivity();

    void pageFinish();
}
