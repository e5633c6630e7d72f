/*
 * Kotlin Function0 whose invoke returns ServiceLocator.TimeModule.createClock() as an Object; the
 * int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class ClockProvider implements Function0 {
    public ClockProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.TimeModule.createClock();
    }

    public ClockProvider(int i) {}
}
