/*
 * Holds the account data returned by a successful login as a serializable bean. Some fields are
 * public and the rest private. The public ones can be read or written either directly or through
 * their accessors, and both routes reach the same field, while the private ones are reached only
 * through accessors. toString lists every instance field, so the whole login state appears in one
 * line.
 */
package cn.jalvetra.bean;

import java.io.Serializable;

/**
 * 登录成功数据
 */
public class LoginResult implements Serializable {

	/**
	 * Fixed at 1L, so when fields are added, instances serialized earlier still deserialize, with
	 * the added fields at their default values.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Unset int flags read 0, the same as the listed "no" value, so a flag that was never filled
	 * looks identical to one that is false.
	 */
	private int flag_buyer; // 采购商标记 1：是 0：否
	private int flag_platform;
	public String companyname;
	public long id_user;
	private String username;
	private int flag_stop_supplier;
	private int flag_supplier;
	public long id_buyer;
	private int flag_agent;
	private String name;
	private long id_supplier;
	public long id_user_master;
	private String sessionid;
	private String ServicePhone;
	public int flag_faxian; // 是否是发现频道号 1：是 0：不是
	/**
	 * An instance whose role was never set holds 0, which matches none of the listed role values.
	 */
	public int flag_user_role; // 1：代表超级管理员，2：代表采购经理，4：代表普通管理员，8：代表普通员工，默认为8',
	public int citypartner_flag_cgs;  //  --  是否单店用户 1：是，采购助理、平价BB

	/**
	 * Static accessor for the constant; it always returns 1L.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	@Override
	public String toString() {
		// String fields are quoted and print 'null' when unset. Numeric fields print their value,
		// so unset ids and flags show as 0.
		return "LoginResult{" +
				"flag_buyer=" + flag_buyer +
				", flag_platform=" + flag_platform +
				", companyname='" + companyname + '\'' +
				", id_user=" + id_user +
				", username='" + username + '\'' +
				", flag_stop_supplier=" + flag_stop_supplier +
				", flag_supplier=" + flag_supplier +
				", id_buyer=" + id_buyer +
				", flag_agent=" + flag_agent +
				", name='" + name + '\'' +
				", id_supplier=" + id_supplier +
				", id_user_master=" + id_user_master +
				", sessionid='" + sessionid + '\'' +
				", ServicePhone='" + ServicePhone + '\'' +
				", flag_faxian=" + flag_faxian +
				", flag_user_role=" + flag_user_role +
				", citypartner_flag_cgs=" + citypartner_flag_cgs +
				", citypartner_flag_gys=" + citypartner_flag_gys +
				'}';
	}

	public int getCitypartner_flag_cgs() {
		return citypartner_flag_cgs;
	}

	public void setCitypartner_flag_cgs(int citypartner_flag_cgs) {
		this.citypartner_flag_cgs = citypartner_flag_cgs;
	}

	public int getCitypartner_flag_gys() {
		return citypartner_flag_gys;
	}

	public void setCitypartner_flag_gys(int citypartner_flag_gys) {
		this.citypartner_flag_gys = citypartner_flag_gys;
	}

	/**
	 * Declared after the methods, which Java allows; toString and the accessors above already
	 * refer to it, so its place in the class has no effect.
	 */
	private int citypartner_flag_gys;  //  --  是否单店用户 1：是，销售助理



	public String getServicePhone() {
		return ServicePhone;
	}

	public void setServicePhone(String servicePhone) {
		ServicePhone = servicePhone;
	}

	public String getSessionid() {
		return sessionid;
	}

	public void setSessionid(String sessionid) {
		this.sessionid = sessionid;
	}

	public int getFlag_buyer() {
		return flag_buyer;
	}

	public void setFlag_buyer(int flag_buyer) {
		this.flag_buyer = flag_buyer;
	}

	public int getFlag_platform() {
		return flag_platform;
	}

	public void setFlag_platform(int flag_platform) {
		this.flag_platform = flag_platform;
	}

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public long getId_user() {
		return id_user;
	}

	public void setId_user(long id_user) {
		this.id_user = id_user;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public int getFlag_stop_supplier() {
		return flag_stop_supplier;
	}

	public void setFlag_stop_supplier(int flag_stop_supplier) {
		this.flag_stop_supplier = flag_stop_supplier;
	}

	public int getFlag_supplier() {
		return flag_supplier;
	}

	public void setFlag_supplier(int flag_supplier) {
		this.flag_supplier = flag_supplier;
	}

	public long getId_buyer() {
		return id_buyer;
	}

	public void setId_buyer(long id_buyer) {
		this.id_buyer = id_buyer;
	}

	public int getFlag_agent() {
		return flag_agent;
	}

	public void setFlag_agent(int flag_agent) {
		this.flag_agent = flag_agent;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public long getId_supplier() {
		return id_supplier;
	}

	public void setId_supplier(long id_supplier) {
		this.id_supplier = id_supplier;
	}

	public long getId_user_master() {
		return id_user_master;
	}

	public void setId_user_master(long id_user_master) {
		this.id_user_master = id_user_master;
	}

	public int getFlag_faxian() {
		return flag_faxian;
	}

	public void setFlag_faxian(int flag_faxian) {
		this.flag_faxian = flag_faxian;
	}

	public int getFlag_user_role() {
		return flag_user_role;
	}

	public void setFlag_user_role(int flag_user_role) {
		this.flag_user_role = flag_user_role;
	}

}
