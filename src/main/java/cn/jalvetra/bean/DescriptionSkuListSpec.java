/*
 * Pairs one spec group id with the value an sku has in that group; each field has one getter and
 * one setter, and toString prints both.
 */
package cn.jalvetra.bean;

/**
 * sku 的一个属性: its spec group and value.
 */
public class DescriptionSkuListSpec {

    /**
     * An int, the same type as DescriptionSpecGroupList's id.
     */
    private int id_spec_group; // 规格组ID
    private String val; // 规格值

    public int getId_spec_group() {
        return id_spec_group;
    }

    public void setId_spec_group(int id_spec_group) {
        this.id_spec_group = id_spec_group;
    }

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    @Override
    public String toString() {
        return "DescriptionSkuListSpec [id_spec_group=" + id_spec_group + ", val=" + val + "]";
    }
}
