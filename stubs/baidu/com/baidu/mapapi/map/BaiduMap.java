// Stand-in for Baidu's map controller (com.baidu.mapapi.map.BaiduMap), whose map service can't be reached
// here: it keeps the camera (centre, zoom), the map type, the overlays and the info window, and its
// MapView draws them on a plain background (no map tiles).
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    private final MapView view;
    MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12);
    int mapType = MAP_TYPE_NORMAL;
    final List<Overlay> overlays = new ArrayList<>();
    InfoWindow infoWindow;
    onMapGestureListener gestureListener;
    OnMapLoadedCallback loadedCallback;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface onMapGestureListener {
        boolean onMapDoubleTouch(Point point, MapStatus mapStatus);

        boolean onMapTwoClick(Point point1, Point point2, MapStatus mapStatus);

        boolean onMapKneading(Point point1, Point point2, MapStatus mapStatus);

        boolean onMapOverLooking(Point point1, Point point2, MapStatus mapStatus);

        boolean onMapScroll(Point from, Point to, MapStatus mapStatus);

        boolean onMapFling(MotionEvent event, float velocityX, float velocityY, MapStatus mapStatus);

        void onMapStatusChangeFinish(MapStatus mapStatus);
    }

    BaiduMap(MapView view) {
        this.view = view;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    /** Null until the map view has been laid out. */
    public Projection getProjection() {
        return view.loaded ? new Projection(view) : null;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        this.loadedCallback = callback;
    }

    public void setOnMapGestureListener(onMapGestureListener listener) {
        this.gestureListener = listener;
    }

    public void setMapType(int type) {
        this.mapType = type;
        view.invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options == null) {
            return null;
        }
        Overlay overlay = new Overlay(this, options);
        overlays.add(overlay);
        view.overlaysChanged();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        if (overlays.remove(overlay)) {
            view.overlaysChanged();
        }
    }

    public List<Overlay> getOverlays() {
        return new ArrayList<>(overlays);
    }

    public void clear() {
        overlays.clear();
        hideInfoWindow();
        view.overlaysChanged();
    }

    public void showInfoWindow(InfoWindow window) {
        hideInfoWindow();
        infoWindow = window;
        view.showInfoWindow(window);
    }

    public void hideInfoWindow() {
        if (infoWindow != null) {
            view.hideInfoWindow(infoWindow);
            infoWindow = null;
        }
    }

    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        LatLng target = update.target != null ? update.target : status.target;
        float zoom = update.zoom >= 0 ? Math.max(3, Math.min(21, update.zoom)) : status.zoom;
        status = new MapStatus(target, zoom);
        view.requestLayout();
        view.invalidate();
    }
}
