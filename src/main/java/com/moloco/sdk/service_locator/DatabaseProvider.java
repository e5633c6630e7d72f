/*
 * Kotlin Function0 whose invoke returns ServiceLocator.PersistenceModule.createDatabase() as an
 * untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class DatabaseProvider implements Function0 {
    public DatabaseProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.PersistenceModule.createDatabase();
    }

    public DatabaseProvider(int i) {}
}
