/*
 * Kotlin Function0 whose invoke returns ServiceLocator.AdModule.createAdCache() as an untyped
 * Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class AdCacheProvider implements Function0 {
    public AdCacheProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.AdModule.createAdCache();
    }

    public AdCacheProvider(int i) {}
}
