/*
 * Raw Kotlin Function0 whose invoke returns
 * ServiceLocator.NetworkModule.createConnectivityMonitor() as an untyped Object; the extra int
 * constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class ConnectivityMonitorProvider implements Function0 {
    public ConnectivityMonitorProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.NetworkModule.createConnectivityMonitor();
    }

    public ConnectivityMonitorProvider(int i) {}
}
