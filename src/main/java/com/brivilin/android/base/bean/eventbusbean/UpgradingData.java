/*
 * Event carrying one boolean that tells receivers whether an upgrade is in progress.
 */
package com.brivilin.android.base.bean.eventbusbean;

/**
 * Describe:  通知界面，升级状态
 */
public class UpgradingData {
    public boolean isUpgrading;

    public UpgradingData(boolean isUpgrading) {
        this.isUpgrading = isUpgrading;
    }
}
