package cn.jalvetra.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jalvetra.bean.LocationEvent;
import cn.jalvetra.utils.LogUtils;
import cn.jalvetra.utils.MyEventBus;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * Locates the device once with AMap and posts the result as a LocationEvent (success when AMap
 * reports error code 0; a failure carries AMap's location with its error), then stops itself. startLocation starts it; stopLocation stops a
 * location still running.
 */
public class LocationService extends Service implements AMapLocationListener {

    private AMapLocationClient mLocationClient;

    public static void startLocation(Context context) {
        context.startService(new Intent(context, LocationService.class));
    }

    public static void stopLocation(Context context) {
        context.stopService(new Intent(context, LocationService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mLocationClient == null) {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            option.setOnceLocation(true);
            option.setNeedAddress(true);
            mLocationClient.setLocationOption(option);
            mLocationClient.setLocationListener(this);
        }
        mLocationClient.startLocation();
        return START_NOT_STICKY;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        LocationEvent event = new LocationEvent();
        // A failure carries the location too: its error code and text are what screens show.
        event.setaMapLocation(aMapLocation);
        if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
            event.setSuccess(true);
        } else {
            if (aMapLocation != null) {
                LogUtils.d("location error " + aMapLocation.getErrorCode() + " : " + aMapLocation.getErrorInfo());
            }
            event.setSuccess(false);
        }
        MyEventBus.post(event);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
