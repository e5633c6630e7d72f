/*
 * Kotlin Function0 whose invoke returns ServiceLocator.AdModule.createAdFactory() as an untyped
 * Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class AdFactoryProvider implements Function0 {
    public AdFactoryProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.AdModule.createAdFactory();
    }

    public AdFactoryProvider(int i) {}
}
