/*
 * Request and server description for the HTTP library that returns an empty string for the host,
 * the API path and the alternate host; neither constructor stores any state.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestServer;

import org.jetbrains.annotations.NotNull;

public final class CloudApi implements IRequestApi, IRequestServer {
    public CloudApi() {}

    @NotNull
    @Override
    public String getHost() {
        return "";
    }
    @NotNull
    @Override
    public String getApi() {
        return "";
    }

    @NotNull
    @Override
    public String getAnotherHost() {
        return "";
    }

    public CloudApi(int i) {}
}
