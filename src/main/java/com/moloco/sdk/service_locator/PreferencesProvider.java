/*
 * Raw Kotlin Function0 whose invoke returns ServiceLocator.PersistenceModule.createPreferences()
 * as an untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class PreferencesProvider implements Function0 {
    public PreferencesProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.PersistenceModule.createPreferences();
    }

    public PreferencesProvider(int i) {}
}
