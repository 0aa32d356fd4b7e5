/*
 * Carries one client-level record: ids, a system flag, name, agio, remark and creator and editor
 * ids, with accessors that store values exactly as given.
 */
package cn.jalvetra.supplier.entity;

/**客户等级返回实体类
 * 
 *@作用  实体类
 */
public class CustomerRankResultTwo {

	/**
	 * All id fields here are int, unlike the long id in ClienteleResulEntityTwo, so values past
	 * 2147483647 cannot be held.
	 */
	private int id;
	
	private int id_gys;
	
	private int flag_sys;
	
	private String name;
	
	/**
	 * A double with no range check, so any value, including a negative one or one above 1, is kept
	 * as passed in.
	 */
	private double agio;
	
	private String remark;
	
	private int id_create;
	
	private int id_edit;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getId_gys() {
		return id_gys;
	}

	public void setId_gys(int id_gys) {
		this.id_gys = id_gys;
	}

	public int getFlag_sys() {
		return flag_sys;
	}

	public void setFlag_sys(int flag_sys) {
		this.flag_sys = flag_sys;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getAgio() {
		return agio;
	}

	public void setAgio(double agio) {
		this.agio = agio;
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

	public int getId_edit() {
		return id_edit;
	}

	public void setId_edit(int id_edit) {
		this.id_edit = id_edit;
	}

	@Override
	public String toString() {
		return "CustomerRankResultTwo [id=" + id + ", id_gys=" + id_gys + ", flag_sys=" + flag_sys + ", name=" + name
				+ ", agio=" + agio + ", remark=" + remark + ", id_create=" + id_create + ", id_edit=" + id_edit + "]";
	}
	
}
