/*
 * Holds one company's name, its address split into province, city, county and street, its map
 * position, zip code, phone and fax, all as Strings with one getter and one setter each.
 */
package cn.jalvetra.bean;

/**
 * 公司信息 (ServiceSetting/Company). lat and lng are the map position as text.
 */
public class CorporateInformationEntity {

    private String companyname; // 公司名称
    private String name_province; // 省
    private String name_city; // 市
    private String name_county; // 区县
    /**
     * Text, not numbers: a caller must parse lat and lng before any map math, and a new object
     * holds null here until set.
     */
    private String lat; // 纬度
    private String lng; // 经度
    /**
     * Only the street part; the province, city and county names above complete the full address.
     */
    private String address; // 详细地址
    private String zipcode; // 邮编
    private String tel; // 电话
    private String fax; // 传真

    public String getCompanyname() {
        return companyname;
    }

    public void setCompanyname(String companyname) {
        this.companyname = companyname;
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

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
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
}
