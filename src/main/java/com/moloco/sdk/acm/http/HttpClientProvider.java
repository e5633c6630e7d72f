/*
 * Turns AcmHttpClient.create into a no-argument Kotlin function, calling it again on each invoke
 * rather than keeping a result.
 */
package com.moloco.sdk.acm.http;

import kotlin.jvm.functions.Function0;

public final class HttpClientProvider implements Function0 {
    public HttpClientProvider() {
    }

    @Override
    public final Object invoke() {
        return AcmHttpClient.create();
    }

    public HttpClientProvider(int flags) {
    }
}
