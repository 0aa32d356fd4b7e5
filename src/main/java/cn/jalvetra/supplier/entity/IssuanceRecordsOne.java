/*
 * Holds one issuance record as plain data: header fields such as document numbers, customer,
 * goods, quantities, state flags, logistics details and audit stamps, plus the detail lines in
 * out_body. Each line is an IssuanceRecordsOneTwo, which links back to this header through its own
 * dh and dh_order fields. Every member is a getter or a setter that reads or writes its field
 * directly. Nothing validates values, derives one field from another or requires setters to be
 * called in any order. toString is the only method that combines fields.
 */
package cn.jalvetra.supplier.entity;

import java.util.List;

public class IssuanceRecordsOne {
	private String dh;                    // 调拨记录单号
	private String dh_order;              // 源订单单号
	private String CustomeName;           // 客户名称
	private String LibraryHours;          // 取货时间
	private String DeliveryTime;          // 发货时间
	private String GoodsBm;               // 商品编码
	private String GoodsName;             // 商品名称
	/**
	 * Sl_ck and Sl_fh are whole long counts, while the quantities on the detail lines are doubles.
	 * A sum of line quantities stored here therefore needs an explicit cast, which drops any
	 * fraction: a total of 2.5 is stored as 2.
	 */
	private long Sl_ck;                   // 待出库数量
	/**
	 * Stays null until setOut_body is called; a fresh record has no empty list, so check for null
	 * before iterating.
	 */
	private List<IssuanceRecordsOneTwo> out_body; //明细
	private long Sl_fh;                   // 已发货数量
	private long id_gys;                  // 对应供应商id
	private long id_cgs;                  // 对应采购商id
	/**
	 * setFlag_state accepts any int, so nothing here stops a value outside the listed codes from
	 * being stored.
	 */
	private int flag_state;               // 状态: 0待审核  1已通过  2 部分发货  3已发货  5已驳回
	/**
	 * Declared long, while the other state flags are int or byte; its setter likewise takes any
	 * long.
	 */
	private long flag_delete;             // 删除状态:默认0(未删除)
	/**
	 * Stored as byte, which is enough for small status codes such as the 0 to 2 range used by
	 * flag_fh.
	 */
	private byte flag_out;                // 出库状态
	private byte flag_fh;                 // 是否已发货: 0未发货无物流信息  1部分发货  2全部发货
	/**
	 * A double total, unlike the long Sl_ck and Sl_fh, so fractional order quantities survive here
	 * but not in those two fields.
	 */
	private double sl_sum;                // 下单数量总和
	private String company_logistics;     // 物流公司
	private String no_logistics;          // 物流单号
	/**
	 * All time fields in this class are plain strings that are never parsed, so their format is
	 * whatever the producer supplied.
	 */
	private String rq_fh_logistics; 	  // 物流填单时间
	private String rq_fh;                 // 发货时间
	private long id_fh;                   // 操作人id
	private String remark;                // 备注
	private long id_create;               // 填单人id
	private String rq_create;             // 填单时间
	private long id_edit;                 // 编辑id
	private String rq_edit;               // 编辑时间
	public byte getFlag_out() {
		return flag_out;
	}
	public void setFlag_out(byte flag_out) {
		this.flag_out = flag_out;
	}
	public byte getFlag_fh() {
		return flag_fh;
	}
	public void setFlag_fh(byte flag_fh) {
		this.flag_fh = flag_fh;
	}
	public String getDh() {
		return dh;
	}
	public void setDh(String dh) {
		this.dh = dh;
	}
	public String getDh_order() {
		return dh_order;
	}
	public void setDh_order(String dh_order) {
		this.dh_order = dh_order;
	}
	public String getCustomeName() {
		return CustomeName;
	}
	public void setCustomeName(String customeName) {
		CustomeName = customeName;
	}

