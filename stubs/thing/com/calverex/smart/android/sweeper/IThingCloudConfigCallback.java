/* Stand-in for the Thing IoT SDK: the file store (bucket) of a sweeper. */
package com.calverex.smart.android.sweeper;

public interface IThingCloudConfigCallback {
    void onConfigSuccess(String bucket);

    void onConfigError(String errorCode, String errorMessage);
}
