/*
 * Subclass of DescriptionDataName.LevelPriceListBean that declares its own private id_sku, dj_dh,
 * sl_dh_min and name_cgs_level and overrides their accessors. Those four values live here, while
 * agio and id_cgs_level stay in the parent and are left out of toString.
 */
package cn.jalvetra.bean;

public class DescriptionLevelPriceList extends DescriptionDataName.LevelPriceListBean {
	private long id_sku;
	private double dj_dh;
	private double sl_dh_min;
	private String name_cgs_level;
	public long getId_sku() {
		return id_sku;
	}
	@Override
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
