/*
 * Holds one delivery order row as shown in order lists: supplier, purchaser and salesperson names,
 * one goods line with quantity and stock, region names and street address, state codes next to
 * their display names, amounts, invoice and bank details, and dates. It implements Serializable,
 * so instances can be written out whole with Java serialization. Apart from getAddress, which
 * builds the full address, every accessor just stores or returns its field. Each code field and
 * its name field, such as flag_state and mc_flag_state, is set separately, and nothing here keeps
 * the two in step.
 */
package cn.jalvetra.supplier.entity;

import java.io.Serializable;

/**
 *@Description:订货单实体类
 */
public class OrderFormEntity implements Serializable{
	/**
	 * The fixed id stops Java serialization from deriving one from the class shape, so adding a
	 * field still lets older serialized copies be read, with the new field left at its default.
	 */
	private static final long serialVersionUID = 1L;
	
	//订单基本信息集合
	private String supplier_name;//供应商名称
	private String level_name;//分层名称  
	private String alias_cgs;//采购商别名
	private String alias_gys;//供应商别名
	private String user_name;//业务员名称
	private String CustomeName;//客户名称
	private String GoodsBm;//商品编码
	private String GoodsName;//商品名称
	/**
	 * Quantity and stock are ints here, so this view cannot hold fractional quantities.
	 */
	private int Sl;//商品数量
	private int Sl_ck;//商品库存
	private String province_name;//省
	private String city_name;//市
	private String county_name;//区
	private String dh;//订单编号
	private long id_gys;//供应商ID
	private long id_cgs;//采购商id
	/**
	 * mc_flag_state carries the display text for this code, but the two are set independently.
	 */
	private int flag_state;//交货单状态0未分配1已分配2在途中3已完成
	private String rq_jh;//交货日期
	private double je_hs;//含税金额
	private double je_pay;//货款合计
	private double je_payed;//已付款供货商
	/**
	 * The codes are digits stored as a String, so compare with equals against "0" to "3" rather
	 * than as numbers.
	 */
	private String flag_invoice;//0不开发票1纸质普通发票2纸质增值税专用发票3电子增票
	private String title_invoice;//发票抬头
	private String content_invoice;//发票内容
	private String name_bank;//开户银行
	private String account_bank;//银行账号
	private String shr;//收货人
	/**
	 * Holds only the street part; getAddress puts the province, city and county names in front of
	 * it.
	 */
	private String address;//详细地址
	private String phone;//手机号码
	private String remark;//备注
	private String rq_create;//录入日期
	private String mc_flag_state;//订单状态名称
	private int flag_out;//是否已出库,0否1是
	private String mc_payment_state;//已付款状态name
	private String flag_out_mc;//是否出库状态name
	private int flag_fh;//是否已打印发货单标示符0未打印1已打印
	private String flag_fh_mc;//发货单状态name
	
	
	
