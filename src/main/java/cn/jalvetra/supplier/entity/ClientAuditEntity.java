/*
 * Holds one client audit record: company and contact names, region parts, member level,
 * collaborator contact, flags, ids, application and review times, state, remark and refusal
 * reason. Apart from getName_county, which joins three region fields, every accessor reads or
 * writes a single field with no checks. toString prints the stored fields, not the joined region,
 * and leaves out flag_gcgx.
 */
package cn.jalvetra.supplier.entity;

public class ClientAuditEntity{
	
	private String companyname;// 企业名称
	private String username;// 联系人
	private String  name_province; //省
	private String  name_city; //市
	private String  name_county; //区县
	/**
	 * These accessors come before their field is declared, which Java allows because member order
	 * inside a class has no effect.
	 */
	public String getFlag_gcgx() {
		return flag_gcgx;
	}

	public void setFlag_gcgx(String flag_gcgx) {
		this.flag_gcgx = flag_gcgx;
	}

	private String  name_cgs_level; //会员等级
	private String  name; //协作人name
	private String  phone; //协作电话
	/**
	 * flag_actived is an int and reads 0 until set.
	 */
	private int  flag_actived; //订单是否处理完毕
	private String  name_flag_from;//来自
	private String  bm_Interface;//来自 bm字段
	/**
	 * The default of 0 named in the comment is simply Java's default for an int field, since
	 * nothing here assigns it.
	 */
	private int  flag_stop;//是否停用，0否 1是，默认0
	/**
	 * The three ids are longs and read 0 until a setter runs.
	 */
	private long  id; //id
	private long  id_gys; //id供应商
	private long  id_cgs; //id采购商
	/**
	 * flag_form is a String, so the 1 and 2 in its comment arrive as text such as "1" and must be
	 * compared as strings.
	 */
	private String  flag_form;//来自，1为后台新增，2为网站注册
	private String  rq_sq; //申请时间 
	private String  rq_check;//审核时间
	private String  flag_state;//状态 
	private String remark;//描述
	private String refuse;//拒绝 原因 

	/**
	 * flag_gcgx has no description of its own and is the one field toString leaves out.
	 */
	private String flag_gcgx;
	

	public String getCompanyname() {
		return companyname;
	}

	public void setCompanyname(String companyname) {
		this.companyname = companyname;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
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

	/*地区信息*/
	public String getName_county() {
		// Joins province, city and county with plain concatenation. For example, "A", "B" and "C"
		// give "ABC". A null part appears as the text "null", so a missing county gives "ABnull".
		// The getter returns the full joined region, not only the value the setter stored.
		return name_province+name_city+name_county;
	}

	public void setName_county(String name_county) {
		this.name_county = name_county;
	}

	public String getName_cgs_level() {
		return name_cgs_level;
	}

	public void setName_cgs_level(String name_cgs_level) {
		this.name_cgs_level = name_cgs_level;
	}

	/*协作人名字*/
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

	public String getBm_Interface() {
		return bm_Interface;
	}

	public void setBm_Interface(String bm_Interface) {
		this.bm_Interface = bm_Interface;
	}

	public int getFlag_stop() {
		return flag_stop;
	}

	public void setFlag_stop(int flag_stop) {
		this.flag_stop = flag_stop;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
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

	public String getFlag_form() {
		return flag_form;
	}

	public void setFlag_form(String flag_form) {
		this.flag_form = flag_form;
	}

	public String getRq_sq() {
		return rq_sq;
	}

	public void setRq_sq(String rq_sq) {
		this.rq_sq = rq_sq;
	}

	public String getRq_check() {
		return rq_check;
	}

	public void setRq_check(String rq_check) {
		this.rq_check = rq_check;
	}

	public String getFlag_state() {
		return flag_state;
	}

	public void setFlag_state(String flag_state) {
		this.flag_state = flag_state;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRefuse() {
		return refuse;
	}

	public void setRefuse(String refuse) {
		this.refuse = refuse;
	}

	/**
	 * Prints the raw name_county field, not the joined region that getName_county returns.
	 */
	@Override
	public String toString() {
		return "ClientAuditEntity [companyname=" + companyname + ", username=" + username + ", name_province=" + name_province + ", name_city=" + name_city + ", name_county=" + name_county + ", name_cgs_level=" + name_cgs_level + ", name=" + name + ", phone=" + phone + ", flag_actived=" + flag_actived + ", name_flag_from=" + name_flag_from + ", bm_Interface=" + bm_Interface + ", flag_stop=" + flag_stop + ", id=" + id + ", id_gys=" + id_gys + ", id_cgs=" + id_cgs + ", flag_form=" + flag_form + ", rq_sq=" + rq_sq + ", rq_check=" + rq_check + ", flag_state=" + flag_state + ", remark=" + remark + ", refuse=" + refuse + "]";
	}

	
}
