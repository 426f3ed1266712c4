/*
 * Groups five configuration sections, each starting as a new default instance so no field is null
 * before anything is assigned.
 */
package com.brivilin.android.home.bean;

import com.brivilin.android.equipment.locator.bean.LocatorModel;

public class BaseConfig {
    public ShopConfig shopConfig = new ShopConfig();
    public LocatorModel petTracker = new LocatorModel();
    public PetConfig petConfig = new PetConfig();
    public LinkConfig linkConfig = new LinkConfig();
    public warnningConfig warnningConfig = new warnningConfig();
}
