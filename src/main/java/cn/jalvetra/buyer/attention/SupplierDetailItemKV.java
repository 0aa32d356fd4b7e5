/*
 * One detail row: a label key and its display value, both plain strings, which the expandable
 * adapter shows as a child row.
 */
package cn.jalvetra.buyer.attention;

public class SupplierDetailItemKV {
	private String itemDetailKey;
	private String itemDetailValue;

	public String getItemDetailKey() {
		return itemDetailKey;
	}

	public void setItemDetailKey(String itemDetailKey) {
		this.itemDetailKey = itemDetailKey;
	}

	public String getItemDetailValue() {
		return itemDetailValue;
	}

	public void setItemDetailValue(String itemDetailValue) {
		this.itemDetailValue = itemDetailValue;
	}

}
