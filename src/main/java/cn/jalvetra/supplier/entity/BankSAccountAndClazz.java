/*
 * Holds one bank account record for a supplier-side entity: two ids, bank name, account number,
 * holder, stop and default flags kept as long values, and creator and editor ids. There is no
 * logic beyond plain accessors and toString.
 */
package cn.jalvetra.supplier.entity;

/**
 * 【银行账户 】
 */
public class BankSAccountAndClazz {

	/**
	 * id and id_gys are longs and read 0 until set, because nothing here assigns them.
	 */
	private long id;
	private long id_gys;
	/** 银行名称 */
	private String name_bank;
	/** 银行账号 */
	private String account_bank;
	/** 开户人*/
	private String khr;
	/** 停用标志 */
	private long flag_stop;
	/** 默认标志 */
	private long flag_default;
	/** 创建人 */
	private long id_create;
	/** 修改人 */
	private long id_edit;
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
	public long getFlag_stop() {
		return flag_stop;
	}
	public void setFlag_stop(long flag_stop) {
		this.flag_stop = flag_stop;
	}
	public long getFlag_default() {
		return flag_default;
	}
	public void setFlag_default(long flag_default) {
		this.flag_default = flag_default;
	}
	public long getId_create() {
		return id_create;
	}
	public void setId_create(long id_create) {
		this.id_create = id_create;
	}
	public long getId_edit() {
		return id_edit;
	}
	public void setId_edit(long id_edit) {
		this.id_edit = id_edit;
	}

	/**
	 * Prints every field, including the full account_bank value. Null strings appear as the text
	 * "null".
	 */
	@Override
	public String toString() {
		return "BankSAccountAndClazz [id=" + id + ", id_gys=" + id_gys + ", name_bank=" + name_bank + ", account_bank=" + account_bank + ", khr=" + khr + ", flag_stop=" + flag_stop + ", flag_default=" + flag_default + ", id_create=" + id_create + ", id_edit=" + id_edit + "]";
	}
	
}
