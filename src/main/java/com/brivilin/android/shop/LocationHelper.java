/*
 * Finds the phone's position in two steps. First it takes the newest last-known location among the
 * enabled providers. Only if there is none does it start one live request, on GPS or on network
 * when GPS is off, with a timeout on the main thread. Both public methods go through locate.
 * requestLocation turns the result into JSON with Gson, while getBAIDUMapLocation passes the
 * LocationInfo itself with a fixed 10-second timeout. A cached location or an exception is
 * reported before locate returns.
 */
package com.brivilin.android.shop;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.hjq.gson.factory.GsonFactory;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.equipment.locator.LocationInfo;
import com.brivilin.android.equipment.locator.LocationInfoCallBack;

/**
 * 手机定位：取系统定位服务的位置，回调给H5页面（json）或原生页面（LocationInfo）
 */
public class LocationHelper {
    private final LocationManager locationManager;
    /**
     * One handler serves all calls on this instance. A successful fix clears all of its pending
     * messages, including timeouts posted by other calls on this helper.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LocationHelper() {
        locationManager = (LocationManager) AppApplication.getInstance().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * 定位结果以 {"latitude":..,"longitude":..} 的json返回；timeoutSeconds 秒内没有位置则失败
     */
    public void requestLocation(int timeoutSeconds, LocationCallback callback) {
        locate(timeoutSeconds, new LocationInfoCallBack() {
            @Override
            public void onSuccess(LocationInfo locationInfo) {
                callback.onSuccess(GsonFactory.getSingletonGson().toJson(locationInfo));
            }

            @Override
            public void onFail(String errorCode) {
                callback.onFail(errorCode);
            }
        });
    }

    public void getBAIDUMapLocation(LocationInfoCallBack callBack) {
        locate(10, callBack);
    }

    @SuppressLint("MissingPermission")
    private void locate(int timeoutSeconds, LocationInfoCallBack callBack) {
        try {
            Location last = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                // The newest fix wins by its time. For example, a 1-minute-old network fix is
                // chosen over a 5-minute-old GPS fix.
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
            if (last != null) {
                callBack.onSuccess(toInfo(last));
                return;
            }
            String provider = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // This removal and the timeout's removeUpdates work as a pair. Whichever fires
                    // first cancels the other, so the callback gets only one of success and
                    // failure.
                    locationManager.removeUpdates(this);
                    handler.removeCallbacksAndMessages(null);
                    callBack.onSuccess(toInfo(location));
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // minTime and minDistance are 0, so the first fix is delivered. It runs on the main
            // looper, the same thread as the timeout, so the two never run at once.
            locationManager.requestLocationUpdates(provider, 0, 0, listener, Looper.getMainLooper());
            handler.postDelayed(() -> {
                locationManager.removeUpdates(listener);
                // The timeout is computed as a long, so a large timeoutSeconds cannot overflow int
                // milliseconds.
                callBack.onFail("timeout");
            }, timeoutSeconds * 1000L);
        } catch (Exception e) {
            // For example, a SecurityException when location permission is missing ends here. Its
            // message may be null.
            callBack.onFail(e.getMessage());
        }
    }

    /**
     * Only latitude and longitude are copied. Every other LocationInfo field keeps its default.
     */
    private static LocationInfo toInfo(Location location) {
        LocationInfo info = new LocationInfo();
        info.latitude = location.getLatitude();
        info.longitude = location.getLongitude();
        return info;
    }
}
