/*
 * Kotlin Function0 whose invoke returns ServiceLocator.DeviceModule.createNetworkInfo() as an
 * untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class NetworkInfoProvider implements Function0 {
    public NetworkInfoProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.DeviceModule.createNetworkInfo();
    }

    public NetworkInfoProvider(int i) {}
}
