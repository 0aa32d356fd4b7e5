/*
 * Holds one key and value pair of strings for a detail row; both stay null until set and neither
 * is checked.
 */
package cn.jalvetra.bean;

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
