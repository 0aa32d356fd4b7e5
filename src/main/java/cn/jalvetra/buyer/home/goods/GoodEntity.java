/*
 * Serializable data holder for one good in a list: ids, barcode, name, quantity, price and two
 * photo fields, each with a getter and setter. goodItemType selects how the item is drawn, with
 * the two constants as its values.
 */
package cn.jalvetra.buyer.home.goods;

import java.io.Serializable;

public class GoodEntity implements Serializable {
	/**
	 * Fixed so instances written by one build can still be read by another while the fields stay
	 * compatible.
	 */
	private static final long serialVersionUID = 2502778992782260125L;
	/**
	 * Values for goodItemType: 1 for an item that has a head and 2 for one that does not. A new
	 * instance starts at 0, which matches neither.
	 */
	public static final int GOOD_Item_HAS_HEAD = 1;
	public static final int GOOD_Item_NOT_HEAD = 2;

	private int goodItemType;
	private int id;
	private int id_sku;
	private String bm_Interface;// 条码
	private String name;
	private int count_sku;// 数量
	/**
	 * Price as a float, so decimal amounts may carry binary rounding.
	 */
	private float dj;
	private String photo;
	private String photo_min2;

	public int getGoodItemType() {
		return goodItemType;
	}

	public void setGoodItemType(int goodItemType) {
		this.goodItemType = goodItemType;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getId_sku() {
		return id_sku;
	}

	public void setId_sku(int id_sku) {
		this.id_sku = id_sku;
	}

	public String getBm_Interface() {
		return bm_Interface;
	}

	public void setBm_Interface(String bm_Interface) {
		this.bm_Interface = bm_Interface;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCount_sku() {
		return count_sku;
	}

	public void setCount_sku(int count_sku) {
		this.count_sku = count_sku;
	}

	public float getDj() {
		return dj;
	}

	public void setDj(float dj) {
		this.dj = dj;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public String getPhoto_min2() {
		return photo_min2;
	}

	public void setPhoto_min2(String photo_min2) {
		this.photo_min2 = photo_min2;
	}

}
