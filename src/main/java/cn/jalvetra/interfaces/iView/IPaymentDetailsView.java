/*
 * View contract for a payment detail page showing the order number, the payment state and bank
 * information.
 */
package cn.jalvetra.interfaces.iView;

import android.app.Activity;

public interface IPaymentDetailsView extends IBaseView{
    /**
     * Result code constant 6, shared by every class that implements this view.
     */
    int BANK_ACCOUNT_RESULT_CODE = 6;

    void setOddNumbers(String oddNumber);

    void setPayState(String state, String money, String date, String serialNumber);

    void setBankInfo(String bankName, String bankAccount, String simpleBank);

    Activity getActivity();
}
