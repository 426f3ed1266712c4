package com.brivilin.android.base.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Locale;

/**
 * File and folder helpers: deleting, sizes for the cache screen, log-folder upkeep and making new
 * media visible in the gallery.
 */
public class FileUtil {
    /** Log files kept in the log folder. */
    static final int MAX_LOG_FILES = 7;

    /** Deletes a file, or a folder with everything in it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    public static boolean deleteDirectory(String path) {
        return path != null && deleteFile(new File(path));
    }

    /** Deletes the file at path, or the contents of the folder at path. */
    public static void clearDirectory(String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        } else {
            deleteFile(file);
        }
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** Bytes in the file or folder. */
    public static long getDirectorySize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirectorySize(child);
            }
        }
        return size;
    }

    /** A size as B, KB, MB or GB. */
    public static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double value = size;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    /** Keeps the newest MAX_LOG_FILES files of the log folder and deletes the older ones. */
    public static void cleanLogFilesIfNecessary(String path) {
        File[] files = path == null ? null : new File(path).listFiles(File::isFile);
        if (files == null || files.length <= MAX_LOG_FILES) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        for (int i = MAX_LOG_FILES; i < files.length; i++) {
            deleteFile(files[i]);
        }
    }

    /** Deletes the empty .txt files of the folder. */
    public static void deleteFileForTxt(String path) {
        File[] files = path == null ? null : new File(path).listFiles((dir, name) -> name.endsWith(".txt"));
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.length() == 0) {
                deleteFile(file);
            }
        }
    }

    /** Tells the media scanner about a new picture or video so that the gallery shows it. */
    public static void scanFile(Context context, String path) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }
}
