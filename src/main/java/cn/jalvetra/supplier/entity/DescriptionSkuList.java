/*
 * Holds one SKU entry of a description: ids, unit, barcode, bm_Interface, text and photo fields,
 * two prices, stock quantity, favorite and shelf flags, and a nested spec list. Accessors store
 * and return values directly, so the spec list is shared by reference with whoever set it.
 */
package cn.jalvetra.supplier.entity;

import java.util.List;

/**描述skuList数组实体
 * 
 *@作用  描述skuList
 */
public class DescriptionSkuList {

	private long id;

	private long id_sku;

	private String unit;

	private String barcode;

	/**
	 * Keeps its mixed-case name in the accessors getBm_Interface and setBm_Interface.
	 */
	private String bm_Interface;

	private String description; // 描述

	private String photo_min; // 缩略图

	private String photo; // 原图

	/**
	 * Prices and stock are doubles, so fractional stock such as 2.5 is accepted and money values
	 * carry binary floating-point rounding.
	 */
	private double dj; // 单价

	private double dj_base; // 底价

	private double sl_kc; // 库存数量
	
	/**
	 * Both flags are int and default to 0 when not set; no check limits them to 0 or 1.
	 */
	private int flag_favorites; // 是否收藏
	
	private int flag_up; // 是否上架

	/**
	 * Null until set; each element is a DescriptionSkuListSpec.
	 */
	private List<DescriptionSkuListSpec> specList;
	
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
		// Omits description, flag_favorites and flag_up from the text, so two entries differing
		// only there print the same.
		return "DescriptionSkuList [id=" + id + ", id_sku=" + id_sku + ", unit=" + unit + ", barcode=" + barcode
				+ ", bm_Interface=" + bm_Interface + ", photo_min=" + photo_min + ", photo=" + photo + ", dj=" + dj
				+ ", dj_base=" + dj_base + ", sl_kc=" + sl_kc + ", specList=" + specList + "]";
	}
	
}
