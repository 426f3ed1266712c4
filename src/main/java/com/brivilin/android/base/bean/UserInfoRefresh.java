/*
 * Carries one int, switchCheck. Its setter returns this, so creating and setting an instance fit
 * in one expression.
 */
package com.brivilin.android.base.bean;

public class UserInfoRefresh {

    private int switchCheck;

    public int getSwitchCheck() {
        return switchCheck;
    }

    public UserInfoRefresh setSwitchCheck(int switchCheck) {
        this.switchCheck = switchCheck;
        return this;
    }
}
