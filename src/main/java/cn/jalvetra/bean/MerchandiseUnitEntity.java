/*
 * Holds a single unit name, read and written through one getter and setter pair.
 */
package cn.jalvetra.bean;

/**
 * 一个商品单位 (ServiceGoods/GetUnit).
 */
public class MerchandiseUnitEntity {

    private String name; // 单位名称

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
