/*
 * Describes one goods line for ordering and selling: the goods and SKU identity, price figures
 * with and without tax, minimum order quantity and discount, a conversion rate, and stock, inbound
 * and shipped quantities. Every field is set and read on its own. No method derives the
 * tax-inclusive price from the tax-exclusive one or a line amount from price and quantity, so
 * whoever fills the object must keep those figures consistent. Quantities and prices are doubles,
 * so fractional quantities are allowed and money values carry binary floating-point rounding.
 */
package cn.jalvetra.supplier.entity;

public class OrderAndSellCommodityOne {
	
	private double dj_base;//基准价格
	private double sl_dh_min;//起订量
	private double dj;//单价
	/**
	 * The approved price and the discount below are ints while the other prices are doubles, so
	 * these two hold whole numbers only.
	 */
	private int spj;//审批价格
	private String photo;//商品图片
	private int agio;//起订折扣
	/**
	 * GoodsBm and GoodsName begin with a capital letter, so their setters assign without this,
	 * relying on the parameter names differing in case.
	 */
	private String GoodsBm;//商品编码
	private String GoodsName;//商品名称
	private String formatname;//规格名称
	private String unit;//单位
	private String bm;//SKU编码
	private String dh;//商品单号
	private int xh;//序号
	private long id_sku;//SKUID
	private long id_sp;//商品ID
	/**
	 * The rate is stored as given; nothing in this class multiplies any quantity by it.
	 */
	private double zhl;//转化率
	private double sl;//入库数量
	private double sl_ck;//库存数量
	private double sl_fh;//已发货数量
	/**
	 * The tax value is stored as given; this class does not apply it to dj_bhs to produce dj_hs or
	 * je_hs.
	 */
	private double slv;//税
	private double dj_bhs;//不含税单价
	private double dj_hs;//含税单价
	private double je_hs;//含税金额
	private double je_pay;//货款合计
	private String remark;//备注


	public double getDj_base() {
		return dj_base;
	}
	public void setDj_base(double dj_base) {
		this.dj_base = dj_base;
	}
	public double getSl_dh_min() {
		return sl_dh_min;
	}
	public void setSl_dh_min(double sl_dh_min) {
		this.sl_dh_min = sl_dh_min;
	}
	public double getDj() {
		return dj;
	}
	public void setDj(double dj) {
		this.dj = dj;
	}
	public int getSpj() {
		return spj;
	}
	public void setSpj(int spj) {
		this.spj = spj;
	}
	public String getPhoto() {
		return photo;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public int getAgio() {
		return agio;
	}
	public void setAgio(int agio) {
		this.agio = agio;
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
	public String getDh() {
		return dh;
	}
	public void setDh(String dh) {
		this.dh = dh;
	}
	public int getXh() {
		return xh;
	}
	public void setXh(int xh) {
		this.xh = xh;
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
	public double getSlv() {
		return slv;
	}
	public void setSlv(double slv) {
		this.slv = slv;
	}
	public double getDj_bhs() {
		return dj_bhs;
	}
	public void setDj_bhs(double dj_bhs) {
		this.dj_bhs = dj_bhs;
	}
	public double getDj_hs() {
		return dj_hs;
	}
	public void setDj_hs(double dj_hs) {
		this.dj_hs = dj_hs;
	}
	public double getJe_hs() {
		return je_hs;
	}
	public void setJe_hs(double je_hs) {
		this.je_hs = je_hs;
	}
	public double getJe_pay() {
		return je_pay;
	}
	public void setJe_pay(double je_pay) {
		this.je_pay = je_pay;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	@Override
	public String toString() {
		return "OrderAndSellCommodityOne [dj_base=" + dj_base + ", sl_dh_min=" + sl_dh_min + ", dj=" + dj + ", spj="
				+ spj + ", photo=" + photo + ", agio=" + agio + ", GoodsBm=" + GoodsBm + ", GoodsName=" + GoodsName
				+ ", formatname=" + formatname + ", unit=" + unit + ", bm=" + bm + ", dh=" + dh + ", xh=" + xh
				+ ", id_sku=" + id_sku + ", id_sp=" + id_sp + ", zhl=" + zhl + ", sl=" + sl + ", sl_ck=" + sl_ck
				+ ", sl_fh=" + sl_fh + ", slv=" + slv + ", dj_bhs=" + dj_bhs + ", dj_hs=" + dj_hs + ", je_hs=" + je_hs
				+ ", je_pay=" + je_pay + ", remark=" + remark + "]";
	}

	
	
	
	
}
