/*
 * Holder for one audit record covering company, user, region, level, contact, flags, ids,
 * application dates, state, remark and refusal text. Every accessor stores or returns its field
 * unchanged except getName_county, which joins the three region fields. The class is not
 * serializable, and toString lists the fields for logging.
 */
package cn.jalvetra.bean;

public class ClientAuditEntity {
	private String companyname;
	private String username;
	private String name_province;
	private String name_city;
	private String name_county;
	private String name_cgs_level;
	private String name;
	private String phone;
	/**
	 * An int flag that reads 0 until set; this class gives no meaning to its values.
	 */
	private int flag_actived;
	private String name_flag_from;// 来源
	private String bm_Interface;

	/**
	 * This flag_stop is an int, while ClientResultEntity keeps flag_stop as a String, so copying
	 * between the two classes needs a conversion.
	 */
	private int flag_stop;
	/**
	 * The three ids are primitive longs, so a missing id reads 0, not null.
	 */
	private long id;
	private long id_gys;
	private long id_cgs;
	/**
	 * These dates and flags are strings kept exactly as given; no format is checked.
	 */
	private String flag_form;// 申请类型
	private String rq_sq;// 申请时间
	private String rq_check;// 审核时间
	private String flag_state;// 审核状态
	private String remark;
	private String refuse;

	private String flag_gcgx;

	public String getFlag_gcgx() {
		return flag_gcgx;
	}

	public void setFlag_gcgx(String flag_gcgx) {
		this.flag_gcgx = flag_gcgx;
	}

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

	/**
	 * Returns province, city and county joined with no separator, not the county alone; for
	 * example "P", "C" and "K" give "PCK". A null part becomes the text "null", so a null city
	 * gives "PnullK". setName_county still stores only the county.
	 */
	public String getName_county() {
		return name_province + name_city + name_county;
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
	 * Prints the raw name_county field, not the joined value from getName_county, and leaves out
	 * flag_gcgx.
	 */
	@Override
	public String toString() {
		return "ClientAuditEntity [companyname=" + companyname + ", username="
				+ username + ", name_province=" + name_province
				+ ", name_city=" + name_city + ", name_county=" + name_county
				+ ", name_cgs_level=" + name_cgs_level + ", name=" + name
				+ ", phone=" + phone + ", flag_actived=" + flag_actived
				+ ", name_flag_from=" + name_flag_from + ", bm_Interface="
				+ bm_Interface + ", flag_stop=" + flag_stop + ", id=" + id
				+ ", id_gys=" + id_gys + ", id_cgs=" + id_cgs + ", flag_form="
				+ flag_form + ", rq_sq=" + rq_sq + ", rq_check=" + rq_check
				+ ", flag_state=" + flag_state + ", remark=" + remark
				+ ", refuse=" + refuse + "]";
	}

}
