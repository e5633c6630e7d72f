/*
 * Database open-helper provider that hands every argument of provide, unchanged, to
 * DivStorageComponent.Companion.adventure and returns the helper that call builds.
 */
package com.yandex.div.storage;

import android.content.Context;

import com.yandex.div.storage.database.DatabaseOpenHelper;
import com.yandex.div.storage.database.DatabaseOpenHelperProvider;

public final class adventure_2 implements DatabaseOpenHelperProvider {
    public adventure_2() {}

    @Override
    public final DatabaseOpenHelper provide(Context context, String name, int version, DatabaseOpenHelper.CreateCallback createCallback, DatabaseOpenHelper.UpgradeCallback upgradeCallback) {
        return DivStorageComponent.Companion.adventure(context, name, version, createCallback, upgradeCallback);
    }

    /**
     * The int constructor ignores its argument, so instances built either way behave the same.
     */
    public adventure_2(int i) {}
}
