/* Stand-in for EasyHttp's DownloadRequest: saves the reply of an address into a file, reporting progress on the main thread. */
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.config.RequestUrl;
import com.hjq.http.exception.HttpException;
import com.hjq.http.listener.OnDownloadListener;
import com.hjq.http.model.FileContentResolver;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpMethod;
import com.hjq.http.model.HttpParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DownloadRequest extends HttpRequest<DownloadRequest> {

    private HttpMethod mMethod = HttpMethod.GET;
    private File mFile;
    private OnDownloadListener mListener;

    public DownloadRequest(LifecycleOwner owner) {
        super(owner);
    }

    public DownloadRequest method(HttpMethod method) {
        mMethod = method;
        return this;
    }

    public DownloadRequest file(File file) {
        mFile = file;
        return this;
    }

    public DownloadRequest url(String url) {
        return api(new RequestUrl(url));
    }

    public DownloadRequest listener(OnDownloadListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    Request.Builder createRequest(String url, HttpParams params, HttpHeaders headers) {
        if (mMethod == HttpMethod.POST) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            return new Request.Builder().url(url).post(form.build());
        }
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
            builder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return new Request.Builder().url(builder.build()).get();
    }

    /**
     * The download runs at once, ignoring delay(), and the lifecycle is checked only before
     * sending, while EasyHttp waits out the delay and cancels the download when the lifecycle is
     * destroyed.
     */
    public void start() {
        runOnMain(() -> {
            if (isDestroyed()) {
                return;
            }
            Call call;
            try {
                call = newCall(EasyConfig.getInstance());
            } catch (Exception e) {
                mListener.onError(mFile, e);
                mListener.onEnd(mFile);
                return;
            }
            mListener.onStart(mFile);
            EXECUTOR.execute(() -> {
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        throw new HttpException("HTTP " + response.code());
                    }
                    save(response.body());
                    runOnMain(() -> mListener.onComplete(mFile));
                } catch (Exception e) {
                    runOnMain(() -> mListener.onError(mFile, e));
                }
                runOnMain(() -> mListener.onEnd(mFile));
            });
        });
    }

    private void save(ResponseBody body) throws Exception {
        long total = body.contentLength();
        OutputStream out;
        if (mFile instanceof FileContentResolver) {
            out = ((FileContentResolver) mFile).openOutputStream();
        } else {
            File parent = mFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            out = new FileOutputStream(mFile);
        }
        try (InputStream in = body.byteStream(); OutputStream o = out) {
            byte[] buffer = new byte[8192];
            long done = 0;
            int last = -1;
            int n;
            while ((n = in.read(buffer)) != -1) {
                o.write(buffer, 0, n);
                done += n;
                int progress = total > 0 ? (int) (done * 100 / total) : 0;
                if (progress != last) {
                    last = progress;
                    runOnMain(() -> mListener.onProgress(mFile, progress));
                }
            }
        }
    }
}
