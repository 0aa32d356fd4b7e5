/*
 * Carries one supplier's part of a purchase order between layers: delivery date, payment totals, a
 * recommend flag, invoice and bank details, a contact with an address split into province, city
 * and county ids, and the ordered goods as a list of OnlineSystemGoThree items. It only holds
 * values. No method computes or checks anything, so callers must fill every field they rely on.
 * The order_body list is stored and returned as the same reference, so later changes a caller
 * makes to that list are seen here too.
 */
package cn.jalvetra.supplier.entity;

import java.util.List;

/**
 *@Description:订货单实体类，第二组数据
 */
public class OnlineSystemGoTwo {
	private long id_gys;//供应商Id
	private String rq_jh;//交货日期
	private double je_pay;//货款合计
	private int je_payed;//已付款供货商
	/**
	 * The setter accepts any int; only 0 and 1 carry the meaning given beside the field.
	 */
	private int flag_tj;//是否推荐	0：否1：是
	/**
	 * The invoice choice is a String, not a number, so checks against it need string equality
	 * rather than ==.
	 */
	private String flag_invoice;//发票选择  
	private String title_invoice;//发票抬头
	private String content_invoice;//发票信息
	private String name_bank;//开户银行
	private String account_bank;//银行账号
	private String no_tax;//税号
	private String shr;//联系人
	/**
	 * The address is kept as three region ids here, not names; this class does not turn them into
	 * text.
	 */
	private long id_province;//省
	private long id_city;//市
	private long id_county;//区/县
	private String zipcode;//邮政编码
	private String address;//详细地址
	private String phone;//手机号码
	private String remark;//备注
	/**
	 * Stays null until setOrder_body is called, because nothing here creates the list.
	 */
	private List<OnlineSystemGoThree> order_body;//商品集合
	private long id_cgs;//采购商ID
	
	
	public long getId_cgs() {
		return id_cgs;
	}
	public void setId_cgs(long id_cgs) {
		this.id_cgs = id_cgs;
	}
	public long getId_gys() {
		return id_gys;
	}
	public void setId_gys(long id_gys) {
		this.id_gys = id_gys;
	}
	public String getRq_jh() {
		return rq_jh;
	}
	public void setRq_jh(String rq_jh) {
		this.rq_jh = rq_jh;
	}
	public double getJe_pay() {
		return je_pay;
	}
	public void setJe_pay(double je_pay) {
		this.je_pay = je_pay;
	}
	public int getJe_payed() {
		return je_payed;
	}
	public void setJe_payed(int je_payed) {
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
	public String getAddress() {
		return address;
	}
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
	public List<OnlineSystemGoThree> getOrder_body() {
		return order_body;
	}
	public void setOrder_body(List<OnlineSystemGoThree> order_body) {
		this.order_body = order_body;
	}
	@Override
	public String toString() {
		return "OnlineSystemGoTwo [id_gys=" + id_gys + ", rq_jh=" + rq_jh + ", je_pay=" + je_pay + ", je_payed="
				+ je_payed + ", flag_tj=" + flag_tj + ", flag_invoice=" + flag_invoice + ", title_invoice="
				+ title_invoice + ", content_invoice=" + content_invoice + ", name_bank=" + name_bank
				+ ", account_bank=" + account_bank + ", no_tax=" + no_tax + ", shr=" + shr + ", id_province="
				+ id_province + ", id_city=" + id_city + ", id_county=" + id_county + ", zipcode=" + zipcode
				+ ", address=" + address + ", phone=" + phone + ", remark=" + remark + ", order_body=" + order_body
				+ "]";
	}
	
	
	
}
