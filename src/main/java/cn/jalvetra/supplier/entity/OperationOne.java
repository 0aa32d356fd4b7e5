/*
 * Holds one chat message record: who entered it, the chat partner, the time, the message body and,
 * for display, the merchant market and the purchaser's company and name. Only accessors and
 * toString are present. Nothing here ties content to flag_type or fills the display fields, so
 * whatever loads the record must set them.
 */
package cn.jalvetra.supplier.entity;

/**
 *@Description:聊天对象
 */
public class OperationOne {
	private long id;//编号
	private String dh;//商户名称
	private String rq;//交易时间
	private long id_user;//聊天对象编号
	private long id_user_master;//录入者
	/**
	 * 1 means a text message and 2 an image message; the setter stores any int, so other values
	 * pass through unchecked.
	 */
	private int flag_type;//切换按钮		1是文字聊天2是图片聊天
	private String content;//聊天内容
	private String flag_mc ;//商家所属市场
	private String user_companyname;//采购商公司名称
	private String user_name;//采购商名称
	
	public String getUser_name() {
		return user_name;
	}
	public void setUser_name(String user_name) {
		this.user_name = user_name;
	}
	public String getUser_companyname() {
		return user_companyname;
	}
	public void setUser_companyname(String user_companyname) {
		this.user_companyname = user_companyname;
	}
	public String getFlag_mc() {
		return flag_mc;
	}
	public void setFlag_mc(String flag_mc) {
		this.flag_mc = flag_mc;
	}
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}
	public String getDh() {
		return dh;
	}
	public void setDh(String dh) {
		this.dh = dh;
	}
	public String getRq() {
		return rq;
	}
	public void setRq(String rq) {
		this.rq = rq;
	}
	public long getId_user() {
		return id_user;
	}
	public void setId_user(long id_user) {
		this.id_user = id_user;
	}
	public long getId_user_master() {
		return id_user_master;
	}
	public void setId_user_master(long id_user_master) {
		this.id_user_master = id_user_master;
	}
	public int getFlag_type() {
		return flag_type;
	}
	public void setFlag_type(int flag_type) {
		this.flag_type = flag_type;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	@Override
	public String toString() {
		return "OperationOne [user_name=" + user_name + ", user_companyname=" + user_companyname + ", flag_mc="
				+ flag_mc + ", id=" + id + ", dh=" + dh + ", rq=" + rq + ", id_user=" + id_user + ", id_user_master="
				+ id_user_master + ", flag_type=" + flag_type + ", content=" + content + "]";
	}
	
	
	
	
}
