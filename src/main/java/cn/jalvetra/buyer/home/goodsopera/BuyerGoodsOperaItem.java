/*
 * Plain data holder for one goods row: a type constant plus text fields for number, name,
 * property, wrap type and single price. The adapter switches on the type to decide which of these
 * texts appear, and the loader task sets only the type, number and name.
 */
package cn.jalvetra.buyer.home.goodsopera;

public class BuyerGoodsOperaItem {

	/**
	 * Values 1 to 3 are matched by the switch statements in the adapter and the loader; any other
	 * value makes both of them skip all field handling.
	 */
	public final static int BUYER_GOOD_RECENTLY_BUY = 1;
	public final static int BUYER_GOOD_CU_XIAO = 2;
	public final static int BUYER_GOOD_FAVOURATE = 3;
	
	/**
	 * Defaults to 0, which matches none of the constants above until it is set.
	 */
	private int buyerGoodsOperaType;
	private String buyerGoodsOperaNum;		//商品编码
	private String buyerGoodsOperaName;		//商品名称
	private String buyerGoodsOperaProperty;	//商品属性
	private String buyerGoodsOperaWrapTye;	//商品箱规
	private String buyerGoodsOperaSinglePrice;	//商品单价
	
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
	public String getBuyerGoodsOperaSinglePrice() {
		return buyerGoodsOperaSinglePrice;
	}
	public void setBuyerGoodsOperaSinglePrice(String buyerGoodsOperaSinglePrice) {
		this.buyerGoodsOperaSinglePrice = buyerGoodsOperaSinglePrice;
	}
}
