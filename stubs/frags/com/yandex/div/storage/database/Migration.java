// Stand-in for DivKit's Migration (DivKit is not served here).
package com.yandex.div.storage.database;

public interface Migration {
    void migrate(DatabaseOpenHelper.Database database);
}
