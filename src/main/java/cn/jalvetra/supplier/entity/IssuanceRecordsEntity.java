/*
 * Bundles a list of IssuanceRecordsOne out entries with one IssuanceRecordsTwo order object;
 * accessors store and return both by reference.
 */
package cn.jalvetra.supplier.entity;

import java.util.List;

/**出库记录及订单信息
 */
public class IssuanceRecordsEntity {

	public List<IssuanceRecordsOne> getOut() {
		return out;
	}

	public void setOut(List<IssuanceRecordsOne> out) {
		this.out = out;
	}

	public IssuanceRecordsTwo getOrder() {
		return order;
	}

	public void setOrder(IssuanceRecordsTwo order) {
		this.order = order;
	}

	/**
	 * Both fields are null until set, and toString prints them as null.
	 */
	private List<IssuanceRecordsOne> out;
	
	private IssuanceRecordsTwo order;

	@Override
	public String toString() {
		return "IssuanceRecordsEntity [out=" + out + ", order=" + order + "]";
	}
	
}
