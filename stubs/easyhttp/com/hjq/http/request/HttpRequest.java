/*
 * Stand-in for EasyHttp's HttpRequest: one request bound to a lifecycle. The fields of the
 * IRequestApi become its parameters (named by @HttpRename, headers by @HttpHeader, skipped by
 * @HttpIgnore), the server gives the host, OkHttp sends it on a worker thread, the configured
 * handler turns the reply into the type the listener names, and the listener is called on the main
 * thread unless its lifecycle has been destroyed by then.
 */
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestClient;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class HttpRequest<T extends HttpRequest<?>> {

    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "EasyHttp");
        thread.setDaemon(true);
        return thread;
    });

    private final LifecycleOwner mOwner;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private IRequestApi mApi;
    private long mDelay;
    private Object mTag;

    HttpRequest(LifecycleOwner owner) {
        mOwner = owner;
    }

    public T api(IRequestApi api) {
        mApi = api;
        return (T) this;
    }

    public T delay(long delay) {
        mDelay = delay;
        return (T) this;
    }

    public T tag(Object tag) {
        mTag = tag;
        return (T) this;
    }

    /** Builds the OkHttp request for this method from the full address, parameters and headers. */
    abstract Request.Builder createRequest(String url, HttpParams params, HttpHeaders headers);

    /** Sends the request after the delay; the listener's type argument is what the reply is read as. */
    public void request(OnHttpListener<?> listener) {
        Type type = listenerType(listener.getClass());
        mMainHandler.postDelayed(() -> start((OnHttpListener) listener, type), mDelay);
    }

    private void start(OnHttpListener listener, Type type) {
        if (isDestroyed()) {
            return;
        }
        EasyConfig config = EasyConfig.getInstance();
        Call call;
        try {
            call = newCall(config);
        } catch (Exception e) {
            listener.onFail(config.getHandler().requestFail(this, e));
            return;
        }
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                call.cancel();
            }
        };
        mOwner.getLifecycle().addObserver(observer);
        listener.onStart(call);
        EXECUTOR.execute(() -> {
            Object result = null;
            Exception error = null;
            try {
                result = execute(config, call, type);
            } catch (Exception e) {
                error = config.getHandler().requestFail(this, e);
            }
            Object finalResult = result;
            Exception finalError = error;
            mMainHandler.post(() -> {
                mOwner.getLifecycle().removeObserver(observer);
                if (isDestroyed()) {
                    return;
                }
                if (finalError == null) {
                    // The cache flag is always false because this stub keeps no cache, while
                    // EasyHttp can answer from its cache and passes true then.
                    listener.onSucceed(finalResult, false);
                } else {
                    listener.onFail(finalError);
                }
                listener.onEnd(call);
            });
        });
    }

    /** Runs the call, retrying a failed connection as often as the configuration says. */
    private Object execute(EasyConfig config, Call call, Type type) throws Exception {
        int retry = config.getRetryCount();
        while (true) {
            try (Response response = call.execute()) {
                if (config.isLogEnabled()) {
                    Log.d("EasyHttp", response.code() + " " + call.request().url());
                }
                return config.getHandler().requestSucceed(this, response, type);
            } catch (IOException e) {
                if (retry-- <= 0 || call.isCanceled()) {
                    throw e;
                }
                Thread.sleep(config.getRetryTime());
                call = call.clone();
            }
        }
    }

    Call newCall(EasyConfig config) throws IllegalAccessException {
        IRequestServer server = mApi instanceof IRequestServer ? (IRequestServer) mApi : config.getServer();
        String url = server.getHost() + mApi.getApi();
        HttpUrl fixed = HttpUrl.parse(url);
        // EasyHttp itself sends to the host as given, so this rewrite happens only in the stub.
        if (fixed != null && fixed.host().endsWith(".example")) {
            // a host under the reserved name .example can't be reached here: the configured server answers for it
            HttpUrl base = HttpUrl.get(config.getServer().getHost());
            url = fixed.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
        }

        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        for (Map.Entry<String, String> entry : config.getHeaders().entrySet()) {
            headers.put(entry.getKey(), entry.getValue());
        }
        for (Map.Entry<String, Object> entry : config.getParams().entrySet()) {
            params.put(entry.getKey(), entry.getValue());
        }
        for (Class<?> c = mApi.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || field.isAnnotationPresent(HttpIgnore.class)) {
                    continue;
                }
                field.setAccessible(true);
                Object value = field.get(mApi);
                HttpRename rename = field.getAnnotation(HttpRename.class);
                String name = rename != null ? rename.value() : field.getName();
                if (field.isAnnotationPresent(HttpHeader.class)) {
                    headers.put(name, value == null ? null : String.valueOf(value));
                } else {
                    params.put(name, value);
                }
            }
        }
        if (config.getInterceptor() != null) {
            config.getInterceptor().interceptArguments(this, params, headers);
        }

        Request.Builder builder = createRequest(url, params, headers).tag(mTag);
        for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        OkHttpClient client = mApi instanceof IRequestClient ? ((IRequestClient) mApi).getOkHttpClient() : config.getClient();
        return client.newCall(builder.build());
    }

    boolean isDestroyed() {
        return mOwner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED;
    }

    void runOnMain(Runnable runnable) {
        mMainHandler.post(runnable);
    }

    /** The type argument that the listener's class gives OnHttpListener, directly or through a superclass such as HttpCallback. */
    static Type listenerType(Class<?> c) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == OnHttpListener.class) {
                    return argument((ParameterizedType) t);
                }
            }
            Type s = c.getGenericSuperclass();
            if (s instanceof ParameterizedType && OnHttpListener.class.isAssignableFrom((Class<?>) ((ParameterizedType) s).getRawType())) {
                return argument((ParameterizedType) s);
            }
        }
        return Object.class;
    }

    private static Type argument(ParameterizedType type) {
        Type argument = type.getActualTypeArguments()[0];
        return argument instanceof Class || argument instanceof ParameterizedType ? argument : Object.class;
    }
}
