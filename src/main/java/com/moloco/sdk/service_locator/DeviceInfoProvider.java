/*
 * Kotlin Function0 whose invoke returns ServiceLocator.DeviceModule.createDeviceInfo() as an
 * untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class DeviceInfoProvider implements Function0 {
    public DeviceInfoProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.DeviceModule.createDeviceInfo();
    }

    public DeviceInfoProvider(int i) {}
}
