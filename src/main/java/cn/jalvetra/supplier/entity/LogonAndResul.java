/*
 * Holds the result of a login as serializable plain data: the session id, user and company names,
 * role flags and the buyer and supplier ids. The getters and setters only read or write their own
 * fields. No code here decides a role from the flags or ids, so callers read each value on its own
 * terms.
 */
package cn.jalvetra.supplier.entity;

import java.io.Serializable;

public class LogonAndResul implements Serializable{
	   /**
	    * Kept at 1L so stored or transferred instances stay readable after compatible field
	    * changes.
	    */
	   private static final long serialVersionUID = 1L;
	   private String ServicePhone;
	   /**
	    * Kept as an ordinary string field and returned by getSessionid exactly as set.
	    */
	   private String sessionid;
	   private int flag_buyer;//是否采购商 1是 0否
	   private int flag_platform;//是否是自己平台登陆1:是
	   private String companyname;//公司名称
	   private long id_user;//登陆id
	   private String username;//用户名
	   private int flag_stop_supplier;//是否启动供应商:0:启用 1:停用
	   /**
	    * Unlike the neighbouring flags, flag_supplier has no stated value codes; the setter
	    * accepts any int.
	    */
	   private int flag_supplier;
	   /**
	    * The 0 or id convention means a single long carries both the presence test and the id, so
	    * callers compare it with 0.
	    */
	   private long id_buyer;//是否拥有采购商功能(0:没有 id:有且默认采购商id)
	   private int flag_agent;//1有经销商功能
	   private String name;//姓名
	   private long id_supplier;//是否拥供应商功能,登陆id(0:没有 id:有) 
	   /**
	    * Despite its id_ name, this is an int flag, unlike the long id fields above.
	    */
	   private int id_user_master;//1:是主账号  0:不是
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
	public int getId_user_master() {
		return id_user_master;
	}
	public void setId_user_master(int id_user_master) {
		this.id_user_master = id_user_master;
	}
	
	
	@Override
	public String toString() {
		// Leaves out ServicePhone and sessionid, so the session id never appears in this method's
		// output.
		return "LogonAndResul [flag_buyer=" + flag_buyer + ", flag_platform=" + flag_platform + ", companyname="
				+ companyname + ", id_user=" + id_user + ", username=" + username + ", flag_stop_supplier="
				+ flag_stop_supplier + ", flag_supplier=" + flag_supplier + ", id_buyer=" + id_buyer + ", flag_agent="
				+ flag_agent + ", name=" + name + ", id_supplier=" + id_supplier + ", id_user_master=" + id_user_master+"]";
	}
	   
	   
}
