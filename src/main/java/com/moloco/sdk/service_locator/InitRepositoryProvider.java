/*
 * Raw Kotlin Function0 whose invoke returns ServiceLocator.InitModule.createInitRepository() as an
 * untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class InitRepositoryProvider implements Function0 {
    public InitRepositoryProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.InitModule.createInitRepository();
    }

    public InitRepositoryProvider(int i) {}
}
