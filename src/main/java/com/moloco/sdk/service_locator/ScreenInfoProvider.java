/*
 * Kotlin Function0 whose invoke returns ServiceLocator.DeviceModule.createScreenInfo() as an
 * untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class ScreenInfoProvider implements Function0 {
    public ScreenInfoProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.DeviceModule.createScreenInfo();
    }

    public ScreenInfoProvider(int i) {}
}
