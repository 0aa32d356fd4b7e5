/*
 * Describes one ordered item: the SKU and product ids, the unit with its conversion amount, the
 * ordered quantity, the unit price and a remark. It is a plain holder whose setters store values
 * unchanged and do no checks.
 */
package cn.jalvetra.supplier.entity;

public class OnlineSystemGoThree {
        private long id_sku;//商品主键
        private long id_sp;//商品id
        private String unit;//商品单位
        /**
         * zhl is a long here, while IssuanceRecordsOneTwo keeps its zhl as a double. Copying a
         * value such as 2.5 from there into this field needs a cast, which stores 2.
         */
        private long zhl;//商品换单位基本
        private double sl;//下单数量
        /**
         * Stored as given; this class does no unit conversion, so the caller must supply the price
         * already matching unit and zhl.
         */
        private double dj_bhs;//下单时价格（单位转换）
        private String remark;//商品备注 预留字段

	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public long getZhl() {
		return zhl;
	}
	public void setZhl(long zhl) {
		this.zhl = zhl;
	}
	public double getSl() {
		return sl;
	}
	public void setSl(double sl) {
		this.sl = sl;
	}
	public long getId_sku() {
		return id_sku;
	}
	public void setId_sku(long id_sku) {
		this.id_sku = id_sku;
	}
	public long getId_sp() {
		return id_sp;
	}
	public void setId_sp(long id_sp) {
		this.id_sp = id_sp;
	}
	public double getDj_bhs() {
		return dj_bhs;
	}
	public void setDj_bhs(double dj_bhs) {
		this.dj_bhs = dj_bhs;
	}
	
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	@Override
	public String toString() {
		return "OnlineSystemGoThree [id_sku=" + id_sku + ", id_sp=" + id_sp + ", unit=" + unit + ", zhl=" + zhl
				+ ", sl=" + sl + ", dj_bhs=" + dj_bhs + ", remark=" + remark + "]";
	}

}
