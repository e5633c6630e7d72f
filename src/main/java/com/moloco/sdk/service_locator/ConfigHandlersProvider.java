/*
 * Raw Kotlin Function0 whose invoke returns ServiceLocator.ConfigModule.createConfigHandlers() as
 * an untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class ConfigHandlersProvider implements Function0 {
    public ConfigHandlersProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.ConfigModule.createConfigHandlers();
    }

    public ConfigHandlersProvider(int i) {}
}
