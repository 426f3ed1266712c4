/* Stand-in for the Thing IoT SDK: result of a cloud or device call. */
package com.calverex.smart.sdk.api;

public interface IResultCallback {
    void onError(String code, String error);

    void onSuccess();
}
