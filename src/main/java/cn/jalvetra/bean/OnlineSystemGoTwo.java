/*
 * Carries an order header with payment, invoice, bank and address fields, plus a list of
 * OnlineSystemGoThree lines in order_body. Every accessor is a plain get or set with no
 * validation, and no value is derived from another. Only orderLog starts as an empty list.
 * order_body and all the strings start null, and the numeric fields start at zero, so code that
 * fills this object must set order_body before anything iterates it.
 */
package cn.jalvetra.bean;

import java.util.ArrayList;
import java.util.List;

public class OnlineSystemGoTwo {
    private String id_promote_seckill_sale;//秒杀的配置编码
    private double slv;//税率
    /**
     * Starts as an empty ArrayList so callers can append straight away, but setOrderLog can still
     * replace it with another list or with null.
     */
    private List<String> orderLog = new ArrayList<>();//购物日志
    private long id_cgs;//采购商id
    private long id_gys;//供应商id
    private String rq_jh;//交货日期
    private double je_pay;//付款总额
    /**
     * Declared int while je_pay is a double, so it holds whole numbers only. A double has to be
     * cast to be stored here, which drops the fraction: 12.75 becomes 12.
     */
    private int je_payed;//已收款
    private int flag_tj;
    private String flag_invoice;
    private String title_invoice;
    private String content_invoice;
    private String name_bank;
    private String account_bank;
    private String no_tax;
    private String shr;
    private long id_province;//省
    private long id_city;//市
    private long id_county;//县区
    private String zipcode;
    private String address;//详细地址
    private String phone;
    private String remark;
    /**
     * Has no initializer, so it stays null until setOrder_body runs, and getOrder_body returns
     * that null.
     */
    private List<OnlineSystemGoThree> order_body;

    public String getId_promote_seckill_sale() {
        return id_promote_seckill_sale;
    }

    public void setId_promote_seckill_sale(String id_promote_seckill_sale) {
        this.id_promote_seckill_sale = id_promote_seckill_sale;
    }

    public double getSlv() {
        return slv;
    }

    public void setSlv(double slv) {
        this.slv = slv;
    }

    /**
     * Returns the stored list itself, so adding to the returned list changes this object's log.
     */
    public List<String> getOrderLog() {
        return orderLog;
    }

    public void setOrderLog(List<String> orderLog) {
        this.orderLog = orderLog;
    }

    public long getId_cgs() {
        return id_cgs;
    }

    public void setId_cgs(long id_cgs) {
        this.id_cgs = id_cgs;
    }

    public long getId_gys() {
        return id_gys;
    }

    public void setId_gys(long id_gys) {
        this.id_gys = id_gys;
    }

    public String getRq_jh() {
        return rq_jh;
    }

    public void setRq_jh(String rq_jh) {
        this.rq_jh = rq_jh;
    }

    public double getJe_pay() {
        return je_pay;
    }

    public void setJe_pay(double je_pay) {
        this.je_pay = je_pay;
    }

    public int getJe_payed() {
        return je_payed;
    }

    public void setJe_payed(int je_payed) {
        this.je_payed = je_payed;
    }

    public int getFlag_tj() {
        return flag_tj;
    }

    public void setFlag_tj(int flag_tj) {
        this.flag_tj = flag_tj;
    }

    public String getFlag_invoice() {
        return flag_invoice;
    }

    public void setFlag_invoice(String flag_invoice) {
        this.flag_invoice = flag_invoice;
    }

    public String getTitle_invoice() {
        return title_invoice;
    }

    public void setTitle_invoice(String title_invoice) {
        this.title_invoice = title_invoice;
    }

    public String getContent_invoice() {
        return content_invoice;
    }

    public void setContent_invoice(String content_invoice) {
        this.content_invoice = content_invoice;
    }

    public String getName_bank() {
        return name_bank;
    }

    public void setName_bank(String name_bank) {
        this.name_bank = name_bank;
    }

    public String getAccount_bank() {
        return account_bank;
    }

    public void setAccount_bank(String account_bank) {
        this.account_bank = account_bank;
    }

    public String getNo_tax() {
        return no_tax;
    }

    public void setNo_tax(String no_tax) {
        this.no_tax = no_tax;
    }

    public String getShr() {
        return shr;
    }

    public void setShr(String shr) {
        this.shr = shr;
    }

    public long getId_province() {
        return id_province;
    }

    public void setId_province(long id_province) {
        this.id_province = id_province;
    }

    public long getId_city() {
        return id_city;
    }

    public void setId_city(long id_city) {
        this.id_city = id_city;
    }

    public long getId_county() {
        return id_county;
    }

    public void setId_county(long id_county) {
        this.id_county = id_county;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the same list reference that was passed to setOrder_body, so edits made through
     * either reference are seen by both.
     */
    public List<OnlineSystemGoThree> getOrder_body() {
        return order_body;
    }

    public void setOrder_body(List<OnlineSystemGoThree> order_body) {
        this.order_body = order_body;
    }

    /**
     * Leaves out id_promote_seckill_sale, slv, orderLog and id_cgs, so printed output never shows
     * them. order_body is printed through the list's own toString, which for standard Java lists
     * prints each OnlineSystemGoThree through its toString. A null order_body prints as null.
     */
    @Override
    public String toString() {
        return "OnlineSystemGoTwo [id_gys=" + id_gys + ", rq_jh=" + rq_jh
                + ", je_pay=" + je_pay + ", je_payed=" + je_payed
                + ", flag_tj=" + flag_tj + ", flag_invoice=" + flag_invoice
                + ", title_invoice=" + title_invoice + ", content_invoice="
                + content_invoice + ", name_bank=" + name_bank
                + ", account_bank=" + account_bank + ", no_tax=" + no_tax
                + ", shr=" + shr + ", id_province=" + id_province
                + ", id_city=" + id_city + ", id_county=" + id_county
                + ", zipcode=" + zipcode + ", address=" + address + ", phone="
                + phone + ", remark=" + remark + ", order_body=" + order_body
                + "]";
    }


}
