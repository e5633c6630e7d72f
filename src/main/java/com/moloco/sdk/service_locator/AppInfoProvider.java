/*
 * Kotlin Function0 whose invoke returns ServiceLocator.DeviceModule.createAppInfo() as an untyped
 * Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class AppInfoProvider implements Function0 {
    public AppInfoProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.DeviceModule.createAppInfo();
    }

    public AppInfoProvider(int i) {}
}
