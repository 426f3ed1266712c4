package com.brivilin.android.base.enums;

/**
 * Reordering constants changes ordinal() and the order of values().
 */
public enum EquipmentLinkTypeEnum {
    HOTSPOT,    //热点
    WIFI,       //wifi
    BLUETOOTH,  //蓝牙
    SCANCODE    //扫码
}
