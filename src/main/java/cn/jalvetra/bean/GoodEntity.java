/*
 * Describes one goods item for a list: ids, bm_Interface, name, SKU count, a float unit price, two
 * image fields, and a goodItemType marking whether the item is shown with a header. All fields go
 * through plain accessors.
 */
package cn.jalvetra.bean;

import java.io.Serializable;

public class GoodEntity implements Serializable {

	private static final long serialVersionUID = 2502778992782260125L;
	/**
	 * Intended values for goodItemType: 1 with a header, 2 without.
	 */
	public static final int GOOD_Item_HAS_HEAD = 1;// 有表头
	public static final int GOOD_Item_NOT_HEAD = 2;// 无表头
	private int id;// 商品id
	/**
	 * Held as int here, while DescriptionSkuList keeps id_sku as long.
	 */
	private int id_sku;// 商品全部id
	private String bm_Interface;// 类别id
	private String name;// 商品名字
	private int count_sku;// 商品数量
	/**
	 * Held as float, unlike the double prices in DescriptionSkuList.
	 */
	private float dj;// 主要显示单价
	private String photo;
	private String photo_min2;
	// 商品类别 ;标记显示是否有表头
	private int goodItemType;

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
