/*
 * Holds the invoice flag, the invoice header text and the source code of an order submission.
 */
package cn.jalvetra.supplier.entity;

public class OnlineSystemGoGo {
    private int invoiceFlag;//是否需要开票
    private String orderData ;//发票头
    private int source ; //来源

	public int getInvoiceFlag() {
		return invoiceFlag;
	}
	public void setInvoiceFlag(int invoiceFlag) {
		this.invoiceFlag = invoiceFlag;
	}
	public int getSoure() {
		return source;
	}
	public void setSoure(int source) {
		this.source = source;
	}
	public String getOrderData() {
		// Wraps the stored text in single quotes: "ABC" becomes 'ABC', and null becomes the string
		// 'null'. toString prints the unquoted value.
		return "\'"+orderData+"\'";
	}
	public void setOrderData(String orderData) {
		this.orderData = orderData;
	}
	@Override
	public String toString() {
		return "OnlineSystemGoGo [invoiceFlag=" + invoiceFlag + ", source=" + source + ", orderData=" + orderData + "]";
	}

}
