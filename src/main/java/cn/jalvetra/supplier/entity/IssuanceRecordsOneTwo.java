/*
 * Holds one detail line of an issuance as serializable plain data. It names the goods,
 * specification, unit, barcode and SKU, and points to both the issuance document (dh, xh) and the
 * source order (dh_order, xh_order) by number and sequence. All quantities are doubles, so
 * fractional amounts are kept. Members only read or write their own field, with no cross-field
 * calculation.
 */
package cn.jalvetra.supplier.entity;

import java.io.Serializable;

public class IssuanceRecordsOneTwo implements Serializable{
	/**
	 * Fixed at 1L, so Java serialization keeps accepting older serialized forms after compatible
	 * edits such as adding a field.
	 */
	private static final long serialVersionUID = 1L;
	private String GoodsBm;       // 商品编码
	private String GoodsName;     // 商品名称
	private String formatname;    // 商品规格
	/**
	 * fhsl and sl_fh are separate fields that no code here links. Setting one leaves the other
	 * unchanged, so writers must keep them consistent themselves.
	 */
	private double fhsl;          // 已发货数量
	private double dgsl;          // 带出货数量
	private String dh;            // 往来订单单号  
	private long xh;              // 往来订单序号   
	private String dh_order;      // 源订单单号  
	private long xh_order;        // 源订单序号
	private long id_sku;          // sku id  
	private String unit;          // 销售单位
	/**
	 * A double with no check against zero or negative values; any division by it is left to
	 * callers.
	 */
	private double zhl;           // 转换量
	private double sl;            // 原单数量
	private double sl_ck;         // 待出库数量
	private double sl_fh;         // 已发货数量
	/**
	 * gb_sl has a getter and a setter like the other fields.
	 */
	private double gb_sl;          // 计件数量
	private String remark;        // 备注
	private String bm;            //商品条形码

	public double getGb_sl() {
		return gb_sl;
	}

	public void setGb_sl(double gb_sl) {
		this.gb_sl = gb_sl;
	}

	/**
	 * A static accessor for the serialization constant; it always returns 1L and does not depend
	 * on any instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	public String getBm() {
		return bm;
	}
	public void setBm(String bm) {
		this.bm = bm;
	}
	public String getGoodsBm() {
		return GoodsBm;
	}
	public void setGoodsBm(String goodsBm) {
		GoodsBm = goodsBm;
	}
	public String getGoodsName() {
		return GoodsName;
	}
	public void setGoodsName(String goodsName) {
		GoodsName = goodsName;
	}
	public String getFormatname() {
		return formatname;
	}
	public void setFormatname(String formatname) {
		this.formatname = formatname;
	}
	public double getFhsl() {
		return fhsl;
	}
	public void setFhsl(double fhsl) {
		this.fhsl = fhsl;
	}
	public double getDgsl() {
		return dgsl;
	}
	public void setDgsl(double dgsl) {
		this.dgsl = dgsl;
	}
	public String getDh() {
		return dh;
	}
	public void setDh(String dh) {
		this.dh = dh;
	}
	public long getXh() {
		return xh;
	}
	public void setXh(long xh) {
		this.xh = xh;
	}
	public String getDh_order() {
		return dh_order;
	}
	public void setDh_order(String dh_order) {
		this.dh_order = dh_order;
	}
	public long getXh_order() {
		return xh_order;
	}
	public void setXh_order(long xh_order) {
		this.xh_order = xh_order;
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
	public double getZhl() {
		return zhl;
	}
	public void setZhl(double zhl) {
		this.zhl = zhl;
	}
	public double getSl() {
		return sl;
	}
	public void setSl(double sl) {
		this.sl = sl;
	}
	public double getSl_ck() {
		return sl_ck;
	}
	public void setSl_ck(double sl_ck) {
		this.sl_ck = sl_ck;
	}
	public double getSl_fh() {
		return sl_fh;
	}
	public void setSl_fh(double sl_fh) {
		this.sl_fh = sl_fh;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	@Override
	public String toString() {
		return "IssuanceRecordsOneTwo [GoodsBm=" + GoodsBm + ", GoodsName=" + GoodsName + ", formatname=" + formatname
				+ ", fhsl=" + fhsl + ", dgsl=" + dgsl + ", dh=" + dh + ", xh=" + xh + ", dh_order=" + dh_order
				+ ", xh_order=" + xh_order + ", id_sku=" + id_sku + ", unit=" + unit + ", zhl=" + zhl + ", sl=" + sl
				+ ", sl_ck=" + sl_ck + ", sl_fh=" + sl_fh + ", remark=" + remark + ", bm=" + bm + "]";
	}

}
