/* Stand-in for the Thing IoT SDK: state of the transfer channel. */
package com.calverex.smart.home.sdk.callback;

public interface IThingTransferCallback {
    void onConnectSuccess();

    void onConnectError(String code, String error);
}
