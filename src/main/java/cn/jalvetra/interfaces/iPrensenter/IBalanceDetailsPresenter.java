/*
 * Extends IBasePresenter with three void calls; activityResult takes the request code, result code
 * and Intent of an Android activity result.
 */
package cn.jalvetra.interfaces.iPrensenter;

import android.content.Intent;

public interface IBalanceDetailsPresenter extends IBasePresenter{

    /**
     * withdrawal
     */
    void withdraw();

    /**
     * topup
     */
    void topUp();


    void activityResult(int requestCode, int resultCode, Intent data);

}
