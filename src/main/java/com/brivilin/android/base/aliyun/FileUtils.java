package com.brivilin.android.base.aliyun;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import java.io.File;

/**
 * Folders for the pictures and videos taken from the device cameras, and opening the gallery.
 */
public class FileUtils {

    /** The app's media folder with sub appended, created when missing, ending in a separator. */
    public static String getPath(String sub, Context context) {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_DCIM);
        if (base == null) {
            base = context.getFilesDir();
        }
        return ensure(new File(base, sub == null ? "" : sub));
    }

    /** The cache folder for recorded videos and snapshots, ending in a separator. */
    public static String getCacheVideoPath(Context context) {
        return ensure(new File(context.getCacheDir(), "video"));
    }

    private static String ensure(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /** Opens the gallery. */
    public static void openMedia(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            activity.startActivity(intent);
        } catch (android.content.ActivityNotFoundException ignored) {
            // no gallery app
        }
    }
}
