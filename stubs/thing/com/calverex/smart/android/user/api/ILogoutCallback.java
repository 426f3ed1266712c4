/* Stand-in for the Thing IoT SDK: result of logging out. */
package com.calverex.smart.android.user.api;

public interface ILogoutCallback {
    void onSuccess();

    void onError(String code, String error);
}
