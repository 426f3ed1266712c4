/* Stand-in for AppUpdate's AppUpdate (com.open.hule.library.entity): what UpdateManager is to
 * offer: the new version's download address, the dialog texts, whether the update is forced and the
 * APK's MD5. */
package com.open.hule.library.entity;

public class AppUpdate {

    private String newVersionUrl;
    private int updateResourceId;
    private int updateTitle;
    private int updateContentTitle;
    private boolean silentMode;
    private int forceUpdate;
    private String md5;

    public String getNewVersionUrl() {
        return newVersionUrl;
    }

    /** The layout the library's own dialog was drawn from. */
    public int getUpdateResourceId() {
        return updateResourceId;
    }

    public int getUpdateTitle() {
        return updateTitle;
    }

    public int getUpdateContentTitle() {
        return updateContentTitle;
    }

    public boolean isSilentMode() {
        return silentMode;
    }

    /** 1: the update cannot be put off. */
    public int getForceUpdate() {
        return forceUpdate;
    }

    public String getMd5() {
        return md5;
    }

    public static class Builder {
        private final AppUpdate update = new AppUpdate();

        public Builder newVersionUrl(String url) {
            update.newVersionUrl = url;
            return this;
        }

        public Builder updateResourceId(int layout) {
            update.updateResourceId = layout;
            return this;
        }

        public Builder updateTitle(int title) {
            update.updateTitle = title;
            return this;
        }

        public Builder updateContentTitle(int title) {
            update.updateContentTitle = title;
            return this;
        }

        public Builder isSilentMode(boolean silent) {
            update.silentMode = silent;
            return this;
        }

        public Builder forceUpdate(int force) {
            update.forceUpdate = force;
            return this;
        }

        public Builder md5(String md5) {
            update.md5 = md5;
            return this;
        }

        public AppUpdate build() {
            return update;
        }
    }
}
