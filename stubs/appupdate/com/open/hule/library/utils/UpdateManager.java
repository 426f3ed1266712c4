/* Stand-in for AppUpdate's UpdateManager (com.open.hule.library.utils): offers the new version in a
 * dialog (or not, in silent mode), downloads the APK with Android's DownloadManager, checks its MD5
 * when one is given and opens the system installer. The dialog is a plain AlertDialog with the given
 * title and content title, not the given layout. */
package com.open.hule.library.utils;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.open.hule.library.entity.AppUpdate;

import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public class UpdateManager {

    private static final String APK_MIME = "application/vnd.android.package-archive";

    public void startUpdate(Context context, AppUpdate appUpdate) {
        if (appUpdate == null || TextUtils.isEmpty(appUpdate.getNewVersionUrl())) {
            return;
        }
        if (appUpdate.isSilentMode()) {
            download(context, appUpdate);
            return;
        }
        boolean forced = appUpdate.getForceUpdate() == 1;
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setCancelable(!forced)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> download(context, appUpdate));
        if (appUpdate.getUpdateTitle() != 0) {
            builder.setTitle(appUpdate.getUpdateTitle());
        }
        if (appUpdate.getUpdateContentTitle() != 0) {
            builder.setMessage(appUpdate.getUpdateContentTitle());
        }
        if (!forced) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        builder.show();
    }

    private void download(Context context, AppUpdate appUpdate) {
        final Context app = context.getApplicationContext();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(appUpdate.getNewVersionUrl()))
                .setMimeType(APK_MIME)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(app, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        final long id = manager.enqueue(request);
        ContextCompat.registerReceiver(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
                    return;
                }
                app.unregisterReceiver(this);
                Uri apk = succeeded(manager, id) ? manager.getUriForDownloadedFile(id) : null;
                if (apk == null || !md5Matches(app, apk, appUpdate.getMd5())) {
                    Toast.makeText(app, "Update download failed", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent install = new Intent(Intent.ACTION_VIEW)
                        .setDataAndType(apk, APK_MIME)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                app.startActivity(install);
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED);
    }

    private static boolean succeeded(DownloadManager manager, long id) {
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id))) {
            return cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
                    == DownloadManager.STATUS_SUCCESSFUL;
        }
    }

    private static boolean md5Matches(Context context, Uri apk, String expected) {
        if (TextUtils.isEmpty(expected)) {
            return true;
        }
        try (InputStream in = context.getContentResolver().openInputStream(apk)) {
            if (in == null) {
                return false;
            }
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            String actual = String.format("%032x", new BigInteger(1, digest.digest()));
            return actual.equalsIgnoreCase(expected);
        } catch (Exception e) {
            return false;
        }
    }
}
