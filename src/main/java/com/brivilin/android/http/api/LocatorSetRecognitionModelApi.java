/*
 * Changes a device's recognition mode by posting to the shared updateConfig path. The sibling
 * refresh-mode request uses the same path, and this class sends only devId, userId and
 * recognition_mode.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.util.List;

public class LocatorSetRecognitionModelApi implements IRequestApi {

    @HttpRename("devId")
    private String devId;
    @HttpRename("userId")
    private Long userId;
    @HttpRename("recognition_mode")
    private String recognitionMode;

    /**
     * The argument order is devId, recognitionMode, userId, and recognitionMode is sent as a
     * String.
     */
    public LocatorSetRecognitionModelApi setArgumentsForRecognition(String devId, String recognitionMode, long userId){
        this.devId = devId;
        this.recognitionMode = recognitionMode;
        this.userId = userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/apihangtag/updateConfig";
    }

    public static final class Bean {

        /**
         * success is false when missing. update is a raw List, so its element type depends on the
         * parser, and it is null when absent.
         */
        private boolean success;
        private List update;

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public List getUpdate() {
            return update;
        }

        public void setUpdate(List update) {
            this.update = update;
        }
    }
}
