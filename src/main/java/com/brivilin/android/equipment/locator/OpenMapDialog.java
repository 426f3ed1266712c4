/*
 * Shows a centred dialog that opens a destination in an external map app. The constructor stores
 * the title and coordinates, and onCreate sizes the window to full width with a transparent
 * background and wires the buttons. Each button launches its app with a route intent and then
 * dismisses the dialog. Tencent and Gaode receive coordinates passed through
 * CoodinateCovertor.bd_decrypt, while Baidu receives them unchanged. When a target app is missing,
 * its market details link opens instead.
 */
package com.brivilin.android.equipment.locator;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.brivilin.android.R;
import com.brivilin.android.base.utils.AppUtils;

import java.net.URISyntaxException;
import java.util.Objects;

public class OpenMapDialog extends Dialog {

    private String title;
    /**
     * Coordinates as given by the caller; the Baidu route uses them directly, and the other two
     * apps use a converted copy.
     */
    private double latitude;
    private double longitude;

    public OpenMapDialog(Context context,String title,double latitude,double longitude) {
        super(context);

        this.title = title;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popu_open_map);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
            // A fully transparent background, so only the layout's own drawing shows.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        }
        // Touching outside the dialog dismisses it without launching anything.
        setCanceledOnTouchOutside(true);

        initView();
    }

    private void initView(){
        Button btnOpenBaidu = (Button) findViewById(R.id.btn_open_baidu);
        Button btnOpenGaode = (Button) findViewById(R.id.btn_open_gaode);
        Button btnOpenTencent = (Button) findViewById(R.id.btn_open_tencent);
        Button btnOpenCancel = (Button) findViewById(R.id.btn_open_cancel);

        // Only these two buttons depend on installed packages; the Baidu button always shows and
        // falls back to the store link itself.
        btnOpenGaode.setVisibility(AppUtils.isAvilible("com.autonavi.minimap") ? View.VISIBLE : View.GONE);
        btnOpenTencent.setVisibility(AppUtils.isAvilible("com.tencent.map") ? View.VISIBLE : View.GONE);

        btnOpenBaidu.setOnClickListener(v -> {
            openBaidu(getContext(), title, latitude, longitude);
            dismiss();
        });

        btnOpenGaode.setOnClickListener(v -> {
            openGaoDe(getContext(), title, latitude, longitude);
            dismiss();
        });

        btnOpenTencent.setOnClickListener(v -> {
            openTencent(getContext(), title,latitude,longitude);
            dismiss();
        });

        btnOpenCancel.setOnClickListener(v -> {
            dismiss();
        });
    }


    /**
     * 打开腾讯地图
     */
    private static void openTencent(Context context, String title,double latitude,double longitude) {
        // 坐标转换
        LngLat lngLatConvert = CoodinateCovertor.bd_decrypt(new LngLat(longitude,latitude));
        // Tencent launches only if some activity resolves the qqmap intent, whereas Gaode and
        // Baidu check for the package. The title is URI-encoded so spaces or & in it cannot break
        // the query, and tocoord takes latitude first.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("qqmap://map/routeplan?type=walk&to=" + Uri.encode(title) + "&tocoord=" + lngLatConvert.getLantitude() + "," + lngLatConvert.getLongitude()));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.tencent.map");
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }

    /**
     * 打开高德地图
     */
    private static void openGaoDe(Context context, String title,double latitude,double longitude) {
        // 坐标转换
        LngLat lngLatConvert = CoodinateCovertor.bd_decrypt(new LngLat(longitude,latitude));
        if (AppUtils.isAvilible("com.autonavi.minimap")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // The converted latitude goes in dlat and the converted longitude in dlon, with the
            // encoded title as the destination name.
            intent.setData(Uri.parse("androidamap://route/plan/?dlat=" + lngLatConvert.getLantitude() + "&dlon=" + lngLatConvert.getLongitude() + "&dname=" + Uri.encode(title) + "&dev=0&t=2"));
            context.startActivity(intent);
        } else {
            Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }

    }

    /**
     * 打开百度地图
     */
    private static void openBaidu(Context context, String title,double latitude,double longitude) {
        if (AppUtils.isAvilible("com.baidu.BaiduMap")) {
            try {
                // Intent.getIntent parses an intent: URI whose #Intent;...;end suffix sets the
                // bdapp scheme and the Baidu package; latitude comes before longitude in
                // destination.
                Intent intent = Intent.getIntent("intent://map/direction?" +
                        "destination=latlng:" + latitude + "," +     //终点
                        longitude + "|name:" + Uri.encode(title) +             //目的地信息
                        "&mode=walking" +          //导航路线方式
                        "&src=distribution#Intent;" +
                        "scheme=bdapp;package=com.baidu.BaiduMap;end");
                context.startActivity(intent); //启动调用
            } catch (URISyntaxException e) {
                // A malformed URI is only logged, and the click handler still dismisses the dialog
                // with nothing launched.
                Log.e("intent", Objects.requireNonNull(e.getMessage()));
            }
        } else {
            // The market link lets the user install the missing app instead of the button failing
            // silently.
            Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }
}
