/*
 * Plain holder for a line item's image value, unit price, number, name and count, with a getter
 * and setter per field and no logic or validation.
 */
package cn.jalvetra.buyer.order;

/**
 * 买家 提交订单 商品数量 实体类
 *
 ***/
public class BuyerOrderCommodityEntity {
	private int commodityGoodImg;
	/**
	 * Stored as an int, so this price cannot carry fractional amounts.
	 */
	private int commodityGoodSinglePrice;
	/**
	 * The number is kept as a String, while the count below is an int.
	 */
	private String commodityGoodNum;
	private String commodityGoodName;
	private int commodityGoodCount;

	public int getCommodityGoodImg() {
		return commodityGoodImg;
	}

	public void setCommodityGoodImg(int commodityGoodImg) {
		this.commodityGoodImg = commodityGoodImg;
	}

	public int getCommodityGoodSinglePrice() {
		return commodityGoodSinglePrice;
	}

	public void setCommodityGoodSinglePrice(int commodityGoodSinglePrice) {
		this.commodityGoodSinglePrice = commodityGoodSinglePrice;
	}

	public String getCommodityGoodNum() {
		return commodityGoodNum;
	}

	public void setCommodityGoodNum(String commodityGoodNum) {
		this.commodityGoodNum = commodityGoodNum;
	}

	public String getCommodityGoodName() {
		return commodityGoodName;
	}

	public void setCommodityGoodName(String commodityGoodName) {
		this.commodityGoodName = commodityGoodName;
	}

	public int getCommodityGoodCount() {
		return commodityGoodCount;
	}

	public void setCommodityGoodCount(int commodityGoodCount) {
		this.commodityGoodCount = commodityGoodCount;
	}

}
