/*
 * Kotlin Function0 whose invoke returns ServiceLocator.AnalyticsModule.createAnalytics() as an
 * untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class AnalyticsProvider implements Function0 {
    public AnalyticsProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.AnalyticsModule.createAnalytics();
    }

    public AnalyticsProvider(int i) {}
}
