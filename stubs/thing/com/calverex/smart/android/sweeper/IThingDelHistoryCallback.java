/* Stand-in for the Thing IoT SDK: result of deleting sweeper records. */
package com.calverex.smart.android.sweeper;

public interface IThingDelHistoryCallback {
    void onSuccess();

    void onError(String errorCode, String errorMessage);
}
