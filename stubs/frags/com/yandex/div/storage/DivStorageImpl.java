// Stand-in for DivKit's DivStorageImpl (DivKit is not served here; obfuscated member name as called): no schema work.
package com.yandex.div.storage;

public class DivStorageImpl {
    public static void brilliant(com.yandex.div.storage.database.DatabaseOpenHelper.Database database) { }
}
