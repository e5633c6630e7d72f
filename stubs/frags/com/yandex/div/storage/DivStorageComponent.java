// Stand-in for DivKit's DivStorageComponent (DivKit is not served here; obfuscated member name as called): opens no database.
package com.yandex.div.storage;

public class DivStorageComponent {
    public static final Companion Companion = new Companion();
    public static final class Companion {
        public com.yandex.div.storage.database.DatabaseOpenHelper adventure(android.content.Context context, String name, int version, com.yandex.div.storage.database.DatabaseOpenHelper.CreateCallback createCallback, com.yandex.div.storage.database.DatabaseOpenHelper.UpgradeCallback upgradeCallback) { return null; }
    }
}
