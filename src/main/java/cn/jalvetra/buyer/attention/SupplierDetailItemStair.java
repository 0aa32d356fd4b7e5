/*
 * One expandable group: a heading shown in the group row and the key/value rows beneath it. The
 * adapter calls size() on that list, so it must be set before the group is displayed.
 */
package cn.jalvetra.buyer.attention;

import java.util.List;

public class SupplierDetailItemStair {
	private String itemTopLevelName;
	private List<SupplierDetailItemKV> itemSecondLevelData;

	public String getItemTopLevelName() {
		return itemTopLevelName;
	}

	public void setItemTopLevelName(String itemTopLevelName) {
		this.itemTopLevelName = itemTopLevelName;
	}

	public List<SupplierDetailItemKV> getItemSecondLevelData() {
		return itemSecondLevelData;
	}

	public void setItemSecondLevelData(
			List<SupplierDetailItemKV> itemSecondLevelData) {
		this.itemSecondLevelData = itemSecondLevelData;
	}

}
