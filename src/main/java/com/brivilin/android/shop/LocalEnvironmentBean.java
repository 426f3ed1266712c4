/*
 * Holds app and device environment details: version name and code, platform, system version,
 * language and vendor. Each setter returns this, so they can be chained, as in new
 * LocalEnvironmentBean().setVersionCode(12).setPlatform(p). The fields are private and have no
 * getters, so only this class or reflection, such as a JSON serializer, can read them.
 */
package com.brivilin.android.shop;

public class LocalEnvironmentBean {
    private String versionName;
    private int versionCode;
    private String platform;
    private String systemVersion;
    private String language;
    private String vendor;

    public LocalEnvironmentBean setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public LocalEnvironmentBean setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public LocalEnvironmentBean setPlatform(String platform) {
        this.platform = platform;
        return this;
    }

    public LocalEnvironmentBean setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
        return this;
    }

    public LocalEnvironmentBean setLanguage(String language) {
        this.language = language;
        return this;
    }

    public LocalEnvironmentBean setVendor(String vendor) {
        this.vendor = vendor;
        return this;
    }
}
