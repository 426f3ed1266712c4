/*
 * Builds the same request and reads the same reply shape as CheckAppVersionApi, but targets the
 * checkAppVersionV1 path. oldversion and id are sent, and the reply fills the four String fields
 * of Bean.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class CheckAppVersionApiV1 implements IRequestApi {
    @HttpRename("oldversion")
    String oldversion;

    @HttpRename("id")
    int id;

    /**
     * Replaces both fields on every call and returns this so the request can be chained.
     */
    public CheckAppVersionApiV1 setParam(String oldversion,int id){
        this.oldversion=oldversion;
        this.id=id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/user/checkAppVersionV1";
    }

    /**
     * All four reply values are Strings; enforce arrives as text rather than as a boolean, and the
     * download url and upgrade text are kept exactly as received.
     */
    public final static class Bean{
        private String enforce;
        private String downloadurl;
        private String newversion;
        private String upgradetext;

        public String getDownloadurl() {
            return downloadurl;
        }

        public void setDownloadurl(String downloadurl) {
            this.downloadurl = downloadurl;
        }

        public String getEnforce() {
            return enforce;
        }

        public void setEnforce(String enforce) {
            this.enforce = enforce;
        }

        public String getNewversion() {
            return newversion;
        }

        public void setNewversion(String newversion) {
            this.newversion = newversion;
        }

        public String getUpgradetext() {
            return upgradetext;
        }

        public void setUpgradetext(String upgradetext) {
            this.upgradetext = upgradetext;
        }
    }
}
