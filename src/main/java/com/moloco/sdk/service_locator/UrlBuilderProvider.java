/*
 * Kotlin Function0 whose invoke returns ServiceLocator.NetworkModule.createUrlBuilder() as an
 * untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class UrlBuilderProvider implements Function0 {
    public UrlBuilderProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.NetworkModule.createUrlBuilder();
    }

    public UrlBuilderProvider(int i) {}
}
