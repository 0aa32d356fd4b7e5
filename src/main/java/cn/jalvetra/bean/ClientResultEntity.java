/*
 * Serializable holder for one client record: region, contact, flags, creation date, level, and
 * invoicing and bank details. Some fields are public and also have accessors, so values can be set
 * either way, and every accessor stores or returns its value unchanged.
 */
package cn.jalvetra.bean;

import java.io.Serializable;

public class ClientResultEntity implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * The id field is exposed only through getId_cgs and setId_cgs, and there is no getId, so
	 * accessor-based mapping sees a property named id_cgs while field-based mapping sees id.
	 */
	private long id;
	/**
	 * These fields are public, so callers may write them directly; since the setters only assign,
	 * both routes leave the same state.
	 */
	public String name;
	public String phone;
	public String name_city;
	public String name_county;
	private String name_province;
	private int flag_actived;
	private String name_flag_from;

	/**
	 * Kept as a String here, while ClientAuditEntity keeps flag_stop as an int.
	 */
	private String flag_stop;
	private String rq_create;
	private String name_cgs_level;
	private String no_tax;// 税号
	private String title_invoice;// 开票抬头
	private String name_bank;// 开户行
	private String account_bank;// 银行账号
	private String khr;// 法定代表人
	
	public String companyname;

	public String getRq_create() {
		return rq_create;
	}

	public void setRq_create(String rq_create) {
		this.rq_create = rq_create;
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

	public String getKhr() {
		return khr;
	}

	public void setKhr(String khr) {
		this.khr = khr;
	}

	public String getNo_tax() {
		return no_tax;
	}

	public void setNo_tax(String no_tax) {
		this.no_tax = no_tax;
	}

	public String getTitle_invoice() {
		return title_invoice;
	}

	public void setTitle_invoice(String title_invoice) {
		this.title_invoice = title_invoice;
	}

	public long getId_cgs() {
		return id;
	}

	public void setId_cgs(long id_cgs) {
		this.id = id_cgs;
	}

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public String getName_province() {
		return name_province;
	}

	public void setName_province(String name_province) {
		this.name_province = name_province;
	}

	public String getName_city() {
		return name_city;
	}

	public void setName_city(String name_city) {
		this.name_city = name_city;
	}

	/**
	 * Returns the county alone, unlike ClientAuditEntity.getName_county, which joins province,
	 * city and county.
	 */
	public String getName_county() {
		return name_county;
	}

	public void setName_county(String name_county) {
		this.name_county = name_county;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getFlag_actived() {
		return flag_actived;
	}

	public void setFlag_actived(int flag_actived) {
		this.flag_actived = flag_actived;
	}

	public String getName_flag_from() {
		return name_flag_from;
	}

	public void setName_flag_from(String name_flag_from) {
		this.name_flag_from = name_flag_from;
	}

	public String getFlag_stop() {
		return flag_stop;
	}

	public void setFlag_stop(String flag_stop) {
		this.flag_stop = flag_stop;
	}

	public String getName_cgs_level() {
		return name_cgs_level;
	}

	public void setName_cgs_level(String name_cgs_level) {
		this.name_cgs_level = name_cgs_level;
	}

	/**
	 * Leaves out no_tax, title_invoice, name_bank, account_bank and khr, so those invoicing and
	 * bank values never appear in this output.
	 */
	@Override
	public String toString() {
		return "ClientResultEntity [id=" + id + ", companyname=" + companyname
				+ ", name_province=" + name_province + ", name_city="
				+ name_city + ", name_county=" + name_county + ", name=" + name
				+ ", phone=" + phone + ", flag_actived=" + flag_actived
				+ ", name_flag_from=" + name_flag_from + ", flag_stop="
				+ flag_stop + ", rq_create=" + rq_create + ", name_cgs_level="
				+ name_cgs_level + "]";
	}

}
