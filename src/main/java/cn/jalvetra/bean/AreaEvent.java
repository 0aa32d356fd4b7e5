/*
 * Carries a chosen area as three name and id pairs (province, city and district) plus a finish
 * flag. Each field has one getter and one setter, and toString prints all seven.
 */
package cn.jalvetra.bean;

import cn.jalvetra.event.BaseEvent;

/**
 * 选中了一个地区 (posted on EventBus when a district is picked).
 */
public class AreaEvent implements BaseEvent {

    /**
     * Only stored and returned here; a new event holds false until setFinish is called.
     */
    private boolean finish;
    private String province;
    /**
     * Ids are text, as in CompanyAreaEntity, and each one pairs with the name above it.
     */
    private String provinceId;
    private String city;
    private String cityId;
    private String district;
    private String districtId;

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    @Override
    public String toString() {
        return "AreaEvent [finish=" + finish + ", province=" + province + ", provinceId=" + provinceId + ", city=" + city + ", cityId=" + cityId + ", district=" + district + ", districtId=" + districtId + "]";
    }
}
