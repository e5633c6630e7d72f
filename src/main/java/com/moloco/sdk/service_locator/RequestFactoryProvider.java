/*
 * Raw Kotlin Function0 whose invoke returns ServiceLocator.NetworkModule.createRequestFactory() as
 * an untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class RequestFactoryProvider implements Function0 {
    public RequestFactoryProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.NetworkModule.createRequestFactory();
    }

    public RequestFactoryProvider(int i) {}
}
