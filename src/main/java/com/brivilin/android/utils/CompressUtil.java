/*
 * Writes a file or a directory tree into a new zip archive. zipFileAtPath opens the output and
 * picks the starting point. addFolder walks directories recursively and builds entry names
 * relative to the source root, and addFile copies one file's bytes into its own entry. Any
 * IOException ends the work with false.
 */
package com.brivilin.android.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zips a file or folder (the log upload).
 */
public class CompressUtil {

    /** Writes sourcePath (a file, or a folder with its files) to the zip at zipPath. */
    public static boolean zipFileAtPath(String sourcePath, String zipPath) {
        File source = new File(sourcePath);
        if (!source.exists()) {
            return false;
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipPath))) {
            if (source.isDirectory()) {
                // Empty prefix: entries are named relative to the folder, so its own name is left
                // out of the archive; logs/a/b.txt is stored as a/b.txt.
                addFolder(out, source, "");
            } else {
                addFile(out, source, source.getName());
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static void addFolder(ZipOutputStream out, File folder, String prefix) throws IOException {
        File[] files = folder.listFiles();
        // listFiles gives null when the folder can't be read, and that folder is then skipped; a
        // folder with no files adds no entry.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                addFolder(out, file, prefix + file.getName() + "/");
            } else {
                addFile(out, file, prefix + file.getName());
            }
        }
    }

    private static void addFile(ZipOutputStream out, File file, String name) throws IOException {
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
        out.closeEntry();
    }
}
