// Stand-in for Baidu's overlay description base (com.baidu.mapapi.map.OverlayOptions).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public abstract class OverlayOptions {
    abstract LatLng anchor();
}
