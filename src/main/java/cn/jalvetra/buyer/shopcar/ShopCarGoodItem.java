/*
 * Holds the display values for one cart row read by BuyerShopCarAdapter: an image resource id,
 * name, prices, count and wrap type. It has plain getters and setters with no validation, so a
 * missing value stays at null or 0. All prices are whole long values, and the adapter shows them
 * with String.valueOf without any decimal formatting.
 */
package cn.jalvetra.buyer.shopcar;

/**
 * 购物车界面商品的GoodItem
 */
public class ShopCarGoodItem {

	//商品图片
	private int shopCarGoodImg;
	//商品名称
	private String shopCarGoodName;
	//商品总价
	private long shopCarGoodPrices;
	//商品的价格
	private long shopCarPrice;
	//商品数量
	private long shopCarGoodCount;
	//商品单位的单价
	private long shopCarGoodUnitPrice;
	//商品包装类型
	private String shopCarGoodWrapType;
	
	public String getShopCarGoodName() {
		return shopCarGoodName;
	}
	public void setShopCarGoodName(String shopCarGoodName) {
		this.shopCarGoodName = shopCarGoodName;
	}
	/**
	 * The adapter appends this value directly after the buyer_unit_price_label string.
	 */
	public long getShopCarGoodUnitPrice() {
		return shopCarGoodUnitPrice;
	}
	public void setShopCarGoodUnitPrice(long shopCarGoodUnitPrice) {
		this.shopCarGoodUnitPrice = shopCarGoodUnitPrice;
	}
	public String getShopCarGoodWrapType() {
		return shopCarGoodWrapType;
	}
	public void setShopCarGoodWrapType(String shopCarGoodWrapType) {
		this.shopCarGoodWrapType = shopCarGoodWrapType;
	}
	/**
	 * Read by the adapter's minus and plus click handler through the button tag.
	 */
	public long getShopCarGoodCount() {
		return shopCarGoodCount;
	}
	public void setShopCarGoodCount(long shopCarGoodCount) {
		this.shopCarGoodCount = shopCarGoodCount;
	}
	public long getShopCarPrice() {
		return shopCarPrice;
	}
	public void setShopCarPrice(long shopCarPrice) {
		this.shopCarPrice = shopCarPrice;
	}
	/**
	 * Shown as the row's total price.
	 */
	public long getShopCarGoodPrices() {
		return shopCarGoodPrices;
	}
	public void setShopCarGoodPrices(long shopCarGoodPrices) {
		this.shopCarGoodPrices = shopCarGoodPrices;
	}
	/**
	 * Passed to ImageView.setImageResource, so it must be a valid drawable resource id.
	 */
	public int getShopCarGoodImg() {
		return shopCarGoodImg;
	}
	public void setShopCarGoodImg(int shopCarGoodImg) {
		this.shopCarGoodImg = shopCarGoodImg;
	}
}
