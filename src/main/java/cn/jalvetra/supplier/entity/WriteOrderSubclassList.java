/*
 * Holds one line of a purchase order: product and SKU ids, code, spec, unit, quantity, conversion
 * rate, prices with and without tax, image and remark. Lists of it sit in
 * WriteOrderSubclass.order_body and WriteOrderTransfer.listData, and each setter stores its value
 * unchanged.
 */
package cn.jalvetra.supplier.entity;

import java.io.Serializable;

/**
 * 
 * 复核订单详情包含详情实体类
 *
 */
public class WriteOrderSubclassList implements Serializable {
	private static final long serialVersionUID = 1L;
	private String photo;// 商品图片
	private double dj;// 单价
	private String formatname;// 规格型号
	private String unit;// 单位名称
	private String bm;// 商品编码
	private long id_sku;// 商品规格标识
	private long id_sp;// 商品标识
	/**
	 * zhl is a whole number while sl is a double. Nothing here multiplies or converts them; that
	 * is left to the caller.
	 */
	private long zhl;// 采购数量转化率
	private double sl;// 商品数量
	/**
	 * dj and dj_bhs are set independently, and nothing in this class derives one from the other.
	 */
	private double dj_bhs;// 不含税单价
	private String remark;// 备注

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

	public String getFormatname() {
		return formatname;
	}

	public void setFormatname(String formatname) {
		this.formatname = formatname;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getBm() {
		return bm;
	}

	public void setBm(String bm) {
		this.bm = bm;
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
		// photo is left out of this string, while every other instance field is printed.
		return "WriteOrderSubclassList [dj=" + dj + ", formatname=" + formatname + ", unit=" + unit + ", bm=" + bm
				+ ", id_sku=" + id_sku + ", id_sp=" + id_sp + ", zhl=" + zhl + ", sl=" + sl + ", dj_bhs=" + dj_bhs
				+ ", remark=" + remark + "]";
	}

}
