/*
 * One row of a recharge history: amount and paytime are both strings kept exactly as received, so
 * any sum or date sorting must parse them first.
 */
package com.brivilin.android.base.bean;

import java.io.Serializable;

/**
 * One SIM recharge of a locator.
 */
public class LocatorRechargeRecordBean implements Serializable {
    private String amount;
    private String paytime;

    public String getAmount() { return amount; }
    public void setAmount(String amount) { this.amount = amount; }
    public String getPaytime() { return paytime; }
    public void setPaytime(String paytime) { this.paytime = paytime; }
}
