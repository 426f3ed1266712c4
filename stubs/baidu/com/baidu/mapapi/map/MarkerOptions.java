// Stand-in for Baidu's marker description (com.baidu.mapapi.map.MarkerOptions); icons with a period
// make a marker that cycles through its frames.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class MarkerOptions extends OverlayOptions {
    LatLng position;
    final List<BitmapDescriptor> icons = new ArrayList<>();
    int period = 20;
    int yOffset;
    float rotate;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        icons.clear();
        // A null icon leaves no icon here; Baidu's MarkerOptions throws IllegalArgumentException.
        if (icon != null) {
            icons.add(icon);
        }
        return this;
    }

    public MarkerOptions icons(ArrayList<BitmapDescriptor> list) {
        icons.clear();
        if (list != null) {
            icons.addAll(list);
        }
        return this;
    }

    public MarkerOptions period(int period) {
        // Baidu throws for periods below 1; here they become 1.
        this.period = Math.max(1, period);
        return this;
    }

    public MarkerOptions yOffset(int yOffset) {
        this.yOffset = yOffset;
        return this;
    }

    public MarkerOptions rotate(float rotate) {
        this.rotate = rotate;
        return this;
    }

    @Override
    LatLng anchor() {
        return position;
    }
}
