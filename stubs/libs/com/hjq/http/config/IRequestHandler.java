// Stand-in for EasyHttp's com.hjq.http.config.IRequestHandler (not served): turns a response into the listener's result type.
package com.hjq.http.config;

import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

public interface IRequestHandler {

    /** Reads the response into an object of the given type; throws to make the request fail. */
    Object requestSuccess(HttpRequest<?> httpRequest, Response response, Type type) throws Exception;

    /** Maps a failure (network, status or parsing) to the throwable the listener receives. */
    Throwable requestFail(HttpRequest<?> httpRequest, Throwable throwable);
}
