/* Stand-in for LogUtils' LogFileEngine (com.apkfuns.logutils.file): writes log lines to a file. */
package com.apkfuns.logutils.file;

import java.io.File;

public interface LogFileEngine {

    void writeToFile(File logFile, String logContent);

    void flushAsync();

    void release();
}