	public int getFlag_fh() {
		return flag_fh;
	}
	public void setFlag_fh(int flag_fh) {
		this.flag_fh = flag_fh;
	}
	public int getFlag_out() {
		return flag_out;
	}
	public void setFlag_out(int flag_out) {
		this.flag_out = flag_out;
	}
	public String getMc_payment_state() {
		return mc_payment_state;
	}
	public void setMc_payment_state(String mc_payment_state) {
		this.mc_payment_state = mc_payment_state;
	}
	public String getFlag_out_mc() {
		return flag_out_mc;
	}
	public void setFlag_out_mc(String flag_out_mc) {
		this.flag_out_mc = flag_out_mc;
	}
	public String getFlag_fh_mc() {
		return flag_fh_mc;
	}
	public void setFlag_fh_mc(String flag_fh_mc) {
		this.flag_fh_mc = flag_fh_mc;
	}
	public double getJe_payed() {
		return je_payed;
	}
	public void setJe_payed(double je_payed) {
		this.je_payed = je_payed;
	}
	public String getMc_flag_state() {
		return mc_flag_state;
	}
	public void setMc_flag_state(String mc_flag_state) {
		this.mc_flag_state = mc_flag_state;
	}
	public String getSupplier_name() {
		return supplier_name;
	}
	public void setSupplier_name(String supplier_name) {
		this.supplier_name = supplier_name;
	}
	public String getLevel_name() {
		return level_name;
	}
	public void setLevel_name(String level_name) {
		this.level_name = level_name;
	}
	public String getAlias_cgs() {
		return alias_cgs;
	}
	public void setAlias_cgs(String alias_cgs) {
		this.alias_cgs = alias_cgs;
	}
	public String getAlias_gys() {
		return alias_gys;
	}
	public void setAlias_gys(String alias_gys) {
		this.alias_gys = alias_gys;
	}
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public String getCustomeName() {
		return CustomeName;
	}
	public void setCustomeName(String customeName) {
		CustomeName = customeName;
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
	public int getSl() {
		return Sl;
	}
	public void setSl(int sl) {
		Sl = sl;
	}
	public int getSl_ck() {
		return Sl_ck;
	}
	public void setSl_ck(int sl_ck) {
		Sl_ck = sl_ck;
	}
	public String getProvince_name() {
		return province_name;
	}
	public void setProvince_name(String province_name) {
		this.province_name = province_name;
	}
	public String getCity_name() {
		return city_name;
	}
	public void setCity_name(String city_name) {
		this.city_name = city_name;
	}
	public String getCounty_name() {
		return county_name;
	}
	public void setCounty_name(String county_name) {
		this.county_name = county_name;
	}
	public String getDh() {
		return dh;
	}
	public void setDh(String dh) {
		this.dh = dh;
	}
	public long getId_gys() {
		return id_gys;
	}
	public void setId_gys(long id_gys) {
		this.id_gys = id_gys;
	}
	public long getId_cgs() {
		return id_cgs;
	}
	public void setId_cgs(long id_cgs) {
		this.id_cgs = id_cgs;
	}
	public int getFlag_state() {
		return flag_state;
	}
	public void setFlag_state(int flag_state) {
		this.flag_state = flag_state;
	}
	public String getRq_jh() {
		return rq_jh;
	}
	public void setRq_jh(String rq_jh) {
		this.rq_jh = rq_jh;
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
	public String getFlag_invoice() {
		return flag_invoice;
	}
	public void setFlag_invoice(String flag_invoice) {
		this.flag_invoice = flag_invoice;
	}
	public String getTitle_invoice() {
		return title_invoice;
	}
	public void setTitle_invoice(String title_invoice) {
		this.title_invoice = title_invoice;
	}
	public String getContent_invoice() {
		return content_invoice;
	}
	public void setContent_invoice(String content_invoice) {
		this.content_invoice = content_invoice;
	}
	public String getName_bank() {
		return name_bank;
	}
	public void setName_bank(String name_bank) {
		this.name_bank = name_bank;
	}
	public String getAccount_bank() {
		return account_bank;
	}
	public void setAccount_bank(String account_bank) {
		this.account_bank = account_bank;
	}
	public String getShr() {
		return shr;
	}
	public void setShr(String shr) {
		this.shr = shr;
	}
	//完整地址：省市区加详细地址
	public String getAddress() {
		return province_name+city_name+county_name+address;
	}
	/**
	 * Stores only the street part; the region names must be set through their own setters for
	 * getAddress to return a full address.
	 */
	public void setAddress(String address) {
		this.address = address;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public String getRq_create() {
		return rq_create;
	}
	public void setRq_create(String rq_create) {
		this.rq_create = rq_create;
	}
	@Override
	public String toString() {
		return "OrderFormEntity [supplier_name=" + supplier_name + ", level_name=" + level_name + ", alias_cgs="
				+ alias_cgs + ", alias_gys=" + alias_gys + ", user_name=" + user_name + ", CustomeName=" + CustomeName
				+ ", GoodsBm=" + GoodsBm + ", GoodsName=" + GoodsName + ", Sl=" + Sl + ", Sl_ck=" + Sl_ck
				+ ", province_name=" + province_name + ", city_name=" + city_name + ", county_name=" + county_name
				+ ", dh=" + dh + ", id_gys=" + id_gys + ", id_cgs=" + id_cgs + ", flag_state=" + flag_state + ", rq_jh="
				+ rq_jh + ", je_hs=" + je_hs + ", je_pay=" + je_pay + ", flag_invoice=" + flag_invoice
				+ ", title_invoice=" + title_invoice + ", content_invoice=" + content_invoice + ", name_bank="
				+ name_bank + ", account_bank=" + account_bank + ", shr=" + shr + ", address=" + address + ", phone="
				+ phone + ", remark=" + remark + ", rq_create=" + rq_create + "]";
	}
	
	
	
}
