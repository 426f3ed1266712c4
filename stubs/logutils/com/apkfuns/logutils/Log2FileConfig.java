/* Stand-in for LogUtils' log-file settings (com.apkfuns.logutils): whether log lines also go to a
 * file, the folder, the file-name pattern (%d{date pattern}) and the engine that writes them. */
package com.apkfuns.logutils;

import com.apkfuns.logutils.file.LogFileEngine;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Log2FileConfig {

    boolean enabled;
    String path;
    String nameFormat = "%d{yyyyMMdd}.txt";
    LogFileEngine engine;

    Log2FileConfig() {
    }

    public Log2FileConfig configLog2FileEnable(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public Log2FileConfig configLog2FilePath(String path) {
        this.path = path;
        return this;
    }

    public Log2FileConfig configLog2FileNameFormat(String nameFormat) {
        this.nameFormat = nameFormat;
        return this;
    }

    public Log2FileConfig configLogFileEngine(LogFileEngine engine) {
        this.engine = engine;
        return this;
    }

    /** Writes what is buffered to the file, on the engine's thread. */
    public void flushAsync() {
        if (engine != null) {
            engine.flushAsync();
        }
    }

    /** Today's log file, or null when no folder is set. */
    public File getLogFile() {
        if (path == null) {
            return null;
        }
        return new File(path, LogUtils.formatDates(nameFormat, new Date()));
    }

    boolean canWrite() {
        return enabled && engine != null && path != null;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
    }
}
