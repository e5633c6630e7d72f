/*
 * Raw Kotlin Function0 whose invoke returns ServiceLocator.UserTrackingModule.createIdGenerator()
 * as an untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class IdGeneratorProvider implements Function0 {
    public IdGeneratorProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.UserTrackingModule.createIdGenerator();
    }

    public IdGeneratorProvider(int i) {}
}
