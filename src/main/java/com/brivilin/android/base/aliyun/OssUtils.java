package com.brivilin.android.base.aliyun;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider;
import com.alibaba.sdk.android.oss.common.utils.IOUtils;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.brivilin.android.api.Constant;
import com.brivilin.android.appication.AppApplication;
import com.brivilin.android.base.utils.TextUtil;
import com.brivilin.android.utils.HawkUtil;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Downloads the sweeper's map files from the object storage (OSS) through the OSS SDK. The storage
 * endpoint is the app's server address (Constant.BASE_API); requests are signed with a temporary
 * credential (STS) that the server hands the signed-in user at STS_PATH, in the app's reply envelope.
 */
public class OssUtils {
    /** Bucket of the device map files. */
    static final String MAP_BUCKET = "map";
    /** Server path of the temporary storage credential. */
    static final String STS_PATH = "/api/oss/getStsToken";

    private final Handler main = new Handler(Looper.getMainLooper());

    /** The current map of a device. */
    public void download(String productKey, String deviceName, ossCb cb) {
        download(productKey + "/" + deviceName + "/" + MAP_BUCKET, cb);
    }

    /** The object under objectKey. */
    public void download(String objectKey, ossCb cb) {
        GetObjectRequest request = new GetObjectRequest(MAP_BUCKET, objectKey);
        if (TextUtil.isEmpty(objectKey)) {
            main.post(() -> cb.error(request, new ClientException("no object key"), null));
            return;
        }
        OSSAuthCredentialsProvider sts = new OSSAuthCredentialsProvider(Constant.BASE_API + STS_PATH + "?token=" + HawkUtil.getUserToken());
        sts.setDecoder(reply -> JsonParser.parseString(reply).getAsJsonObject().get("data").toString());
        ClientConfiguration conf = new ClientConfiguration();
        // the Host header the SDK sends when the endpoint is an IP address: the bucket's own host
        conf.setIpWithHeader(MAP_BUCKET + "." + Uri.parse(Constant.BASE_API).getAuthority());
        new OSSClient(AppApplication.getInstance(), Constant.BASE_API, sts, conf).asyncGetObject(request,
                new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                    @Override
                    public void onSuccess(GetObjectRequest req, GetObjectResult result) {
                        // read here, off the main thread
                        try (InputStream in = result.getObjectContent()) {
                            byte[] bytes = IOUtils.readStreamAsBytesArray(in);
                            main.post(() -> cb.ok(new ByteArrayInputStream(bytes), bytes.length));
                        } catch (IOException e) {
                            main.post(() -> cb.error(req, new ClientException(e), null));
                        }
                    }

                    @Override
                    public void onFailure(GetObjectRequest req, ClientException clientException, ServiceException serviceException) {
                        main.post(() -> cb.error(req, clientException, serviceException));
                    }
                });
    }
}
