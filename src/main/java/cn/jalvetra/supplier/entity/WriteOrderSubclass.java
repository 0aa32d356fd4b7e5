/*
 * Holds one purchase order as a flat serializable bean. It carries header data (order number,
 * supplier and buyer ids, int flags with their text descriptions, amounts, invoice, bank and
 * delivery details) and the order's line items in order_body as WriteOrderSubclassList objects.
 * Each instance field has a setter that stores the value unchanged, with no checks. All fields but
 * address have a matching plain getter; address is read through getAddress(int), which can prefix
 * the region names. toString prints the whole object, including each line item.
 */
package cn.jalvetra.supplier.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 采购订单详情实体类
 *
 */
public class WriteOrderSubclass implements Serializable {
	/**
	 * Java serialization compares this value when reading an object back, so it has to stay the
	 * same while older serialized forms must still be read. With it unchanged, fields added later
	 * read back at their default values.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The five fields starting with a capital letter have setters whose parameters start in
	 * lowercase, so those setters assign without this. Giving a parameter the field's exact name
	 * would make the assignment target the parameter itself and leave the field unset.
	 */
	private String CustomeName;// 门店名称
	private String GoodsBm;// 商品编码
	private String GoodsName;// 商品名称
	/**
	 * Sl and Sl_ck are whole numbers, while line items keep quantity sl as a double. Moving a
	 * quantity from a line item into these fields needs a narrowing cast that drops the fraction,
	 * so 2.5 becomes 2.
	 */
	private int Sl;// 商品数量
	private int Sl_ck;// 出库数量
	private String province_name;// 所属省/直辖市名称
	private String city_name;// 所属市名称
	private String county_name;// 所属区名称
	/**
	 * tax is a double while slv, also commented as a rate, is an int. The class does not relate
	 * the two, so each is set separately.
	 */
	private double tax;// 税率
	private double vat;// 税收总计
	private long id_sp;// 商品标识
	/**
	 * mc_flag_state, flag_out_mc and flag_fh_mc are text kept beside the int flags flag_state,
	 * flag_out and flag_fh. Each setter changes only its own field, so keeping a code and its text
	 * in step is up to whoever fills the object.
	 */
	private String mc_flag_state;// 订单状态描述
	private int invoiceFlag;// 是否开发票（0否1是）
	private long id_user_master;// 登录(会员)标识
	private String flag_out_mc;// 是否出库 描述
	private String flag_fh_mc;// 是否复核 描述
	private String dh;// 订单号
	private long id_gys;// 供应商标识
	private long id_cgs;// 采购商标识
	private int flag_state;// 订单状态（0,1,2,3）
	private int flag_out;// 是否出货
	private int flag_fh;// 是否复核
	private int flag_delete;// 是否删除
	/**
	 * id_user_bill, id_create and id_edit are int while the other ids are long. Values above
	 * 2147483647 cannot be held in these three.
	 */
	private int id_user_bill;// 账单标识
	/**
	 * rq_jh, rq_create and rq_edit are plain strings. No parsing or format check happens here, so
	 * the text is kept exactly as set.
	 */
	private String rq_jh;// 到货日期
	/**
	 * The amounts are doubles, so values computed from them, such as je_pay minus je_payed, carry
	 * binary floating-point rounding. For example, 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double je_hs;// 含税合计金额
	private double je_pay;// 应付金额
	private double je_payed;// 已付金额
	private int flag_tj;// 是否推荐（0,1）
	private String flag_invoice;// 开发票类型
	private String title_invoice;// 发票抬头
	private String content_invoice;// 发票内容
	private String name_bank;// 开户银行名称
	private String account_bank;// 开户银行账号
	private String no_tax;// 税号
	private String shr;// 收货人
	private int slv;// 税率
	private long id_province;// 所属省/直辖市标识
	private long id_city;// 所属市标识
	private long id_county;// 所属县/区标识
	private String zipcode;// 邮政编码
	private String address;// 详细地址
	private String phone;// 联系电话
	private String remark;// 备注
	private int id_create;// 操作人员标识
	private String rq_create;// 操作时间
	private int id_edit;// 编辑人员标识
	private String rq_edit;// 编辑时间
	
	/**
	 * These name fields are plain text with no link to the ids above. Setting id_gys, for example,
	 * does not change supplier_name or alias_gys.
	 */
	private String supplier_name;// 供应商名称
	private String level_name;// 供应商等级
	private String alias_cgs;// 采购商名称
	private String alias_gys;// 供应商名称
	private String user_name;// 采购订单收货人

	/**
	 * Stays null until setOrder_body is called. For the object to serialize, the list
	 * implementation and every element in it must be serializable; WriteOrderSubclassList is.
	 */
	private List<WriteOrderSubclassList> order_body;// 采购订单明细

	public List<WriteOrderSubclassList> getOrder_body() {
		return order_body;
	}

