/*
 * Raw Kotlin Function0 whose invoke returns
 * ServiceLocator.UserTrackingModule.createUserTrackingService() as an untyped Object; the extra
 * int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class UserTrackingServiceProvider implements Function0 {
    public UserTrackingServiceProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.UserTrackingModule.createUserTrackingService();
    }

    public UserTrackingServiceProvider(int i) {}
}
