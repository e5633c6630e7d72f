// Stand-in for DivKit's DatabaseOpenHelperProvider (DivKit is not served here).
package com.yandex.div.storage.database;

public interface DatabaseOpenHelperProvider {
    DatabaseOpenHelper provide(android.content.Context context, String name, int version, DatabaseOpenHelper.CreateCallback createCallback, DatabaseOpenHelper.UpgradeCallback upgradeCallback);
}