	/**
	 * Stores the caller's list reference, not a copy. Later changes to that list therefore show
	 * through getOrder_body and toString.
	 */
	public void setOrder_body(List<WriteOrderSubclassList> order_body) {
		this.order_body = order_body;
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

	public double getTax() {
		return tax;
	}

	public void setTax(double tax) {
		this.tax = tax;
	}

	public double getVat() {
		return vat;
	}

	public void setVat(double vat) {
		this.vat = vat;
	}

	public long getId_sp() {
		return id_sp;
	}

	public void setId_sp(long id_sp) {
		this.id_sp = id_sp;
	}

	public String getMc_flag_state() {
		return mc_flag_state;
	}

	public void setMc_flag_state(String mc_flag_state) {
		this.mc_flag_state = mc_flag_state;
	}

	public int getInvoiceFlag() {
		return invoiceFlag;
	}

	public void setInvoiceFlag(int invoiceFlag) {
		this.invoiceFlag = invoiceFlag;
	}

	public long getId_user_master() {
		return id_user_master;
	}

	public void setId_user_master(long id_user_master) {
		this.id_user_master = id_user_master;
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

	public int getFlag_out() {
		return flag_out;
	}

	public void setFlag_out(int flag_out) {
		this.flag_out = flag_out;
	}

	public int getFlag_fh() {
		return flag_fh;
	}

	public void setFlag_fh(int flag_fh) {
		this.flag_fh = flag_fh;
	}

	public int getFlag_delete() {
		return flag_delete;
	}

	public void setFlag_delete(int flag_delete) {
		this.flag_delete = flag_delete;
	}

	public int getId_user_bill() {
		return id_user_bill;
	}

	public void setId_user_bill(int id_user_bill) {
		this.id_user_bill = id_user_bill;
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

	public double getJe_payed() {
		return je_payed;
	}

	public void setJe_payed(double je_payed) {
		this.je_payed = je_payed;
	}

	public int getFlag_tj() {
		return flag_tj;
	}

	public void setFlag_tj(int flag_tj) {
		this.flag_tj = flag_tj;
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

	public String getNo_tax() {
		return no_tax;
	}

	public void setNo_tax(String no_tax) {
		this.no_tax = no_tax;
	}

	public String getShr() {
		return shr;
	}

	public void setShr(String shr) {
		this.shr = shr;
	}

	public int getSlv() {
		return slv;
	}

	public void setSlv(int slv) {
		this.slv = slv;
	}

	public long getId_province() {
		return id_province;
	}

	public void setId_province(long id_province) {
		this.id_province = id_province;
	}

	public long getId_city() {
		return id_city;
	}

	public void setId_city(long id_city) {
		this.id_city = id_city;
	}

	public long getId_county() {
		return id_county;
	}

	public void setId_county(long id_county) {
		this.id_county = id_county;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	// 0 返回省市区加详细地址，其他只返回详细地址
	public String getAddress(int page) {
		// This is the only getter for address. Mode 0 joins province, city, county and address
		// with no separator between them. A null part appears as the text "null", because both
		// String.valueOf and string concatenation render null that way.
		if (page == 0) {
			// Example: province "A", city "B", county null and address "D" give "ABnullD".
			return String.valueOf(province_name) + city_name + county_name + address;
		} else {
			// Any mode other than 0, negative values included, returns address as stored, which
			// may be null.
			return address;
		}
	}

	/**
	 * Stores only the detail part. The province, city and county names come from their own setters
	 * and are added back only by getAddress(0).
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

	public int getId_create() {
		return id_create;
	}

	public void setId_create(int id_create) {
		this.id_create = id_create;
	}

	public String getRq_create() {
		return rq_create;
	}

	public void setRq_create(String rq_create) {
		this.rq_create = rq_create;
	}

	public int getId_edit() {
		return id_edit;
	}

	public void setId_edit(int id_edit) {
		this.id_edit = id_edit;
	}

	public String getRq_edit() {
		return rq_edit;
	}

	public void setRq_edit(String rq_edit) {
		this.rq_edit = rq_edit;
	}

	@Override
	public String toString() {
		// Lists every instance field, starting with order_body, whose elements print through
		// WriteOrderSubclassList.toString. Contact, bank and tax-number fields appear in the
		// output as well.
		return "WriteOrderSubclass [order_body=" + order_body + ", supplier_name=" + supplier_name + ", level_name="
				+ level_name + ", alias_cgs=" + alias_cgs + ", alias_gys=" + alias_gys + ", user_name=" + user_name
				+ ", CustomeName=" + CustomeName + ", GoodsBm=" + GoodsBm + ", GoodsName=" + GoodsName + ", Sl=" + Sl
				+ ", Sl_ck=" + Sl_ck + ", province_name=" + province_name + ", city_name=" + city_name
				+ ", county_name=" + county_name + ", tax=" + tax + ", vat=" + vat + ", id_sp=" + id_sp
				+ ", mc_flag_state=" + mc_flag_state + ", invoiceFlag=" + invoiceFlag + ", id_user_master="
				+ id_user_master + ", flag_out_mc=" + flag_out_mc + ", flag_fh_mc=" + flag_fh_mc + ", dh=" + dh
				+ ", id_gys=" + id_gys + ", id_cgs=" + id_cgs + ", flag_state=" + flag_state + ", flag_out=" + flag_out
				+ ", flag_fh=" + flag_fh + ", flag_delete=" + flag_delete + ", id_user_bill=" + id_user_bill
				+ ", rq_jh=" + rq_jh + ", je_hs=" + je_hs + ", je_pay=" + je_pay + ", je_payed=" + je_payed
				+ ", flag_tj=" + flag_tj + ", flag_invoice=" + flag_invoice + ", title_invoice=" + title_invoice
				+ ", content_invoice=" + content_invoice + ", name_bank=" + name_bank + ", account_bank=" + account_bank
				+ ", no_tax=" + no_tax + ", shr=" + shr + ", slv=" + slv + ", id_province=" + id_province + ", id_city="
				+ id_city + ", id_county=" + id_county + ", zipcode=" + zipcode + ", address=" + address + ", phone="
				+ phone + ", remark=" + remark + ", id_create=" + id_create + ", rq_create=" + rq_create + ", id_edit="
				+ id_edit + ", rq_edit=" + rq_edit + "]";
	}

}
