/*
 * Pairs a client name with a list of Customer_Details records, the outer level of a client-details
 * result.
 */
package cn.jalvetra.supplier.entity;

import java.util.List;

/**客户详情返回一级实体类
 * 
 *@作用  返回一级
 */
public class CustomerDetailsStair {

	private String clienteleName;
	
	/**
	 * Starts null, and the setter stores the given list reference itself, so later changes through
	 * either reference are shared.
	 */
	private List<Customer_Details> dataC;

	public String getClienteleName() {
		return clienteleName;
	}

	public void setClienteleName(String clienteleName) {
		this.clienteleName = clienteleName;
	}

	public List<Customer_Details> getDataC() {
		return dataC;
	}

	public void setDataC(List<Customer_Details> dataC) {
		this.dataC = dataC;
	}

	@Override
	public String toString() {
		return "CustomerDetailsStair [clienteleName=" + clienteleName + ", dataC=" + dataC + "]";
	}

}
