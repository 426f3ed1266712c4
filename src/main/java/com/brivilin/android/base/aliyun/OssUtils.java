package com.brivilin.android.base.aliyun;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.brivilin.android.base.utils.SavePreferencesData;
import com.brivilin.android.base.utils.TextUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the sweeper's map files from the object storage: an object is read over HTTP at
 * "base address / object key". The base address is the setting OSS_BASE_URL.
 */
public class OssUtils {
    /** Setting (SavePreferencesData) holding the base address of the map storage. */
    public static final String OSS_BASE_URL = "oss_base_url";
    /** Bucket of the device map files. */
    static final String MAP_BUCKET = "map";

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());

    /** The current map of a device. */
    public void download(String productKey, String deviceName, ossCb cb) {
        download(productKey + "/" + deviceName + "/" + MAP_BUCKET, cb);
    }

    /** The object under objectKey. */
    public void download(String objectKey, ossCb cb) {
        String base = new SavePreferencesData(null).getStringData(OSS_BASE_URL);
        GetObjectRequest request = new GetObjectRequest(MAP_BUCKET, objectKey);
        if (TextUtil.isEmpty(base) || TextUtil.isEmpty(objectKey)) {
            main.post(() -> cb.error(request, new ClientException("no map storage address or object key"), null));
            return;
        }
        String url = base.endsWith("/") ? base + objectKey : base + "/" + objectKey;
        new Thread(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    ServiceException se = new ServiceException(response.code(), response.message(), String.valueOf(response.code()), "", "", "");
                    main.post(() -> cb.error(request, null, se));
                    return;
                }
                byte[] bytes = response.body().bytes();
                main.post(() -> cb.ok(new ByteArrayInputStream(bytes), bytes.length));
            } catch (IOException | IllegalArgumentException e) {
                main.post(() -> cb.error(request, new ClientException(e), null));
            }
        }, "oss-download").start();
    }
}
