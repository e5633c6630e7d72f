/*
 * Turns AcmHttpClient.configure into a Kotlin one-argument function: the argument is cast to
 * HttpClientConfig and the call's result is returned.
 */
package com.moloco.sdk.acm.http;

import io.ktor.client.HttpClientConfig;

import kotlin.jvm.functions.Function1;

public final class HttpClientConfigurer implements Function1 {
    public HttpClientConfigurer() {
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-null argument of any other type throws ClassCastException at this cast.
        return AcmHttpClient.configure((HttpClientConfig) obj);
    }

    public HttpClientConfigurer(int flags) {
    }
}
