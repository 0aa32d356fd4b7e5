/*
 * Declares getters that each return a String, covering the date, two money sums, consignee,
 * mobile, address and invoice state.
 */
package cn.jalvetra.interfaces.iPrensenter;

import android.annotation.SuppressLint;

public interface IWriteOrderPresenter extends IBasePresenter {

    @SuppressLint("SimpleDateFormat")
    String getCurrentDate();

    String getSumMoney();

    String getCommodityListSumMoney();

    String getConsigneeMobile();

    String getConsignee();

    String getShoppingAddress();

    String getInvoiceState();

}
