/*
 * Migration whose migrate passes the given database straight to DivStorageImpl.brilliant; the
 * class itself holds no state.
 */
package com.yandex.div.storage;

import com.yandex.div.storage.database.DatabaseOpenHelper;
import com.yandex.div.storage.database.Migration;

public final class brilliant implements Migration {
    public brilliant() {}

    @Override
    public final void migrate(DatabaseOpenHelper.Database database) {
        DivStorageImpl.brilliant(database);
    }

    public brilliant(int i) {}
}
