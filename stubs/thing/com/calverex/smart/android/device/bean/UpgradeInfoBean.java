/* Stand-in for the Thing IoT SDK: one firmware module of a device and the version the cloud offers. */
package com.calverex.smart.android.device.bean;

public class UpgradeInfoBean implements java.io.Serializable {
    /** 0 no upgrade, 1 upgrade available, 2 upgrading, 3 upgraded. */
    private int upgradeStatus;
    private int type;
    /** 1 silent, 2 forced, 3 manual. */
    private int upgradeType = 3;
    private String currentVersion;
    private String version;
    private String upgradingDesc = "";

    public UpgradeInfoBean(int type, String currentVersion, String version, int upgradeStatus) {
        this.type = type;
        this.currentVersion = currentVersion;
        this.version = version;
        this.upgradeStatus = upgradeStatus;
    }

    public int getUpgradeStatus() {
        return upgradeStatus;
    }

    public int getType() {
        return type;
    }

    public int getUpgradeType() {
        return upgradeType;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getVersion() {
        return version;
    }

    public String getUpgradingDesc() {
        return upgradingDesc;
    }
}
