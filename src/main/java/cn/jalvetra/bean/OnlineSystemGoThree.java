/*
 * Holds one line of an order as a mutable bean, with a getter and setter for each field and no
 * checks, so any value is stored exactly as given, including negatives and nulls. Lists of it fill
 * order_body in OnlineSystemGoTwo and OrderChangeBean.
 */
package cn.jalvetra.bean;

public class OnlineSystemGoThree {
    private long id_sku;//规格id
    private long id_sp;//商品id
    private String unit;//单位
    /**
     * This is a long here, while OrderAndSellCommodityOne keeps zhl as a double, so copying a
     * value from there into here needs an explicit cast.
     */
    private long zhl;//转化率
    private double sl;//数量
    private double dj_pay;//付款单价
    private double dj_bhs;//报价
    private String remark;//备注

    /**
     * Wraps unit and remark in single quotes, so an unset string prints as 'null' inside the
     * quotes; unset numeric fields print as 0 or 0.0.
     */
    @Override
    public String toString() {
        return "OnlineSystemGoThree{" +
                "id_sku=" + id_sku +
                ", id_sp=" + id_sp +
                ", unit='" + unit + '\'' +
                ", zhl=" + zhl +
                ", sl=" + sl +
                ", dj_pay=" + dj_pay +
                ", dj_bhs=" + dj_bhs +
                ", remark='" + remark + '\'' +
                '}';
    }

    public double getDj_pay() {
        return dj_pay;
    }

    public void setDj_pay(double dj_pay) {
        this.dj_pay = dj_pay;
    }

    public long getId_sku() {
        return id_sku;
    }

    public void setId_sku(long id_sku) {
        this.id_sku = id_sku;
    }

    public long getId_sp() {
        return id_sp;
    }

    public void setId_sp(long id_sp) {
        this.id_sp = id_sp;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public long getZhl() {
        return zhl;
    }

    public void setZhl(long zhl) {
        this.zhl = zhl;
    }

    public double getSl() {
        return sl;
    }

    public void setSl(double sl) {
        this.sl = sl;
    }

    public double getDj_bhs() {
        return dj_bhs;
    }

    public void setDj_bhs(double dj_bhs) {
        this.dj_bhs = dj_bhs;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
