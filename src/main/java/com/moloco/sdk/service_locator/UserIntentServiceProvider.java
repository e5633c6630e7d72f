/*
 * Raw Kotlin Function0 whose invoke returns
 * ServiceLocator.UserTrackingModule.createUserIntentService() as an untyped Object; the extra int
 * constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class UserIntentServiceProvider implements Function0 {
    public UserIntentServiceProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.UserTrackingModule.createUserIntentService();
    }

    public UserIntentServiceProvider(int i) {}
}
