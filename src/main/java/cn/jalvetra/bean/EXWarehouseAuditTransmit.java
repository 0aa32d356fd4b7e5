/*
 * Carries an outbound-stock request: the order number, the logged-in user id, buyer and supplier
 * ids, and the order lines as IssuanceRecordsOneTwo entries, all through plain accessors.
 */
package cn.jalvetra.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 出库申请---专用实体类
 */

public class EXWarehouseAuditTransmit implements Serializable {
	private static final long serialVersionUID = 1L;

	private String dh_order;// 订单编号
	private long id_user;// 当前登录系统ID
	private long id_cgs;// 采购商ID
	private long id_gys;// 供应商ID
	/**
	 * Because the field is named getOut_body, its accessors are getGetOut_body and setGetOut_body;
	 * serializing this bean also serializes this list, so its elements must be serializable.
	 */
	private List<IssuanceRecordsOneTwo> getOut_body;// 订单内容
	public String getDh_order() {
		return dh_order;
	}
	public void setDh_order(String dh_order) {
		this.dh_order = dh_order;
	}
	
	public long getId_user() {
		return id_user;
	}
	public void setId_user(long id_user) {
		this.id_user = id_user;
	}
	public long getId_cgs() {
		return id_cgs;
	}
	public void setId_cgs(long id_cgs) {
		this.id_cgs = id_cgs;
	}
	public long getId_gys() {
		return id_gys;
	}
	public void setId_gys(long id_gys) {
		this.id_gys = id_gys;
	}
	
	public List<IssuanceRecordsOneTwo> getGetOut_body() {
		return getOut_body;
	}
	public void setGetOut_body(List<IssuanceRecordsOneTwo> getOut_body) {
		this.getOut_body = getOut_body;
	}
	/**
	 * Returns the fixed class version constant 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	@Override
	public String toString() {
		return "EXWarehouseAuditTransmit [dh_order=" + dh_order + ", id_user="
				+ id_user + ", id_cgs=" + id_cgs + ", id_gys=" + id_gys
				+ ", getOut_body=" + getOut_body + "]";
	}
	

}
