/*
 * Groups a list of OnlineSystemGoThree lines with a double total and the string dh, all stored as
 * given. je_pay is neither checked against nor computed from the lines, and order_body stays null
 * until it is set.
 */
package cn.jalvetra.bean;

import java.util.List;

public class OrderChangeBean {
    private List<OnlineSystemGoThree> order_body;
    private double je_pay;
    private String dh;

    public List<OnlineSystemGoThree> getOrder_body() {
        return order_body;
    }

    public void setOrder_body(List<OnlineSystemGoThree> order_body) {
        this.order_body = order_body;
    }

    public double getJe_pay() {
        return je_pay;
    }

    public void setJe_pay(double je_pay) {
        this.je_pay = je_pay;
    }

    public String getDh() {
        return dh;
    }

    public void setDh(String dh) {
        this.dh = dh;
    }

    @Override
    public String toString() {
        return "OrderChangeBean{" +
                "order_body=" + order_body +
                ", je_pay=" + je_pay +
                ", dh='" + dh + '\'' +
                '}';
    }
}
