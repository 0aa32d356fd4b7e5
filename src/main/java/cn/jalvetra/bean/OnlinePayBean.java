package cn.jalvetra.bean;

/**
 * 支付宝 / 微信支付的返回. Data is the order string handed to the payment SDK.
 */
public class OnlinePayBean {

    private String Data; // 支付订单信息

    public String getData() {
        return Data;
    }

    public void setData(String Data) {
        this.Data = Data;
    }
}
