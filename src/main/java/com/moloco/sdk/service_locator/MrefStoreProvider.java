/*
 * Kotlin Function0 whose invoke returns ServiceLocator.UserTrackingModule.createMrefStore() as an
 * untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class MrefStoreProvider implements Function0 {
    public MrefStoreProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.UserTrackingModule.createMrefStore();
    }

    public MrefStoreProvider(int i) {}
}
