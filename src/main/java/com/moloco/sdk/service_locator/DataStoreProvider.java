/*
 * Kotlin Function0 whose invoke returns ServiceLocator.PersistenceModule.createDataStore() as an
 * untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class DataStoreProvider implements Function0 {
    public DataStoreProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.PersistenceModule.createDataStore();
    }

    public DataStoreProvider(int i) {}
}
