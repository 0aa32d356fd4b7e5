/*
 * Carries the reply of a YeePay request: a success flag, the Data text and a list of messages.
 * Fields are kept as set, so any that are unset stay null or false.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 * 易宝支付的返回 (ServicePay/YeePay). Data is the address of the payment page.
 */
public class YeePayBean {

    private boolean success;
    private String Data; // 支付页面地址
    /**
     * A List here, not the String array that WriteOrderSubmitReturnBean uses, so code that reads
     * messages must use list access.
     */
    private List<String> Message;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }

    public List<String> getMessage() {
        return Message;
    }

    public void setMessage(List<String> Message) {
        this.Message = Message;
    }
}
