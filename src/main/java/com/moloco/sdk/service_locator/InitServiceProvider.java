/*
 * Kotlin Function0 whose invoke returns ServiceLocator.InitModule.createInitService() as an
 * untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class InitServiceProvider implements Function0 {
    public InitServiceProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.InitModule.createInitService();
    }

    public InitServiceProvider(int i) {}
}
