/* Stand-in for the Thing IoT SDK: a cloud user. */
package com.calverex.smart.android.user.bean;

public class User {
    private final String uid;
    private final String phoneCode;

    public User(String uid, String phoneCode) {
        this.uid = uid;
        this.phoneCode = phoneCode;
    }

    public String getUid() {
        return uid;
    }

    public String getPhoneCode() {
        return phoneCode;
    }
}
