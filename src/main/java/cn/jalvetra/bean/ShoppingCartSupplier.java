/*
 * Holds one supplier as a parent row with totals and a checked state, plus its child rows as
 * MessageBeanDelete entries. The totals are only stored; nothing here sums them from childData, so
 * whoever changes the children must update sumMoney and sumNumber too.
 */
package cn.jalvetra.bean;

import java.util.List;

/**
 * 供应商
 */
public class ShoppingCartSupplier {
    // 父item属性
    private long id; // 供应商编号
    private String name; // 供应商名称
    private String companyname; // 公司名称
    private double sumMoney; // 总价
    /**
     * sumNumber is a double, so fractional counts are kept.
     */
    private double sumNumber; // 数量



    /**
     * Starts unchecked; the accessors are named isCheack and setCheack, so JavaBeans-style
     * introspection sees the property as cheack.
     */
    private boolean isCheack = false;
    // 子item
    private List<MessageBeanDelete> childData;



    /**
     * Returns the stored list itself, or null when it was never set.
     */
    public List<MessageBeanDelete> getChildData() {
        return childData;
    }

    public void setChildData(List<MessageBeanDelete> childData) {
        this.childData = childData;
    }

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
        return isCheack;
    }

    public void setCheack(boolean isCheack) {
        this.isCheack = isCheack;
    }

    @Override
    public String toString() {
        return "ShoppingCartSupplier [id=" + id + ", name=" + name
                + ", companyname=" + companyname + ", sumMoney=" + sumMoney
                + ", sumNumber=" + sumNumber + ", isCheack=" + isCheack
                + ", childData=" + childData + "]";
    }




}
