package cn.jalvetra.interfaces.iPrensenter;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import cn.jalvetra.userDefinedException.DataVerificationException;

public interface IPaymentDetailsPresenter extends IBasePresenter{

    void selectorBankAccount();

    /**
     * @param payState   支付状态
     * @param payParameter   支付参数
     * @throws DataVerificationException 数据校验异常。请捕获。
     */
    void queryOnline(String payState,String payParameter) throws DataVerificationException ;

    /**
     * @param payparameter 支付参数
     * @param balance_paysuccess 余额支付成功
     * @throws DataVerificationException 数据检验异常。请捕获。
     */
    void queryPay(String payparameter,String balance_paysuccess) throws DataVerificationException;

    /**
     * Same arguments as Activity.onActivityResult, so results can be forwarded unchanged.
     */
    void activityResult(int requestCode, int resultCode, Intent data);



    /**
     * Returns the Dialog for the caller to show; the TextView passed is the start-date field.
     */
    Dialog onCreateDialog(TextView startDate);
}
