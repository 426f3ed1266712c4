/*
 * Saves bitmaps and video files into the shared gallery, choosing the method by SDK level. Before
 * Android Q, an image is saved with insertImage once camera and storage permission are granted. A
 * video is byte-copied into DCIM and then scanned. From Q on, both are inserted as MediaStore rows
 * and their bytes written through the ContentResolver. Failures are printed or logged. Only the
 * video methods report success through a boolean. The class can also rotate a video by 90 degrees
 * with EpEditor.
 */
package com.brivilin.android.shop;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;
import VideoHandle.OnEditorListener;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.brivilin.android.base.manager.AppManager;
import com.brivilin.android.base.permission.PermissionHelper;
import com.brivilin.android.utils.PggLog;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Android Q 保存图片到公共图库工具类
 */
public class ImageUtils {

    /**
     * 保存图片到公共图库
     *
     * @param context     上下文
     * @param bitmap      图片bitmap
     * @param title       图片标题
     * @param description 图片描述
     */
    public static void saveBitmapToGallery(Context context, Bitmap bitmap, String title, String description) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveBitmapToGalleryApi29(context, bitmap, title, description);
        } else {
            saveBitmapToGalleryApi28(context, bitmap, title, description);
        }
    }

    /**
     * Android Q版本以下存储方法
     *
     * @param context     上下文
     * @param bitmap      图片bitmap
     * @param title       图片标题
     * @param description 图片描述
     */
    private static void saveBitmapToGalleryApi28(Context context, Bitmap bitmap, String title, String description) {
        // Permission is asked for against the current foreground activity. The save runs only in
        // onSuccess, and onFailure is empty, so a denial drops the image without any notice.
        PermissionHelper.reqCameraAndSDcard(AppManager.getAppManager().getCurrentActivity(), new PermissionHelper.PermissionListener() {
            @Override
            public void onSuccess() {
                try {
                    // Any exception here, including a failed insert, is printed and the save is
                    // abandoned.
                    Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                            title, description));
                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {

            }
        });

    }

    /**
     * Android Q及以上版本存储方法
     *
     * @param context     上下文
     * @param bitmap      图片bitmap
     * @param title       图片标题
     * @param description 图片描述
     */
    private static void saveBitmapToGalleryApi29(Context context, Bitmap bitmap, String title, String description) {
        final ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, title);
        values.put(MediaStore.Images.ImageColumns.DESCRIPTION, description);
        // The whole PNG is held in memory before the write. PNG is lossless, so the quality value
        // 100 has no effect.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        //将位图压缩为PNG格式并将其存储在指定的ByteArrayOutputStream中.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
        byte[] stream = bos.toByteArray();
        // A null Uri means the row could not be created. The method then returns without writing
        // bytes or broadcasting.
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return;
        }
        try {
            //返回给定uri的输出流
            OutputStream outputStream = context.getContentResolver().openOutputStream(uri);
            //将字节数据写入给定的打开流
            if (outputStream != null) {
                outputStream.write(stream);
                //完成
                outputStream.close();
            }
            // Sent only when the write path raised no IOException, including the case where
            // openOutputStream gave null.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 保存视频到图库的方法
     *
     * @param context       上下文
     * @param videoFilePath 文件路径
     */
    public static boolean saveVideoToAlbum(Context context, String videoFilePath) {
        //Android 10以下版本保存视频到系统相册
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return saveVideoToAlbumBeforeQ(context, videoFilePath);
        }
        //Android 10及以上保存视频到系统相册
        else {
            return saveVideoToAlbumAfterQ(context, videoFilePath);
        }
    }

    /**
     * 保存视频到相册-Android10以上
     *
     * @param context       上下文
     * @param videoFilePath 视频文件路径
     */
    private static boolean saveVideoToAlbumAfterQ(Context context, String videoFilePath) {

        try {
            ContentResolver resolver = context.getContentResolver();
            // One timestamp is used, so DATE_TAKEN, DATE_MODIFIED and DATE_ADDED all match.
            long currentTimeMillis = System.currentTimeMillis();
            File videoFile = new File(videoFilePath);
            ContentValues videoContentValues = getVideoContentValues(context, videoFile, currentTimeMillis);

            Uri videoCollection = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            Uri uri = resolver.insert(videoCollection, videoContentValues);

            //将文件内容复制到mediastore
            copyFileAfterQ(context, resolver, videoFile, uri);
            // After the copy, the values are cleared so the update below changes only IS_PENDING,
            // setting it to 0.
            videoContentValues.clear();
            videoContentValues.put(MediaStore.Video.Media.IS_PENDING, 0);
            context.getContentResolver().update(uri, videoContentValues, null, null);

            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return true;
        } catch (Exception e) {
            // Any failure, such as a null Uri from insert or an IOException while copying, is
            // logged and gives false.
            PggLog.e(e);
            return false;
        }
    }

    /**
     *  视频旋转
     * @param context   上下文
     * @param videoFile 视频文件
     * @param newVideoPath  新视频旋转后的路径
     * @param editorListener 回调监听
     */
    public static void videoRotation(Context context, File videoFile, String newVideoPath, OnEditorListener editorListener) {
        EpVideo epVideo = new EpVideo(videoFile.getAbsolutePath());
        // Turns the video by 90 degrees. The result is written to newVideoPath and reported
        // through editorListener.
        epVideo.rotation(90, false);
        EpEditor.OutputOption outputOption = new EpEditor.OutputOption(newVideoPath);
        EpEditor.exec(epVideo, outputOption, editorListener);
    }

    /**
     * 保存视频到系统相册-Android10以下
     */
    private static boolean saveVideoToAlbumBeforeQ(Context context, String videoFilePath) {
        // The copy keeps the source file's name inside the public DCIM folder. FileOutputStream
        // truncates, so a file already there with that name is replaced.
        File dcimDirFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        File videoFile = new File(videoFilePath);

        File dcimFile = new File(dcimDirFile, File.separator + videoFile.getName());

        FileInputStream inputStream = null;
        BufferedOutputStream outputStream = null;
        try {
            inputStream = new FileInputStream(videoFile);
            outputStream = new BufferedOutputStream(new FileOutputStream(dcimFile));
            // Copies in 1 KB chunks until read returns -1 at end of file.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, len);
            }
            //把文件插入到系统图库
            MediaScannerConnection.scanFile(context, new String[]{dcimFile.getAbsolutePath()}, new String[]{"video/*"}, (path, uri) -> {
            });

            // true means the bytes were copied and a scan was requested. The scan callback is
            // empty, so indexing is not awaited.
            return true;
        } catch (Exception e) {
            PggLog.e(e);
        } finally {
            // Closing the BufferedOutputStream also flushes its last buffered bytes to the DCIM
            // file.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                PggLog.e(e);
            }
        }

        // Reached only after an exception in the copy.
        return false;
    }

    /**
     * 适配Android10
     * 不支持重命名
     */
    private static void copyFileAfterQ(Context context, ContentResolver resolver, File sourceFile, Uri uri) throws IOException {

        // On devices below Q, or when the app targets below Q, this returns without copying
        // anything.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.Q) {

            return;
        }
        // try-with-resources closes the MediaStore stream even if Files.copy throws. The
        // IOException still goes to the caller.
        try (OutputStream outputStream = resolver.openOutputStream(uri)) {
            Files.copy(sourceFile.toPath(), outputStream);
        }
    }

    /**
     * 获取视频文件ContentValues
     */
    public static ContentValues getVideoContentValues(Context context, File file, long timestamp) {
        // On Q and above, RELATIVE_PATH puts the video under DCIM/<package name>. Older versions
        // leave the location to the caller.
        ContentValues values = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + context.getPackageName());
        }

        // The file name is used as both title and display name. The MIME type is always video/mp4,
        // whatever the file holds.
        values.put(MediaStore.Video.Media.TITLE, file.getName());
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, timestamp);
        values.put(MediaStore.Video.Media.DATE_MODIFIED, timestamp);
        values.put(MediaStore.Video.Media.DATE_ADDED, timestamp);
        // File.length() gives 0 for a missing file, so SIZE would be 0.
        values.put(MediaStore.Video.Media.SIZE, file.length());

        return values;
    }

}
