/*
 * Holds one delivery address: receiver, phone numbers, zip code, region as three id and name
 * pairs, and the street address, plus the default flag and an editor id. Each field has one getter
 * and one setter, and toString prints all fourteen. All fields are primitives or Strings, so the
 * whole object serializes as an extra.
 */
package cn.jalvetra.bean;

import java.io.Serializable;

/**
 * 一个收货地址 (ServiceRecieverAddress/List, GetAll). Passed between the address screens as an
 * extra. flag_default is 1 for the default address.
 */
public class DeliveryAddressEntity implements Serializable {

    /**
     * Fixed at 1L so copies passed between screens keep reading after compatible edits.
     */
    private static final long serialVersionUID = 1L;

    /**
     * A new instance holds 0 in the longs and the byte and null in the Strings, so id is 0 until
     * set.
     */
    private long id; // 地址ID
    private long id_edit; // 修改人ID
    /**
     * A byte holding 1 or 0; a new instance starts at 0, meaning not default.
     */
    private byte flag_default; // 是否默认地址 1:是 0:否
    private String shr; // 收货人
    private String phone; // 手机
    private String tel; // 电话
    private String zipcode; // 邮编
    /**
     * Each region level has its id here and its name below; the id and name of a level must be set
     * together, or they disagree.
     */
    private long id_province;
    private long id_city;
    private long id_county;
    private String province_name; // 省
    private String city_name; // 市
    private String county_name; // 区县
    /**
     * Only the street part; the three region names complete the full address.
     */
    private String address; // 详细地址

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId_edit() {
        return id_edit;
    }

    public void setId_edit(long id_edit) {
        this.id_edit = id_edit;
    }

    public byte getFlag_default() {
        return flag_default;
    }

    public void setFlag_default(byte flag_default) {
        this.flag_default = flag_default;
    }

    public String getShr() {
        return shr;
    }

    public void setShr(String shr) {
        this.shr = shr;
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

    public long getId_county() {
        return id_county;
    }

    public void setId_county(long id_county) {
        this.id_county = id_county;
    }

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCounty_name() {
        return county_name;
    }

    public void setCounty_name(String county_name) {
        this.county_name = county_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    @Override
    public String toString() {
        // Prints the ids as well as the names, so two addresses with the same text still print
        // differently.
        return "DeliveryAddressEntity [id=" + id + ", id_edit=" + id_edit + ", flag_default=" + flag_default + ", shr=" + shr + ", phone=" + phone + ", tel=" + tel + ", zipcode=" + zipcode + ", id_province=" + id_province + ", id_city=" + id_city + ", id_county=" + id_county + ", province_name=" + province_name + ", city_name=" + city_name + ", county_name=" + county_name + ", address=" + address + "]";
    }
}
