/*
 * Wraps a list of WriteOrderSubclassList lines in a serializable holder. setListData keeps the
 * given list reference, and toString prints it through each line's toString.
 */
package cn.jalvetra.supplier.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 采购订单详情传递实体类
 * 
 *
 */
public class WriteOrderTransfer implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private List<WriteOrderSubclassList> listData;// 采购订单包含详情，实体类

	public List<WriteOrderSubclassList> getListData() {
		return listData;
	}

	public void setListData(List<WriteOrderSubclassList> listData) {
		this.listData = listData;
	}

	@Override
	public String toString() {
		return "WriteOrderTransfer [listData=" + listData + "]";
	}
	
}
