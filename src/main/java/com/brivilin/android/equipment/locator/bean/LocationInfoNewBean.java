/*
 * Carries one device location record with WGS and Baidu coordinates, and can turn a coordinate
 * into a readable address through Baidu's reverse geocoder. getLocationAddress stores the caller's
 * listener and calls reverseRequest, which lazily creates a GeoCoder that reports back to this
 * object. onGetReverseGeoCodeResult then passes on the address or a failure and destroys the
 * geocoder. The listener is a single field, so a second call made before the first result arrives
 * replaces the listener that receives that result.
 */
package com.brivilin.android.equipment.locator.bean;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.base.LanguageType;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.brivilin.android.utils.HawkUtil;

public class LocationInfoNewBean implements OnGetGeoCoderResultListener {
    public int location_id;
    public long devtime;
    public long createtime;
    public int csq;
    public int main_type;
    public int quantity;
    public double lat_wgs;
    public double lon_wgs;
    public double lat_bd;
    public double lon_bd;
    public int precision;

    private OnGetLocationAddressListener onGetLocationAddressListener;
    private GeoCoder mGeoCoder = null;


    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {


        // Success needs a non-null result with NO_ERROR; anything else, including a null result,
        // goes to onLocationFail.
        if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            String s = reverseGeoCodeResult.getSematicDescription();
            // Drops everything from the last comma on, so "near the park,30 m" becomes "near the
            // park".
            if (s.contains(",")) {
                s = s.substring(0, s.lastIndexOf(","));
            }
            if (onGetLocationAddressListener != null) {
                onGetLocationAddressListener.onLocationAddress(s);
            }
        } else {
            if (onGetLocationAddressListener != null) {
                onGetLocationAddressListener.onLocationFail();

            }
        }
        // The geocoder is destroyed and cleared after every result, so the next reverseRequest
        // creates a fresh one.
        mGeoCoder.destroy();
        mGeoCoder = null;
    }

    public interface OnGetLocationAddressListener {
        void onLocationFail();

        void onLocationAddress(String address);
    }

    public void getLocationAddress(LatLng latLng, OnGetLocationAddressListener onGetLocationAddressListener) {
        this.onGetLocationAddressListener = onGetLocationAddressListener;
        reverseRequest(latLng);
    }

    private void reverseRequest(LatLng latLng) {
        // A null position returns without any callback, so the listener hears neither success nor
        // failure.
        if (latLng == null) {
            return;
        }
        String langSet = HawkUtil.getLangSet();
        // Only the exact setting "zh-CN" asks for Chinese; any other value, including null, asks
        // for English.
        LanguageType language = "zh-CN".equals(langSet)
                ? LanguageType.LanguageTypeChinese
                : LanguageType.LanguageTypeEnglish;
        ReverseGeoCodeOption option = new ReverseGeoCodeOption()
                .location(latLng)
                .language(language)
                .newVersion(1)
                .radius(500);

        if (mGeoCoder == null) {
            mGeoCoder = GeoCoder.newInstance();
            mGeoCoder.setOnGetGeoCodeResultListener(LocationInfoNewBean.this);
        }
        mGeoCoder.reverseGeoCode(option);

    }
}
