/*
 * Kotlin Function0 whose invoke returns ServiceLocator.AdModule.createAdLoader() as an untyped
 * Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class AdLoaderProvider implements Function0 {
    public AdLoaderProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.AdModule.createAdLoader();
    }

    public AdLoaderProvider(int i) {}
}
