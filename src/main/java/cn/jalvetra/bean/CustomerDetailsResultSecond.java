/*
 * Holds one client's details: company and contact, region, account state, treaty period and the id
 * of the salesperson in charge. The fields are private with a getter and setter each, except tel
 * and pic, which are public; pic has no accessor at all. All fields are primitives or Strings, so
 * as a Serializable a whole instance can go into an Intent or Bundle.
 */
package cn.jalvetra.bean;

import java.io.Serializable;

/**
 * 客户详情 (ServiceCustomer/GetItem). tel and pic are also read directly, so they are public.
 * flag_activeed is 1 once the client's account is opened; the treaty dates come as "/Date(millis)/".
 */
public class CustomerDetailsResultSecond implements Serializable {

    /**
     * Fixed at 1L so copies passed between screens keep reading after compatible edits.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A new instance holds 0 in every long and byte field and null in every String.
     */
    private long id; // 客户ID
    private long id_user_master; // 负责人销售员ID
    private String companyname; // 公司名称
    private String bm_gys_Interface; // 客户编码
    private String name_cgs_level; // 客户等级
    private String name; // 联系人
    private String job; // 职务
    private String phone; // 手机
    private String email; // 邮箱
    private String qq; // QQ
    private String fax; // 传真
    private String zipcode; // 邮编
    /**
     * Province and city come as both an id and a name, but the county only as a name; no county id
     * is held.
     */
    private long id_province;
    private long id_city;
    private String name_province; // 省
    private String name_city; // 市
    private String name_county; // 区县
    private String address; // 地址
    private String username; // 账号
    /**
     * A byte, so compare it with 1; a new instance holds 0, which reads as not opened.
     */
    private byte flag_activeed; // 账号是否开通 1:是 0:否
    /**
     * Raw text: the number inside must be extracted and parsed to a long before it can become a
     * date, and a missing date stays null.
     */
    private String rq_treaty_start; // 签约开始时间
    private String rq_treaty_end; // 签约结束时间

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId_user_master() {
        return id_user_master;
    }

    public void setId_user_master(long id_user_master) {
        this.id_user_master = id_user_master;
    }

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
    }

    public String getBm_gys_Interface() {
        return bm_gys_Interface;
    }

    public void setBm_gys_Interface(String bm_gys_Interface) {
        this.bm_gys_Interface = bm_gys_Interface;
    }

    public String getName_cgs_level() {
        return name_cgs_level;
    }

    public void setName_cgs_level(String name_cgs_level) {
        this.name_cgs_level = name_cgs_level;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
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

    public String getName_province() {
        return name_province;
    }

    public void setName_province(String name_province) {
        this.name_province = name_province;
    }

    public String getName_city() {
        return name_city;
    }

    public void setName_city(String name_city) {
        this.name_city = name_city;
    }

    public String getName_county() {
        return name_county;
    }

    public void setName_county(String name_county) {
        this.name_county = name_county;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public byte getFlag_activeed() {
        return flag_activeed;
    }

    /**
     * Takes any byte; nothing here keeps the value to 1 or 0.
     */
    public void setFlag_activeed(byte flag_activeed) {
        this.flag_activeed = flag_activeed;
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

    /**
     * Public and declared after the accessors, yet part of the same serialized state; pic can be
     * read only through the field, since it has no getter or setter.
     */
    public String tel; // 电话
    public String pic; // 头像

    /**
     * tel can be read through this getter or directly through the public field; both give the same
     * value.
     */
    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
