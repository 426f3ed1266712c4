// Stand-in for Baidu's geocoding service (com.baidu.mapapi.search.geocode.GeoCoder), which can't be reached
// here. A reverse lookup answers, on the main thread, with an address made from the coordinates it is
// given: "<lat> N/S <lon> E/W, grid <row>-<col>" (the grid is the 0.01-degree cell).
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.base.LanguageType;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Locale;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (destroyed || option == null) {
            return false;
        }
        LatLng at = option.location;
        ReverseGeoCodeResult result;
        if (at == null || Math.abs(at.latitude) > 90 || Math.abs(at.longitude) > 180) {
            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.SEARCH_OPTION_ERROR, at, null, null);
        } else {
            boolean chinese = option.language == LanguageType.LanguageTypeChinese;
            String place = describe(at, chinese);
            String grid = (chinese ? "网格 " : "grid ") + (int) Math.floor((at.latitude + 90) * 100)
                    + "-" + (int) Math.floor((at.longitude + 180) * 100);
            // Address and semantic description get the same text here, whereas Baidu returns a
            // postal address and a separate description of the surroundings.
            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, at, place + ", " + grid, place + ", " + grid);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    private static String describe(LatLng at, boolean chinese) {
        String lat = String.format(Locale.US, "%.5f", Math.abs(at.latitude));
        String lon = String.format(Locale.US, "%.5f", Math.abs(at.longitude));
        if (chinese) {
            return (at.latitude >= 0 ? "北纬" : "南纬") + lat + "° " + (at.longitude >= 0 ? "东经" : "西经") + lon + "°";
        }
        return lat + "° " + (at.latitude >= 0 ? "N" : "S") + " " + lon + "° " + (at.longitude >= 0 ? "E" : "W");
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
