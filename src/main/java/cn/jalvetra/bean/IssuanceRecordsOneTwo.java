/*
 * Holds one line item of an order as a serializable bean and serves as the element type of the row
 * lists in IssuanceRecordsOne and IssuanceRecordsTwo. Every field is read and replaced through
 * plain accessors, with no checks and no derived values.
 */
package cn.jalvetra.bean;

import java.io.Serializable;

/**
 * 争拍单 单据详情
 */
public class IssuanceRecordsOneTwo implements Serializable {
	/**
	 * Kept at 1L, so adding fields still lets rows serialized earlier be read back, with the new
	 * fields at their defaults. Changing the value makes those older streams fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private String GoodsBm; // 商品编码

	private String GoodsName; // 商品名称

	private String formatname; // 规格名

	/**
	 * fhsl and sl_fh are separate fields with no link in this class. Setting one leaves the other
	 * unchanged.
	 */
	private double fhsl; // 发货数

	private double dgsl;// 订购数量

	private String dh;// 系统单号 销售单号

	private String unit; // 单位 标准单位 有

	/**
	 * gb_sl is the only field that toString leaves out, so it does not appear when a row is
	 * logged.
	 */
	private double gb_sl;  // 当前单个sku下单量
	private long xh;

	private String dh_order;// 单据销货单号 无 保存类的在service处理 分批出库(这里不用管) 在service服务处理

	private long xh_order; // 单据销货序号 有 分批出库资料在service数据类里面 整批就不管

    /**
     * bm and GoodsBm are also independent fields, each with its own accessors.
     */
    private String bm;//商品编号

	private long id_sku;// 商品规格id 有

	private double zhl; // 转换率 无

    private double sl; // 商品预计数量 无

    private double sl_ck; // 已出库数量 无

    private double sl_fh; // 已发货数量 有

	private String remark; // 备注 无

	public double getGb_sl() {
		return gb_sl;
	}

	public void setGb_sl(double gb_sl) {
		this.gb_sl = gb_sl;
	}

	/**
	 * Static, so it is called on the class and always returns the constant 1L.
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
		// Quantities print with Java's default double formatting, so a quantity of 3 shows as 3.0.
		// Null strings print as null without quotes.
		return "IssuanceRecordsOneTwo [GoodsBm=" + GoodsBm + ", GoodsName=" + GoodsName + ", formatname=" + formatname
				+ ", fhsl=" + fhsl + ", dgsl=" + dgsl + ", dh=" + dh + ", xh=" + xh + ", dh_order=" + dh_order
				+ ", xh_order=" + xh_order + ", id_sku=" + id_sku + ", unit=" + unit + ", zhl=" + zhl + ", sl=" + sl
				+ ", sl_ck=" + sl_ck + ", sl_fh=" + sl_fh + ", remark=" + remark + ", bm=" + bm + "]";
	}
}
