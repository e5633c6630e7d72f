/*
 * Raw Kotlin Function0 whose invoke returns ServiceLocator.InitModule.createInitTrackingService()
 * as an untyped Object; the extra int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class InitTrackingServiceProvider implements Function0 {
    public InitTrackingServiceProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.InitModule.createInitTrackingService();
    }

    public InitTrackingServiceProvider(int i) {}
}
