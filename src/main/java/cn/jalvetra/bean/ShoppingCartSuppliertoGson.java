/*
 * Holds one supplier's cart summary as six fields behind plain getter and setter pairs with no
 * logic: the id, two names, the money and quantity totals, and a selection flag.
 */
package cn.jalvetra.bean;

/**
 * 购物车返回里的一个供应商 (ServiceGoodsCart/List, cupplier). Copied into ShoppingCartSupplier for
 * the list.
 */
public class ShoppingCartSuppliertoGson {

    private long id; // 供应商编号
    private String name; // 供应商名称
    private String companyname; // 公司名称
    private double sumMoney; // 总价
    /**
     * A double like sumMoney, so fractional quantities are kept. Both totals are stored as given
     * and are never recomputed here.
     */
    private double sumNumber; // 数量
    /**
     * Defaults to false, so a supplier is unselected until setCheack(true) is called.
     */
    private boolean cheack; // 是否选中

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public double getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(double sumMoney) {
        this.sumMoney = sumMoney;
    }

    public double getSumNumber() {
        return sumNumber;
    }

    public void setSumNumber(double sumNumber) {
        this.sumNumber = sumNumber;
    }

    public boolean isCheack() {
        return cheack;
    }

    public void setCheack(boolean cheack) {
        this.cheack = cheack;
    }
}
