/*
 * Wraps the outcome of one location fix as a BaseEvent, holding a success flag and the
 * AMapLocation it produced.
 */
package cn.jalvetra.bean;

import cn.jalvetra.event.BaseEvent;

import com.amap.api.location.AMapLocation;

public class LocationEvent implements BaseEvent {
    /**
     * A new event reports failure with no location until both setters are called.
     */
    private boolean isSuccess = false;
    private AMapLocation aMapLocation = null;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public AMapLocation getaMapLocation() {
        return aMapLocation;
    }

    public void setaMapLocation(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
    }

    @Override
    public String toString() {
        return "LocationEvent{" +
                "isSuccess=" + isSuccess +
                ", aMapLocation=" + aMapLocation +
                '}';
    }
}
