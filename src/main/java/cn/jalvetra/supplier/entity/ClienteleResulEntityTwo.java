/*
 * Holds one row of a client list result: bank, tax and invoice details plus company, location,
 * contact, status, source and level values, each read and written through plain getters and
 * setters with no checks. It is Serializable, so every field must stay a serializable type; all
 * are String or primitive now.
 */
package cn.jalvetra.supplier.entity;

import java.io.Serializable;

/**客户列表返回实体类
 * 
 *@作用  列表结果
 */
public class ClienteleResulEntityTwo implements Serializable {

	/**
	 * Fixed at 1; changing the field set in ways Java serialization treats as incompatible makes
	 * older serialized copies fail to load.
	 */
	private static final long serialVersionUID = 1L;
	
	private String name_bank;                //银行名称
	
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

	private String account_bank;                  //银行账号
	
	/**
	 * Named khr as it stands; like the other String fields it starts null until set.
	 */
	private String khr;
	
	public String getKhr() {
		return khr;
	}

	public void setKhr(String khr) {
		this.khr = khr;
	}

	private String no_tax; // 税号
	
	private String title_invoice; // 开票名称
	
	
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

	/**
	 * Exposed only as id_cgs: the accessors are getId_cgs and setId_cgs, so a bean-based mapper
	 * sees a property id_cgs, not id, while toString prints it as id.
	 */
	private long id; // id
	
	private String companyname; // 名称

	private String name_province; // 省

	private String name_city; // 市
	
	private String name_county;  //区县 

	private String name;  //客户名称

	private String phone;// 电话
	
	/**
	 * An int flag that defaults to 0 when never set, whereas the stop flag below is a String that
	 * defaults to null.
	 */
	private int flag_actived; // 是否启用
	
	private String name_flag_from; //来源
	
	private String flag_stop; //是否暂停
	
	private String name_cgs_level;//等级

	// getter and setter methods
	public long getId_cgs() {
		return id;
	}

	public void setId_cgs(long id) {
		this.id = id;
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

	@Override
	public String toString() {
		// Prints only the fields from id onward; the bank name, bank account, khr, tax number and
		// invoice title never appear in this text.
		return "ClienteleResulEntityTwo [id=" + id + ", companyname=" + companyname + ", name_province="
				+ name_province + ", name_city=" + name_city + ", name_county=" + name_county + ", name=" + name
				+ ", phone=" + phone + ", flag_actived=" + flag_actived + ", name_flag_from=" + name_flag_from
				+ ", flag_stop=" + flag_stop + ", name_cgs_level=" + name_cgs_level + "]";
	}

}
