/*
 * Kotlin Function0 whose invoke returns ServiceLocator.NetworkModule.createHttpClient() as an
 * untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class HttpClientProvider implements Function0 {
    public HttpClientProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.NetworkModule.createHttpClient();
    }

    public HttpClientProvider(int i) {}
}
