package cn.jalvetra.bean;

/**
 * 购物车里一种赠品: its name and how many are given.
 */
public class SalesPromotionBean {

    private String name; // 赠品名称
    private int number; // 赠送数量

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
