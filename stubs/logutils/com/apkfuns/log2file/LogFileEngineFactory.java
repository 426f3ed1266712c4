/* Stand-in for Log2File's LogFileEngineFactory (com.apkfuns.log2file): appends log lines to their
 * file on one background thread, buffered until flushAsync or a change of file. */
package com.apkfuns.log2file;

import android.content.Context;

import com.apkfuns.logutils.file.LogFileEngine;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogFileEngineFactory implements LogFileEngine {

    /** One writer thread for every engine of the process. */
    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "log2file");
        thread.setDaemon(true);
        return thread;
    });
    private File openFile;
    private BufferedWriter writer;

    public LogFileEngineFactory(Context context) {
    }

    @Override
    public void writeToFile(final File logFile, final String logContent) {
        WRITER.execute(() -> {
            try {
                if (!logFile.equals(openFile)) {
                    close();
                    File dir = logFile.getParentFile();
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    writer = new BufferedWriter(new FileWriter(logFile, true));
                    openFile = logFile;
                }
                writer.write(logContent);
                writer.newLine();
            } catch (IOException e) {
                close();
            }
        });
    }

    @Override
    public void flushAsync() {
        WRITER.execute(() -> {
            if (writer != null) {
                try {
                    writer.flush();
                } catch (IOException e) {
                    close();
                }
            }
        });
    }

    @Override
    public void release() {
        WRITER.execute(this::close);
    }

    private void close() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
                // the file is given up either way
            }
        }
        writer = null;
        openFile = null;
    }
}
