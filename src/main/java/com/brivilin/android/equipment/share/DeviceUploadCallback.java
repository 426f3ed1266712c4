/*
 * Callback pair for a device share upload: the uploaded beans on success, a message and error code
 * on failure.
 */
package com.brivilin.android.equipment.share;

import com.brivilin.android.equipment.share.bean.SaveDeviceShareUploadBean;

import java.util.List;

public interface DeviceUploadCallback {
    void onSuccess(List<SaveDeviceShareUploadBean> uploadBean);
    void onFail(String msg,int errorCode);
}
