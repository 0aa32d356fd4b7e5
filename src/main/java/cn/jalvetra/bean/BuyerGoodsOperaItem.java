/*
 * Plain holder for one item row: an int type plus five strings for number, name, property, wrap
 * type and single price, each with a getter and setter. The three BUYER_GOOD_* constants, 1 to 3,
 * are the values this class declares for the type.
 */
package cn.jalvetra.bean;

/**
 * 买家端我的界面订单详情数据的item
 */
public class BuyerGoodsOperaItem {

	/**
	 * 执行类型
	 */
	// 最近购买
	public static final int BUYER_GOOD_RECENTLY_BUY = 1;
	// 促销信息
	public static final int BUYER_GOOD_CU_XIAO = 2;
	// 收藏信息
	public static final int BUYER_GOOD_FAVOURATE = 3;
	
	/**
	 * Reads 0 until set, which matches none of the constants; setBuyerGoodsOperaType stores any
	 * int without checking it against 1, 2 or 3.
	 */
	private int buyerGoodsOperaType;
	
	public int getBuyerGoodsOperaType() {
		return buyerGoodsOperaType;
	}

	public void setBuyerGoodsOperaType(int buyerGoodsOperaType) {
		this.buyerGoodsOperaType = buyerGoodsOperaType;
	}

	public String getBuyerGoodsOperaNum() {
		return buyerGoodsOperaNum;
	}

	public void setBuyerGoodsOperaNum(String buyerGoodsOperaNum) {
		this.buyerGoodsOperaNum = buyerGoodsOperaNum;
	}

	public String getBuyerGoodsOperaName() {
		return buyerGoodsOperaName;
	}

	public void setBuyerGoodsOperaName(String buyerGoodsOperaName) {
		this.buyerGoodsOperaName = buyerGoodsOperaName;
	}

	public String getBuyerGoodsOperaProperty() {
		return buyerGoodsOperaProperty;
	}

	public void setBuyerGoodsOperaProperty(String buyerGoodsOperaProperty) {
		this.buyerGoodsOperaProperty = buyerGoodsOperaProperty;
	}

	public String getBuyerGoodsOperaWrapTye() {
		return buyerGoodsOperaWrapTye;
	}

	public void setBuyerGoodsOperaWrapTye(String buyerGoodsOperaWrapTye) {
		this.buyerGoodsOperaWrapTye = buyerGoodsOperaWrapTye;
	}

	/**
	 * The single price is text, so it is returned exactly as set and is never parsed or rounded
	 * here.
	 */
	public String getBuyerGoodsOperaSinglePrice() {
		return buyerGoodsOperaSinglePrice;
	}

	public void setBuyerGoodsOperaSinglePrice(String buyerGoodsOperaSinglePrice) {
		this.buyerGoodsOperaSinglePrice = buyerGoodsOperaSinglePrice;
	}

	// 商品编号
	private String buyerGoodsOperaNum;
	// 商品名称
	private String buyerGoodsOperaName;
	// 商品属性
	private String buyerGoodsOperaProperty;
	// 包装
	private String buyerGoodsOperaWrapTye;
	// 单价
	private String buyerGoodsOperaSinglePrice;
}
