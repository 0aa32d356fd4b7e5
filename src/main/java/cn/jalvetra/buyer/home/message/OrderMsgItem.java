package cn.jalvetra.buyer.home.message;

/**
 * 订单信息列表项的一条数据
 */
public class OrderMsgItem {
	// 订单状态
	private String orderMsgState;
	// 订单详情
	private String orderMsgDetail;
	// 订单时间
	private String orderMsgTime;

	/**
	 * 获取订单状态
	 * 
	 * @return
	 */
	public String getOrderMsgState() {
		// Plain holder with no checks. An unset field stays null, and TextView.setText(null) shows
		// it as empty.
		return orderMsgState;
	}

	/**
	 * 设置订单状态
	 * 
	 * @param orderMsgState
	 */
	public void setOrderMsgState(String orderMsgState) {
		this.orderMsgState = orderMsgState;
	}

	/**
	 * 获取订单详情
	 * 
	 * @return
	 */
	public String getOrderMsgDetail() {
		return orderMsgDetail;
	}

	/**
	 * 设置订单详情
	 * 
	 * @param orderMsgDetail
	 */
	public void setOrderMsgDetail(String orderMsgDetail) {
		this.orderMsgDetail = orderMsgDetail;
	}

	/**
	 * 获取订单时间
	 * 
	 * @return
	 */
	public String getOrderMsgTime() {
		return orderMsgTime;
	}

	/**
	 * 设置订单时间
	 * 
	 * @param orderMsgTime
	 */
	public void setOrderMsgTime(String orderMsgTime) {
		this.orderMsgTime = orderMsgTime;
	}

}
