/*
 * Represents one bank account kept for a supplier, linked by id_gys. It records the bank name,
 * account number, account holder, a disable flag, a default flag, and who created or last edited
 * the record and when. All members are plain accessors plus toString. Dates are kept as strings in
 * whatever format the caller supplies.
 */
package cn.jalvetra.supplier.entity;

/**
 *@Description:显示银行账户记录
 */
public class OrderPaymentAllEntity {
                             
    private long id;        //账号管理主键id
    private long id_gys;    //供应商Id
    private String name_bank;//开户行名称
    private String account_bank;//银行账号
    private String khr;//开户人
    /**
     * Both flags are long, with 0 as the unset state and 1 meaning disabled or default; the
     * setters store any value given.
     */
    private long flag_stop;//禁用状态:默认0  1.禁用
    private long flag_default;//设为默认:默认为0,1.设为默认
    private long id_create;//创建人id
    private String rq_create;//创建时间
    private long id_edit;//编辑人ID
    private String rq_edit;//编辑时间
    
    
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
	public String getRq_create() {
		return rq_create;
	}
	public void setRq_create(String rq_create) {
		this.rq_create = rq_create;
	}
	public long getId_edit() {
		return id_edit;
	}
	public void setId_edit(long id_edit) {
		this.id_edit = id_edit;
	}
	public String getRq_edit() {
		return rq_edit;
	}
	public void setRq_edit(String rq_edit) {
		this.rq_edit = rq_edit;
	}
	@Override
	public String toString() {
		return "OrderPaymentAllEntity [id=" + id + ", id_gys=" + id_gys + ", name_bank=" + name_bank + ", account_bank="
				+ account_bank + ", khr=" + khr + ", flag_stop=" + flag_stop + ", flag_default=" + flag_default
				+ ", id_create=" + id_create + ", rq_create=" + rq_create + ", id_edit=" + id_edit + ", rq_edit="
				+ rq_edit + "]";
	}
	
	
    
    
    
    
}
