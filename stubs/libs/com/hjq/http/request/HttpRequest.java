// Stand-in for EasyHttp's com.hjq.http.request.HttpRequest (not served): builds a request from an IRequestApi object's
// fields (under their @HttpRename names), sends it through OkHttp with the configured retries, hands the response to the
// IRequestHandler and calls the listener on the main thread.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestServer;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.model.ResponseClass;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class HttpRequest<T extends HttpRequest<?>> {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "EasyHttp");
        thread.setDaemon(true);
        return thread;
    });

    /** The requests under way, for cancelByTag. */
    private static final List<HttpRequest<?>> RUNNING = new ArrayList<>();

    private final LifecycleOwner lifecycleOwner;
    private IRequestApi requestApi;
    private Object tag;
    private volatile Call call;
    private volatile boolean canceled;

    protected HttpRequest(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    /** "GET" or "POST". */
    protected abstract String getRequestMethod();

    public T api(IRequestApi api) {
        this.requestApi = api;
        return (T) this;
    }

    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    public static void cancelByTag(Object tag) {
        if (tag == null) {
            return;
        }
        synchronized (RUNNING) {
            for (HttpRequest<?> request : RUNNING) {
                if (tag.equals(request.tag)) {
                    request.canceled = true;
                    Call running = request.call;
                    if (running != null) {
                        running.cancel();
                    }
                }
            }
        }
    }

    /** Sends the request on a background thread; the listener hears of it on the main thread. */
    public void request(OnHttpListener<?> listener) {
        OnHttpListener callback = listener;
        IRequestHandler handler = EasyConfig.getInstance().getHandler();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Type type = listenerType(listener);
        synchronized (RUNNING) {
            RUNNING.add(this);
        }
        runOnMain(mainHandler, () -> {
            if (callback != null && isLifecycleActive()) {
                callback.onHttpStart(requestApi);
            }
        });
        EXECUTOR.execute(() -> {
            Object result = null;
            Throwable failure = null;
            try (Response response = send()) {
                result = handler.requestSuccess(this, response, type);
            } catch (Throwable throwable) {
                failure = handler.requestFail(this, throwable);
            }
            synchronized (RUNNING) {
                RUNNING.remove(this);
            }
            Object finalResult = result;
            Throwable finalFailure = failure;
            mainHandler.post(() -> {
                if (callback == null || !isLifecycleActive()) {
                    return;
                }
                // A request cancelled by tag gives its listener no result, only the end.
                if (!canceled) {
                    if (finalFailure == null) {
                        callback.onHttpSuccess(finalResult);
                    } else {
                        callback.onHttpFail(finalFailure);
                    }
                }
                callback.onHttpEnd(requestApi);
            });
        });
    }

    /** Sends the request on the calling thread and returns the handler's result. */
    public <R> R execute(ResponseClass<R> responseClass) throws Exception {
        IRequestHandler handler = EasyConfig.getInstance().getHandler();
        try (Response response = send()) {
            return (R) handler.requestSuccess(this, response, responseClass.getType());
        } catch (Throwable throwable) {
            Throwable failure = handler.requestFail(this, throwable);
            if (failure instanceof Exception) {
                throw (Exception) failure;
            }
            if (failure instanceof Error) {
                throw (Error) failure;
            }
            throw new Exception(failure);
        }
    }

    /** Sends the request; after an I/O failure it waits the retry time and tries the server's other host, as often as set. */
    private Response send() throws Exception {
        EasyConfig config = EasyConfig.getInstance();
        IRequestServer server = requestApi instanceof IRequestServer ? (IRequestServer) requestApi : config.getServer();
        String host = server.getHost();
        int attempt = 0;
        while (true) {
            Call newCall = config.getClient().newCall(createRequest(host));
            call = newCall;
            if (canceled) {
                newCall.cancel();
            }
            try {
                return newCall.execute();
            } catch (IOException e) {
                if (canceled || attempt >= config.getRetryCount()) {
                    throw e;
                }
                attempt++;
                Thread.sleep(config.getRetryTime());
                host = server.getAnotherHost();
            }
        }
    }

    private Request createRequest(String host) throws IllegalAccessException {
        EasyConfig config = EasyConfig.getInstance();
        HttpParams params = new HttpParams();
        HttpHeaders headers = new HttpHeaders();
        for (Map.Entry<String, String> header : config.getHeaders().entrySet()) {
            headers.put(header.getKey(), header.getValue());
        }
        for (Class<?> type = requestApi.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || Modifier.isTransient(field.getModifiers()) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                HttpRename rename = field.getAnnotation(HttpRename.class);
                params.put(rename != null ? rename.value() : field.getName(), field.get(requestApi));
            }
        }
        if (config.getInterceptor() != null) {
            config.getInterceptor().interceptArguments(this, params, headers);
        }

        Headers.Builder headersBuilder = new Headers.Builder();
        for (Map.Entry<String, String> header : headers.getHeaders().entrySet()) {
            headersBuilder.addUnsafeNonAscii(header.getKey(), header.getValue());
        }
        String url = host + requestApi.getApi();
        Request.Builder builder = new Request.Builder().headers(headersBuilder.build());
        if ("GET".equals(getRequestMethod())) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> param : params.getParams().entrySet()) {
                for (Object value : values(param.getValue())) {
                    urlBuilder.addQueryParameter(param.getKey(), String.valueOf(value));
                }
            }
            return builder.url(urlBuilder.build()).get().build();
        }
        return builder.url(url).post(createBody(params)).build();
    }

    /** A form body, or a multipart one when a parameter holds a file. */
    private static RequestBody createBody(HttpParams params) {
        boolean multipart = false;
        for (Object value : params.getParams().values()) {
            for (Object item : values(value)) {
                multipart |= item instanceof File;
            }
        }
        if (!multipart) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> param : params.getParams().entrySet()) {
                for (Object value : values(param.getValue())) {
                    form.add(param.getKey(), String.valueOf(value));
                }
            }
            return form.build();
        }
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> param : params.getParams().entrySet()) {
            for (Object value : values(param.getValue())) {
                if (value instanceof File) {
                    File file = (File) value;
                    body.addFormDataPart(param.getKey(), file.getName(),
                            RequestBody.create(file, MediaType.parse("application/octet-stream")));
                } else {
                    body.addFormDataPart(param.getKey(), String.valueOf(value));
                }
            }
        }
        return body.build();
    }

    /** A collection's elements, or the value alone. */
    private static Collection<?> values(Object value) {
        if (value instanceof Collection) {
            return (Collection<?>) value;
        }
        List<Object> single = new ArrayList<>(1);
        single.add(value);
        return single;
    }

    private boolean isLifecycleActive() {
        return lifecycleOwner == null
                || lifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED;
    }

    private static void runOnMain(Handler mainHandler, Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /** The type argument the listener was declared with, e.g. HttpData<Bean> for HttpCallbackProxy<HttpData<Bean>>. */
    private static Type listenerType(OnHttpListener<?> listener) {
        if (listener == null) {
            return Object.class;
        }
        for (Class<?> type = listener.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            Type superclass = type.getGenericSuperclass();
            if (superclass instanceof ParameterizedType
                    && OnHttpListener.class.isAssignableFrom((Class<?>) ((ParameterizedType) superclass).getRawType())) {
                Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[0];
                if (!(argument instanceof java.lang.reflect.TypeVariable)) {
                    return argument;
                }
            }
            for (Type face : type.getGenericInterfaces()) {
                if (face instanceof ParameterizedType && ((ParameterizedType) face).getRawType() == OnHttpListener.class) {
                    Type argument = ((ParameterizedType) face).getActualTypeArguments()[0];
                    if (!(argument instanceof java.lang.reflect.TypeVariable)) {
                        return argument;
                    }
                }
            }
        }
        return Object.class;
    }
}
