/* Stand-in for LogUtils' log settings (com.apkfuns.logutils): whether to log to logcat, the tag and
 * the prefix each line gets. */
package com.apkfuns.logutils;

public class LogConfig {

    boolean allowLog = true;
    String tagPrefix = "LogUtils";
    boolean showBorders;
    String formatTag = "";

    LogConfig() {
    }

    public LogConfig configAllowLog(boolean allowLog) {
        this.allowLog = allowLog;
        return this;
    }

    public LogConfig configTagPrefix(String tagPrefix) {
        this.tagPrefix = tagPrefix;
        return this;
    }

    public LogConfig configShowBorders(boolean showBorders) {
        this.showBorders = showBorders;
        return this;
    }

    /** The prefix of each line: %d{date pattern}, %t thread, %c{n} calling class. */
    public LogConfig configFormatTag(String formatTag) {
        this.formatTag = formatTag;
        return this;
    }
}
