/*
 * Plain holder for one order message row: three strings for state, detail and time, each read and
 * written through its own getter and setter with no checks.
 */
package cn.jalvetra.bean;

public class OrderMsgItem {
	private String orderMsgState;// 订单状态
	private String orderMsgDetail;
	private String orderMsgTime;// 订单操作时间

	public String getOrderMsgState() {
		return orderMsgState;
	}

	public void setOrderMsgState(String orderMsgState) {
		this.orderMsgState = orderMsgState;
	}

	public String getOrderMsgDetail() {
		return orderMsgDetail;
	}

	public void setOrderMsgDetail(String orderMsgDetail) {
		this.orderMsgDetail = orderMsgDetail;
	}

	public String getOrderMsgTime() {
		return orderMsgTime;
	}

	public void setOrderMsgTime(String orderMsgTime) {
		this.orderMsgTime = orderMsgTime;
	}

}
