/*
 * Plain holder for one submitted order line: an int image value, an int unit price and an int
 * count, plus string number and name, each with an unchecked getter and setter.
 */
package cn.jalvetra.bean;

/**
 * 买家端订单提交实体类
 */
public class BuyerOrderCommodityEntity {
	// 图片
	private int commodityGoodImg;
	// 单价
	private int commodityGoodSinglePrice;
	// 编号
	private String commodityGoodNum;
	// 商品名称
	private String commodityGoodName;
	// 数量
	private int commodityGoodCount;

	public int getCommodityGoodImg() {
		return commodityGoodImg;
	}

	public void setCommodityGoodImg(int commodityGoodImg) {
		this.commodityGoodImg = commodityGoodImg;
	}

	/**
	 * The price is an int, so it has no fractional part; a caller multiplying it by
	 * commodityGoodCount gets int arithmetic, which wraps past Integer.MAX_VALUE.
	 */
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
