package com.brivilin.android.base.aliyun;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;

import java.io.InputStream;

/**
 * Result of an OssUtils download, on the main thread.
 */
public interface ossCb {
    /** The object's content and its length in bytes. */
    void ok(InputStream inputStream, long length);

    /** The download failed: clientException for a network or setting fault, serviceException for an answer of the storage. */
    void error(GetObjectRequest request, ClientException clientException, ServiceException serviceException);
}
