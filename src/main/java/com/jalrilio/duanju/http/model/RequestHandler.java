/*
 * Turns an OkHttp response into the object a listener expects. A Response type gets the raw
 * response untouched; every other type needs a 2xx status. After that, String gets the body text
 * and anything else is parsed by Gson. Parse failures are rethrown as IOException, and requestFail
 * logs each error before passing it on unchanged.
 */
package com.jalrilio.duanju.http.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.request.HttpRequest;
import com.jalrilio.duanju.other.MLog;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 请求处理类: reads each answer of the backend into the type its listener was declared with,
 * with Gson — HttpData<Bean> for the JSON envelope, the plain text for String. An answer with
 * another code than 10000 still reaches onHttpSuccess; the callers read isSuccess() there.
 * A failed HTTP status or an unreadable body goes to onHttpFail.
 */
public final class RequestHandler implements IRequestHandler {

    private final Application mApplication;
    private final Gson mGson = new Gson();

    public RequestHandler(Application application) {
        mApplication = application;
    }

    @Override
    public Object requestSuccess(HttpRequest<?> httpRequest, Response response, Type type) throws Exception {
        // This check comes before the status check, so a caller asking for Response also receives
        // 4xx and 5xx answers and must read the body itself.
        if (Response.class.equals(type)) {
            return response;
        }
        if (!response.isSuccessful()) {
            throw new IOException("HTTP " + response.code() + " " + response.message());
        }
        ResponseBody body = response.body();
        // An OkHttp body can be read only once. A missing body becomes "", which a String listener
        // receives as is.
        String text = body == null ? "" : body.string();
        if (String.class.equals(type)) {
            return text;
        }
        // A listener of Any/Object gets the envelope with its data left as parsed JSON
        Type target = Object.class.equals(type) ? HttpData.class : type;
        try {
            Object result = mGson.fromJson(text, target);
            // Gson returns null for an empty text, for example body "" parsed as HttpData, so that
            // case fails as "unreadable answer: empty body".
            if (result == null) {
                throw new JsonSyntaxException("empty body");
            }
            return result;
        } catch (JsonSyntaxException e) {
            throw new IOException("unreadable answer: " + e.getMessage(), e);
        }
    }

    @Override
    public Throwable requestFail(HttpRequest<?> httpRequest, Throwable throwable) {
        MLog.error("RequestHandler", throwable.getClass().getSimpleName() + ": " + throwable.getMessage());
        return throwable;
    }
}
