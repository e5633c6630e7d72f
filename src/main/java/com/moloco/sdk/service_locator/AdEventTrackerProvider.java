/*
 * Raw Kotlin Function0 whose invoke returns ServiceLocator.AdModule.createAdEventTracker() as an
 * untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class AdEventTrackerProvider implements Function0 {
    public AdEventTrackerProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.AdModule.createAdEventTracker();
    }

    public AdEventTrackerProvider(int i) {}
}
