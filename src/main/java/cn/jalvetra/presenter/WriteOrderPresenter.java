/*
 * Supplies the order-writing screen with consignee, phone, address and goods total, all read from
 * a bean passed in the launching intent. The constructor reads the intent once; every getter reads
 * the stored bean, so the wos_data extra must be present or the getters throw a
 * NullPointerException.
 */
package cn.jalvetra.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;

import cn.jalvetra.bean.WriteOrderSubclassBean;
import cn.jalvetra.bean.WriteOrderTransfer;
import cn.jalvetra.interfaces.iMode.IWriteOrderModel;
import cn.jalvetra.interfaces.iPrensenter.IWriteOrderPresenter;
import cn.jalvetra.interfaces.iView.IWriteOrderActivity;
import cn.jalvetra.mode.WriteOrderModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class WriteOrderPresenter implements IWriteOrderPresenter {

    private Context mContext;
    private IWriteOrderActivity mView;
    /**
     * From the sign_text extra; null when the extra is absent.
     */
    private String pageFlag = null;


    private WriteOrderTransfer listData = new WriteOrderTransfer();
    private final IWriteOrderModel orderModel;
    private WriteOrderSubclassBean writeOrderBean;


    public WriteOrderPresenter(Context mContext, IWriteOrderActivity mView) {
        this.mContext = mContext;
        this.mView = mView;
        orderModel = new WriteOrderModel(mContext);
        getIntent();
    }

    private void getIntent(){
        Intent intent = mView.getIntent();
        pageFlag = intent.getStringExtra("sign_text");
        writeOrderBean = (WriteOrderSubclassBean) intent.getSerializableExtra("wos_data");
    }

    @Override
    public String getConsignee() {
        return writeOrderBean.getShr();
    }

    @Override
    public String getConsigneeMobile() {
        return writeOrderBean.getPhone();
    }

    @Override
    public String getShoppingAddress() {
        // Reads the address at index 0 of the bean.
        return writeOrderBean.getAddress(0);
    }

    @Override
    public String getCommodityListSumMoney() {
        // The total is turned into text with String.valueOf, so a double prints in Java's default
        // form, e.g. 12.5 as "12.5".
        return String.valueOf(writeOrderBean.getJe_hs());
    }

    @Override
    public String getSumMoney() {
        return "";
    }

    @Override
    public String getInvoiceState() {
        return "";
    }

    /** 获取当前时间 **/
    @SuppressLint("SimpleDateFormat")
    @Override
    public String getCurrentDate() {
        // Uses the device's default time zone and locale; the pattern gives a zero-padded year,
        // month and day joined by hyphens, with a new formatter made on each call.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd"); // 设置时间格式
        return sdf.format(calendar.getTime());
    }
}
