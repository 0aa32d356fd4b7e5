/*
 * Pairs one clienteleName with a list of CustomerDetails. The list is stored and returned by
 * reference and stays null until setDataC is called, and toString embeds the list's own toString.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 * 客户详情界面实体类
 *
 */
public class CustomerDetailsStair {

	private String clienteleName;

	private List<CustomerDetails> dataC;

	public String getClienteleName() {
		return clienteleName;
	}

	public void setClienteleName(String clienteleName) {
		this.clienteleName = clienteleName;
	}

	public List<CustomerDetails> getDataC() {
		return dataC;
	}

	public void setDataC(List<CustomerDetails> dataC) {
		this.dataC = dataC;
	}

	@Override
	public String toString() {
		return "CustomerDetailsStair [clienteleName=" + clienteleName + ", dataC=" + dataC + "]";
	}
	

}
