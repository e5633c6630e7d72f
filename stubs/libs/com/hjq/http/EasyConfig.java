// Stand-in for EasyHttp's com.hjq.http.EasyConfig (not served): the client, server, handler, interceptor and retries every request uses.
package com.hjq.http;

import com.hjq.http.config.IRequestHandler;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.config.IRequestServer;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

public final class EasyConfig {

    private static volatile EasyConfig instance;

    public static EasyConfig getInstance() {
        if (instance == null) {
            throw new IllegalStateException("EasyConfig.with(client)...into() has not run yet");
        }
        return instance;
    }

    public static EasyConfig with(OkHttpClient client) {
        return new EasyConfig(client);
    }

    private final OkHttpClient client;
    private IRequestServer server;
    private IRequestHandler handler;
    private IRequestInterceptor interceptor;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private int retryCount;
    private long retryTime = 2000;

    private EasyConfig(OkHttpClient client) {
        this.client = client;
    }

    public EasyConfig setServer(IRequestServer server) {
        this.server = server;
        return this;
    }

    public EasyConfig setHandler(IRequestHandler handler) {
        this.handler = handler;
        return this;
    }

    public EasyConfig setInterceptor(IRequestInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /** This stand-in logs nothing. */
    public EasyConfig setLogEnabled(boolean enabled) {
        return this;
    }

    public EasyConfig setRetryCount(int count) {
        this.retryCount = Math.max(count, 0);
        return this;
    }

    public EasyConfig setRetryTime(long millis) {
        this.retryTime = Math.max(millis, 0);
        return this;
    }

    /** A header sent with every request; an empty value is sent as it is. */
    public EasyConfig addHeader(String key, String value) {
        if (key != null && value != null) {
            synchronized (headers) {
                headers.put(key, value);
            }
        }
        return this;
    }

    public void into() {
        if (client == null) {
            throw new IllegalArgumentException("The OkHttp client is required");
        }
        if (server == null) {
            throw new IllegalArgumentException("The request server is required");
        }
        if (handler == null) {
            throw new IllegalArgumentException("The request handler is required");
        }
        instance = this;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public IRequestServer getServer() {
        return server;
    }

    public IRequestHandler getHandler() {
        return handler;
    }

    public IRequestInterceptor getInterceptor() {
        return interceptor;
    }

    public Map<String, String> getHeaders() {
        synchronized (headers) {
            return new LinkedHashMap<>(headers);
        }
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getRetryTime() {
        return retryTime;
    }
}