	public String getLibraryHours() {
		return LibraryHours;
	}
	public void setLibraryHours(String libraryHours) {
		LibraryHours = libraryHours;
	}
	public String getDeliveryTime() {
		return DeliveryTime;
	}
	public void setDeliveryTime(String deliveryTime) {
		DeliveryTime = deliveryTime;
	}
	public String getGoodsBm() {
		return GoodsBm;
	}
	public void setGoodsBm(String goodsBm) {
		GoodsBm = goodsBm;
	}
	public String getGoodsName() {
		return GoodsName;
	}
	public void setGoodsName(String goodsName) {
		GoodsName = goodsName;
	}
	public long getSl_ck() {
		return Sl_ck;
	}
	public void setSl_ck(long sl_ck) {
		Sl_ck = sl_ck;
	}
	/**
	 * Returns the stored list itself, so changes made through the returned list also change this
	 * record's detail lines.
	 */
	public List<IssuanceRecordsOneTwo> getOut_body() {
		return out_body;
	}
	/**
	 * Keeps the caller's list reference, and passing null clears the details.
	 */
	public void setOut_body(List<IssuanceRecordsOneTwo> out_body) {
		this.out_body = out_body;
	}
	public long getSl_fh() {
		return Sl_fh;
	}
	public void setSl_fh(long sl_fh) {
		Sl_fh = sl_fh;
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
	public int getFlag_state() {
		return flag_state;
	}
	public void setFlag_state(int flag_state) {
		this.flag_state = flag_state;
	}
	public long getFlag_delete() {
		return flag_delete;
	}
	public void setFlag_delete(long flag_delete) {
		this.flag_delete = flag_delete;
	}

	public double getSl_sum() {
		return sl_sum;
	}
	public void setSl_sum(double sl_sum) {
		this.sl_sum = sl_sum;
	}
	public String getCompany_logistics() {
		return company_logistics;
	}
	public void setCompany_logistics(String company_logistics) {
		this.company_logistics = company_logistics;
	}
	public String getNo_logistics() {
		return no_logistics;
	}
	public void setNo_logistics(String no_logistics) {
		this.no_logistics = no_logistics;
	}
	public String getRq_fh_logistics() {
		return rq_fh_logistics;
	}
	public void setRq_fh_logistics(String rq_fh_logistics) {
		this.rq_fh_logistics = rq_fh_logistics;
	}
	public String getRq_fh() {
		return rq_fh;
	}
	public void setRq_fh(String rq_fh) {
		this.rq_fh = rq_fh;
	}
	public long getId_fh() {
		return id_fh;
	}
	public void setId_fh(long id_fh) {
		this.id_fh = id_fh;
	}
	public String getRemark() {
		return remark;
	}
	public void setRemark(String remark) {
		this.remark = remark;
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
		// Embeds out_body through List.toString, which calls toString on each
		// IssuanceRecordsOneTwo, so the output grows with the number of lines.
		return "IssuanceRecordsOne [dh=" + dh + ", dh_order=" + dh_order + ", CustomeName=" + CustomeName
				+ ", LibraryHours=" + LibraryHours + ", DeliveryTime=" + DeliveryTime + ", GoodsBm=" + GoodsBm
				+ ", GoodsName=" + GoodsName + ", Sl_ck=" + Sl_ck + ", out_body=" + out_body + ", Sl_fh=" + Sl_fh
				+ ", id_gys=" + id_gys + ", id_cgs=" + id_cgs + ", flag_state=" + flag_state + ", flag_delete="
				+ flag_delete + ", sl_sum=" + sl_sum + ", company_logistics=" + company_logistics + ", no_logistics="
				+ no_logistics + ", rq_fh_logistics=" + rq_fh_logistics + ", rq_fh=" + rq_fh + ", id_fh=" + id_fh
				+ ", remark=" + remark + ", id_create=" + id_create + ", rq_create=" + rq_create + ", id_edit="
				+ id_edit + ", rq_edit=" + rq_edit + "]";
	}

}
