/*
 * Holds the display values of one row in the purchase order list: an int icon resource for the
 * order type plus seven text fields. All of them are stored exactly as given and nothing is
 * parsed, so the count, the time and the amount stay as strings formatted by whoever fills the
 * row.
 */
package cn.jalvetra.buyer.home.order;

/**
 * 采购订单列表的一条数据
 */
public class OrderItem {

	// 订单类型图标(订货/退货)
	private int orderTypeIcon;
	// 订单类型文字
	private String orderTypeText;
	// 订单状态
	private String orderState;
	// 订单编号
	private String orderNum;
	// 商品名称
	private String goodName;
	// 商品数量
	private String goodCount;
	// 下单时间
	private String submitOrderTime;
	// 订单金额
	private String orderMoney;

	/**
	 * Defaults to 0 until setOrderTypeIcon is called, so code that fills a row must set it before
	 * the icon is shown.
	 */
	public int getOrderTypeIcon() {
		return orderTypeIcon;
	}

	public void setOrderTypeIcon(int orderTypeIcon) {
		this.orderTypeIcon = orderTypeIcon;
	}

	public String getOrderTypeText() {
		return orderTypeText;
	}

	public void setOrderTypeText(String orderTypeText) {
		this.orderTypeText = orderTypeText;
	}

	public String getOrderState() {
		return orderState;
	}

	public void setOrderState(String orderState) {
		this.orderState = orderState;
	}

	public String getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(String orderNum) {
		this.orderNum = orderNum;
	}

	public String getGoodName() {
		return goodName;
	}

	public void setGoodName(String goodName) {
		this.goodName = goodName;
	}

	public String getGoodCount() {
		return goodCount;
	}

	public void setGoodCount(String goodCount) {
		this.goodCount = goodCount;
	}

	public String getSubmitOrderTime() {
		return submitOrderTime;
	}

	public void setSubmitOrderTime(String submitOrderTime) {
		this.submitOrderTime = submitOrderTime;
	}

	/**
	 * The amount is text, so any sum or comparison needs it parsed first; an unset value is null.
	 */
	public String getOrderMoney() {
		return orderMoney;
	}

	public void setOrderMoney(String orderMoney) {
		this.orderMoney = orderMoney;
	}
}
