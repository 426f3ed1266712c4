/* Stand-in for the Thing IoT SDK: progress of a firmware upgrade. */
package com.calverex.smart.sdk.api;

import com.calverex.smart.sdk.bean.OTAErrorMessageBean;

public interface IOtaListener {
    void onSuccess(int type);

    void onFailure(int type, String code, String error);

    void onFailureWithText(int type, String code, OTAErrorMessageBean messageBean);

    void onProgress(int type, int progress);

    void onTimeout(int type);

    void onStatusChanged(int type, int status);
}
