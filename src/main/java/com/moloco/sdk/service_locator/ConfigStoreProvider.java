/*
 * Kotlin Function0 whose invoke returns ServiceLocator.ConfigModule.createConfigStore() as an
 * untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class ConfigStoreProvider implements Function0 {
    public ConfigStoreProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.ConfigModule.createConfigStore();
    }

    public ConfigStoreProvider(int i) {}
}
