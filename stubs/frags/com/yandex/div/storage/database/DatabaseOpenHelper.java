// Stand-in for DivKit's storage database helper types (DivKit is not served here).
package com.yandex.div.storage.database;

public interface DatabaseOpenHelper {
    interface CreateCallback {}
    interface UpgradeCallback {}
    interface Database {}
}
