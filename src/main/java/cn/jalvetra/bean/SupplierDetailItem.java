/*
 * Holds a supplier's contact details and treaty period as one long id and eleven text fields. Each
 * sits behind a plain getter and setter pair with no checks, so unset fields stay null.
 */
package cn.jalvetra.bean;

/**
 * 供应商详情 (ServiceSupplier/GetItem, the Data object). The same class carries the request id.
 * The treaty dates come as "/Date(millis)/".
 */
public class SupplierDetailItem {

    /**
     * A bean with only this set is enough for a request; all other fields can stay null.
     */
    private long id; // 供应商ID
    private String name; // 联系人
    private String job; // 职务
    private String qq; // QQ
    private String email; // 邮箱
    /**
     * phone and tel are separate strings and neither is validated, so either may be empty while
     * the other is filled.
     */
    private String phone; // 手机
    private String tel; // 电话
    private String fax; // 传真
    private String zipcode; // 邮编
    private String address; // 地址
    /**
     * Kept as the raw wrapped string, with no parsing here. A caller must take the digits inside
     * the parentheses as epoch milliseconds before showing a date.
     */
    private String rq_treaty_start; // 签约开始时间
    /**
     * Same raw form as the start. Nothing checks that the end falls after the start.
     */
    private String rq_treaty_end; // 签约结束时间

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

    public String getJob() {
        return job;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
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

    public String getRq_treaty_start() {
        return rq_treaty_start;
    }

    public void setRq_treaty_start(String rq_treaty_start) {
        this.rq_treaty_start = rq_treaty_start;
    }

    public String getRq_treaty_end() {
        return rq_treaty_end;
    }

    public void setRq_treaty_end(String rq_treaty_end) {
        this.rq_treaty_end = rq_treaty_end;
    }
}
