/*
 * Describes a request to the hangtag otaUpgrade endpoint. It takes the same devId and userId
 * parameters as the otaExecute request. Its Bean holds firmware version strings, an update type, a
 * status, content and a debug message.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import java.io.Serializable;

/*
* hangtagot更新
*/
public class LocatorUpgradeApi implements IRequestApi {

    @HttpRename("devId")
    private String devId;
    @HttpRename("userId")
    private Long userId;

    /**
     * Fills both parameters and returns this for chaining. The long is boxed into the Long field,
     * so userId is null before this call.
     */
    public LocatorUpgradeApi setArguments( String devId, long userId) {
        this.devId=devId;
        this.userId=userId;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/hangtag/apihangtag/otaUpgrade";
    }

    /**
     * Unlike the otaExecute Bean, this one implements Serializable, so a whole instance can be
     * written with Java serialization.
     */
    public final static class Bean implements Serializable {

        private int status;
        private int updateType;
        private String latestFwVersion;
        private String content;
        /**
         * lastFirmwareVersion and currentFirmwareVersion have getters but no setters, so only code
         * that writes the fields directly can fill them.
         */
        private String lastFirmwareVersion;
        private String currentFirmwareVersion;
        private String debugMsg;
        /**
         * currentFwVersion is a separate field from currentFirmwareVersion; each has its own
         * getter, and nothing here copies one into the other.
         */
        private String currentFwVersion;

        public String getLastFirmwareVersion() {
            return lastFirmwareVersion;
        }

        public String getCurrentFirmwareVersion() {
            return currentFirmwareVersion;
        }

        public String getCurrentFwVersion() {
            return currentFwVersion;
        }

        public void setCurrentFwVersion(String currentFwVersion) {
            this.currentFwVersion = currentFwVersion;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getUpdateType() {
            return updateType;
        }

        public void setUpdateType(int updateType) {
            this.updateType = updateType;
        }

        public String getLatestFwVersion() {
            return latestFwVersion;
        }

        public void setLatestFwVersion(String latestFwVersion) {
            this.latestFwVersion = latestFwVersion;
        }

        public String getDebugMsg() {
            return debugMsg;
        }

        public void setDebugMsg(String debugMsg) {
            this.debugMsg = debugMsg;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }


    }
}
