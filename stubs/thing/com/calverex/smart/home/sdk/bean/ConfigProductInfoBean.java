/* Stand-in for the Thing IoT SDK: product info of a device waiting to be paired. */
package com.calverex.smart.home.sdk.bean;

public class ConfigProductInfoBean {
    private final String name;
    private final String icon;

    public ConfigProductInfoBean(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
