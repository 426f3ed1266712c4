// Stand-in for Baidu's screen projection (com.baidu.mapapi.map.Projection): Web Mercator, 256-pixel tiles,
// from the map view's current centre and zoom.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public class Projection {
    private final MapView view;

    Projection(MapView view) {
        this.view = view;
    }

    public Point toScreenLocation(LatLng at) {
        MapStatus s = view.map.status;
        double scale = 256 * Math.pow(2, s.zoom);
        double dx = (worldX(at.longitude) - worldX(s.target.longitude)) * scale;
        double dy = (worldY(at.latitude) - worldY(s.target.latitude)) * scale;
        return new Point((int) Math.round(view.getWidth() / 2.0 + dx), (int) Math.round(view.getHeight() / 2.0 + dy));
    }

    public LatLng fromScreenLocation(Point p) {
        MapStatus s = view.map.status;
        double scale = 256 * Math.pow(2, s.zoom);
        double x = worldX(s.target.longitude) + (p.x - view.getWidth() / 2.0) / scale;
        double y = worldY(s.target.latitude) + (p.y - view.getHeight() / 2.0) / scale;
        double lon = x * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(lat, lon);
    }

    static double worldX(double lon) {
        return (lon + 180) / 360;
    }

    static double worldY(double lat) {
        double r = Math.toRadians(Math.max(-85.05, Math.min(85.05, lat)));
        return (1 - Math.log(Math.tan(r) + 1 / Math.cos(r)) / Math.PI) / 2;
    }
}
