/*
 * Carries the payment-order data sent to the server: invoice flag, source and an order-data
 * string.
 */
package cn.jalvetra.bean;

/**
 * 返回给服务器端支付的订单的数据
 */
public class OnlineSystemGoGo {
	//发票标志 0不要票 1要票
	private int invoiceFlag;
	//订单来源 1微信 2支付宝
	private int source;
	private String orderData;

	public int getInvoiceFlag() {
		return invoiceFlag;
	}

	public void setInvoiceFlag(int invoiceFlag) {
		this.invoiceFlag = invoiceFlag;
	}

	/**
	 * The accessors for source are named getSoure/setSoure, so a lookup by accessor name sees the
	 * property "soure".
	 */
	public int getSoure() {
		return source;
	}

	public void setSoure(int source) {
		this.source = source;
	}

	/**
	 * Wraps the stored value in single quotes, so "abc" returns "'abc'" and null returns "'null'";
	 * toString prints the value unquoted.
	 */
	public String getOrderData() {
		return "'" + orderData + "'";
	}

	public void setOrderData(String orderData) {
		this.orderData = orderData;
	}

	@Override
	public String toString() {
		return "OnlineSystemGoGo [invoiceFlag=" + invoiceFlag + ", source="
				+ source + ", orderData=" + orderData + "]";
	}

	
}
