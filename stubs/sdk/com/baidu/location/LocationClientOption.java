/*
 * Stand-in for Baidu location's com.baidu.location.LocationClientOption (not served on Maven
 * Central): what a location request asks for, kept as given.
 */
package com.baidu.location;

public class LocationClientOption {

    private boolean openGps;
    private String coorType;
    private boolean isNeedAddress;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
