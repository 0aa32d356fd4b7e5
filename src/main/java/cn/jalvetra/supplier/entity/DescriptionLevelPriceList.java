/*
 * Holds one level price entry: a SKU id, the double values dj_dh and sl_dh_min, and a level name,
 * all stored as given.
 */
package cn.jalvetra.supplier.entity;

/**描述等级价格数组实体
 * 
 *@作用  levelPriceList
 */
public class DescriptionLevelPriceList {

	private long id_sku;

	private double dj_dh;

	/**
	 * Kept as a double, so fractional values such as 0.5 are accepted and nothing checks the sign
	 * or that it is nonzero.
	 */
	private double sl_dh_min;

	private String name_cgs_level;

	public long getId_sku() {
		return id_sku;
	}

	public void setId_sku(long id_sku) {
		this.id_sku = id_sku;
	}

	public double getDj_dh() {
		return dj_dh;
	}

	public void setDj_dh(double dj_dh) {
		this.dj_dh = dj_dh;
	}

	public double getSl_dh_min() {
		return sl_dh_min;
	}

	public void setSl_dh_min(double sl_dh_min) {
		this.sl_dh_min = sl_dh_min;
	}

	public String getName_cgs_level() {
		return name_cgs_level;
	}

	public void setName_cgs_level(String name_cgs_level) {
		this.name_cgs_level = name_cgs_level;
	}

	@Override
	public String toString() {
		return "DescriptionLevelPriceList [id_sku=" + id_sku + ", dj_dh=" + dj_dh + ", sl_dh_min=" + sl_dh_min
				+ ", name_cgs_level=" + name_cgs_level + "]";
	}

}
