/*
 * Holds a top-level name and the list of SupplierDetailItemKV pairs under it, giving a two-level
 * grouping; the getter returns the stored list itself, which is null until set.
 */
package cn.jalvetra.bean;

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

    public void setItemSecondLevelData(List<SupplierDetailItemKV> itemSecondLevelData) {
        this.itemSecondLevelData = itemSecondLevelData;
    }
}
