// Stand-in for the ad SDK's metrics http client (com.moloco.sdk.acm.http.AcmHttpClient): a plain ktor client on
// OkHttp that hands back every response whatever its status.
package com.moloco.sdk.acm.http;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;

import kotlin.Unit;

public final class AcmHttpClient {
    private AcmHttpClient() {
    }

    public static Unit configure(HttpClientConfig<?> config) {
        config.setExpectSuccess(false);
        return Unit.INSTANCE;
    }

    public static HttpClient create() {
        return HttpClientKt.HttpClient(OkHttp.INSTANCE, AcmHttpClient::configure);
    }
}
