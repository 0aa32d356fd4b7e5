/*
 * Carries the parameters for auditing a warehouse-out order: an order number, a user id, cgs and
 * gys ids, and a list of IssuanceRecordsOneTwo body rows; being Serializable, it can be passed as
 * one object.
 */
package cn.jalvetra.supplier.entity;

import java.io.Serializable;
import java.util.List;

/**出库单审核参数
 * 
 *@作用  list
 */
public class EXWarehouseAuditTransmit implements Serializable {

	private static final long serialVersionUID = 1L;

	private String dh_order;
	
	private long id_user;
	
	private long id_cgs;
	
	private long id_gys;
	
	/**
	 * The field is named getOut_body, which yields accessors getGetOut_body and setGetOut_body; a
	 * bean-based mapper sees the property as getOut_body.
	 */
	private List<IssuanceRecordsOneTwo> getOut_body;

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
	 * Static, so JavaBeans introspection does not treat it as a property; it only returns the
	 * fixed value 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	@Override
	public String toString() {
		return "EXWarehouseAuditTransmit [dh_order=" + dh_order + ", id_user=" + id_user + ", id_cgs=" + id_cgs
				+ ", id_gys=" + id_gys + ", getOut_body=" + getOut_body + "]";
	}
	
}
