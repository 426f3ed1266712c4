// Stand-in for RichAuth's sign-in page settings (com.rich.oauth.core.UIConfigBuild): the builder keeps each
// setting by its name; the page itself is never shown here (see RichAuth).
package com.rich.oauth.core;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class UIConfigBuild {
    private final Map<String, Object> settings;

    private UIConfigBuild(Map<String, Object> settings) {
        this.settings = Collections.unmodifiableMap(settings);
    }

    public Object get(String name) {
        return settings.get(name);
    }

    public static class Builder {
        private final Map<String, Object> settings = new LinkedHashMap<>();

        private Builder put(String name, Object... values) {
            settings.put(name, values.length == 1 ? values[0] : Arrays.asList(values));
            return this;
        }

        public Builder setAuthContentView(android.view.View v0) {
            return put("authContentView", v0);
        }

        public Builder setStatusBar(int v0, boolean v1) {
            return put("statusBar", v0, v1);
        }

        public Builder setFitsSystemWindows(boolean v0) {
            return put("fitsSystemWindows", v0);
        }

        public Builder setNumberColor(int v0) {
            return put("numberColor", v0);
        }

        public Builder setNumberSize(int v0, boolean v1) {
            return put("numberSize", v0, v1);
        }

        public Builder setNumberOffsetX(int v0) {
            return put("numberOffsetX", v0);
        }

        public Builder setNumFieldOffsetY(int v0) {
            return put("numFieldOffsetY", v0);
        }

        public Builder setLoginBtnBg(int v0) {
            return put("loginBtnBg", v0);
        }

        public Builder setLoginBtnText(String v0) {
            return put("loginBtnText", v0);
        }

        public Builder setLoginBtnTextSize(int v0) {
            return put("loginBtnTextSize", v0);
        }

        public Builder setLoginBtnWidth(int v0) {
            return put("loginBtnWidth", v0);
        }

        public Builder setLoginBtnHight(int v0) {
            return put("loginBtnHight", v0);
        }

        public Builder setLoginBtnTextColor(int v0) {
            return put("loginBtnTextColor", v0);
        }

        public Builder setLogBtnOffsetY(int v0) {
            return put("logBtnOffsetY", v0);
        }

        public Builder setLogBtnMarginLeft(int v0) {
            return put("logBtnMarginLeft", v0);
        }

        public Builder setLogBtnMarginRight(int v0) {
            return put("logBtnMarginRight", v0);
        }

        public Builder setProtocolSelected(boolean v0) {
            return put("protocolSelected", v0);
        }

        public Builder setProtocol(String v0, String v1) {
            return put("protocol", v0, v1);
        }

        public Builder setSecondProtocol(String v0, String v1) {
            return put("secondProtocol", v0, v1);
        }

        public Builder setPrivacyContentText(String v0) {
            return put("privacyContentText", v0);
        }

        public Builder setPrivacyColor(int v0, int v1) {
            return put("privacyColor", v0, v1);
        }

        public Builder setPrivacyOffsetY(int v0) {
            return put("privacyOffsetY", v0);
        }

        public Builder setPrivacyMarginLeft(int v0) {
            return put("privacyMarginLeft", v0);
        }

        public Builder setPrivacyMarginRight(int v0) {
            return put("privacyMarginRight", v0);
        }

        public Builder setPrivacyTextSize(int v0) {
            return put("privacyTextSize", v0);
        }

        public Builder setClauseBaseColor(int v0) {
            return put("clauseBaseColor", v0);
        }

        public Builder setClauseColor(int v0) {
            return put("clauseColor", v0);
        }

        public Builder setIsGravityCenter(boolean v0) {
            return put("isGravityCenter", v0);
        }

        public Builder setCheckBoxLocation(int v0) {
            return put("checkBoxLocation", v0);
        }

        public Builder setCheckBoxImageWidth(int v0) {
            return put("checkBoxImageWidth", v0);
        }

        public Builder setCheckBoxImageheight(int v0) {
            return put("checkBoxImageheight", v0);
        }

        public Builder setPrivacyNavReturnBackClauseLayoutResID(int v0) {
            return put("privacyNavReturnBackClauseLayoutResID", v0);
        }

        public Builder setPrivacyNavBgColor(int v0) {
            return put("privacyNavBgColor", v0);
        }

        public Builder setPrivacyNavTextColor(int v0) {
            return put("privacyNavTextColor", v0);
        }

        public Builder setPrivacyNavTextSize(int v0) {
            return put("privacyNavTextSize", v0);
        }

        public Builder setAutoClosAuthPage(boolean v0) {
            return put("autoClosAuthPage", v0);
        }

        public Builder setAppLanguageType(int v0) {
            return put("appLanguageType", v0);
        }

        public UIConfigBuild build() {
            return new UIConfigBuild(new LinkedHashMap<>(settings));
        }
    }
}
