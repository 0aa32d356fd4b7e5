/*
 * Groups an order's payment summary, made up of the total, paid and unpaid amounts, with the list
 * of individual payment records held as OrderPaymentrecordsWhyTwo items.
 */
package cn.jalvetra.supplier.entity;

import java.util.List;

/**
 *@Description:付款记录实体类第一组数据
 */
public class OrderPaymentrecordsWhyOne {
	private double je_pay;//货款合计
	private double je_payed;//已付款供货商
	/**
	 * Stored as set, not computed, so nothing keeps it equal to je_pay minus je_payed; with a
	 * total of 100 and 40 paid, 60 must be set here explicitly.
	 */
	private double je_nopay;//待付款供货商
	private List<OrderPaymentrecordsWhyTwo> listPay;//支付信息集合
	
	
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
	public List<OrderPaymentrecordsWhyTwo> getListPay() {
		return listPay;
	}
	public void setListPay(List<OrderPaymentrecordsWhyTwo> listPay) {
		this.listPay = listPay;
	}
	@Override
	public String toString() {
		return "OrderPaymentrecordsWhyOne [je_pay=" + je_pay + ", je_payed=" + je_payed + ", je_nopay=" + je_nopay
				+ ", listPay=" + listPay + "]";
	}
	
}
