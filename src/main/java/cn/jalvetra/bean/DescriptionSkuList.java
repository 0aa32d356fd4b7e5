/*
 * Holds one SKU of a product description: its ids, unit, barcode fields, image fields, prices,
 * stock quantity, favorite and contract-price flags, and its spec list. Every field is set and
 * read through plain accessors with no checks, so nulls and any numeric value pass through
 * unchanged.
 */
package cn.jalvetra.bean;

import java.util.List;

public class DescriptionSkuList {
	private String description;// 产品详细描述
	private long id;// sku唯一标识
	private long id_sku;
	private String unit;// 单位
	private String barcode;// 条码
	private String bm_Interface;// 条码接口
	private String photo_min;// sku小图列表
	private String photo;// sku大图列表
	private double dj;// 单价
	/**
	 * Only 1 and 0 are given meaning here; an unset bean keeps the int default 0, which reads as
	 * not favorited.
	 */
	private int flag_favorites;// 是否收藏了，1:已收藏,0:未收藏
	/**
	 * Same default applies: it stays 0, meaning no contract price, until set.
	 */
	private int flag_up;// 是否设置了合同领用价格0:没有1:有
	private double dj_base;// 基础单价
	private double sl_kc;// 库存数量
	/**
	 * Stays null until setSpecList is called; the setter stores the given list and the getter
	 * returns that same reference, so changes made to it show up in this bean.
	 */
	private List<DescriptionSkuListSpec> specList;// sku属性列表

	public int getFlag_up() {
		return flag_up;
	}

	public void setFlag_up(int flag_up) {
		this.flag_up = flag_up;
	}

	public int getFlag_favorites() {
		return flag_favorites;
	}

	public void setFlag_favorites(int flag_favorites) {
		this.flag_favorites = flag_favorites;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public long getId_sku() {
		return id_sku;
	}

	public void setId_sku(long id_sku) {
		this.id_sku = id_sku;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getBarcode() {
		return barcode;
	}

	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}

	public String getBm_Interface() {
		return bm_Interface;
	}

	public void setBm_Interface(String bm_Interface) {
		this.bm_Interface = bm_Interface;
	}

	public String getPhoto_min() {
		return photo_min;
	}

	public void setPhoto_min(String photo_min) {
		this.photo_min = photo_min;
	}

	public String getPhoto() {
		return photo;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public double getDj() {
		return dj;
	}

	public void setDj(double dj) {
		this.dj = dj;
	}

	public double getDj_base() {
		return dj_base;
	}

	public void setDj_base(double dj_base) {
		this.dj_base = dj_base;
	}

	public double getSl_kc() {
		return sl_kc;
	}

	public void setSl_kc(double sl_kc) {
		this.sl_kc = sl_kc;
	}

	public List<DescriptionSkuListSpec> getSpecList() {
		return specList;
	}

	public void setSpecList(List<DescriptionSkuListSpec> specList) {
		this.specList = specList;
	}

	@Override
	public String toString() {
		// The text covers the ids, unit, barcode fields, photos, prices, stock and specList, but
		// not description or the two flags; specList prints through each element's own toString.
		return "DescriptionSkuList [id=" + id + ", id_sku=" + id_sku
				+ ", unit=" + unit + ", barcode=" + barcode + ", bm_Interface="
				+ bm_Interface + ", photo_min=" + photo_min + ", photo="
				+ photo + ", dj=" + dj + ", dj_base=" + dj_base + ", sl_kc="
				+ sl_kc + ", specList=" + specList + "]";
	}
}
