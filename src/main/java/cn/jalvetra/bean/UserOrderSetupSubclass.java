package cn.jalvetra.bean;

/**
 * 一条下单设置 (ServiceOrder/GetOrderParams, ServiceAccount/GetParam): mc is the setting's name,
 * such as 发货日期必填 or 增值税发票税点, and val its value as text.
 */
public class UserOrderSetupSubclass {

    private String mc; // 设置名称
    private String val; // 设置值

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
