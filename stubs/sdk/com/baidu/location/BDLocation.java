/*
 * Stand-in for Baidu location's com.baidu.location.BDLocation (a device-location service that
 * Maven Central does not serve): one location fix. Without a set location every field is empty
 * (province null), which callers read as a failed fix.
 */
package com.baidu.location;

public class BDLocation {

    double latitude;
    double longitude;
    String province;
    String city;
    String district;
    String addrStr;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
