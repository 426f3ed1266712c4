/*
 * Asks the server about a newer app version. The current version string and an int id go out as
 * oldversion and id, and the reply is read into the four String fields of Bean through its getters
 * and setters.
 */
package com.brivilin.android.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

public class CheckAppVersionApi implements IRequestApi {
    @HttpRename("oldversion")
    String oldversion;

    @HttpRename("id")
    int id;

    /**
     * Both values are replaced on each call, and the method returns this for chaining.
     */
    public CheckAppVersionApi setParam(String oldversion,int id){
        this.oldversion=oldversion;
        this.id=id;
        return this;
    }

    @Override
    public String getApi() {
        return "/api/user/checkAppVersion";
    }

    /**
     * Reply holder in which all four values, including enforce, are Strings, so callers compare
     * the text of enforce rather than test a boolean.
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
