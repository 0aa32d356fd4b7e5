/*
 * Groups a list of OrderPaymentRecordsWhyTwo records with three amount totals, which are stored as
 * given rather than computed.
 */
package cn.jalvetra.bean;

import java.util.List;

/** 供应商付款记录查看 bean
 */
public class OrderPaymentrecordsWhyOne {

    private double je_pay ;// 总应付金额
    private double je_payed ;// 已付金额
    /**
     * Kept as its own field; nothing here derives it from je_pay and je_payed, so whoever fills
     * the bean keeps the three totals consistent.
     */
    private double je_nopay ;

    private List<OrderPaymentRecordsWhyTwo> listPay ;

    public double getJe_pay() {
        return je_pay;
    }

    public void setJe_pay(double je_pay) {
        this.je_pay = je_pay;
    }

    public double getJe_payed() {
        return je_payed;
    }

    public void setJe_payed(double je_payed) {
        this.je_payed = je_payed;
    }

    public double getJe_nopay() {
        return je_nopay;
    }

    public void setJe_nopay(double je_nopay) {
        this.je_nopay = je_nopay;
    }

    public List<OrderPaymentRecordsWhyTwo> getListPay() {
        return listPay;
    }

    public void setListPay(List<OrderPaymentRecordsWhyTwo> listPay) {
        this.listPay = listPay;
    }

    @Override
    public String toString() {
        // Prints listPay through List.toString, which calls each record's toString, so the output
        // grows with the list.
        return "OrderPaymentrecordsWhyOne [je_pay=" + je_pay + ", je_payed=" + je_payed + ", je_nopay=" + je_nopay
                + ", listPay=" + listPay + "]";
    }
}
