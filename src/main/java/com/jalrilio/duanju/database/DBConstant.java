/*
 * Names the SQLite database file and its version numbers, and lists the entity classes whose
 * tables are built when the database is first created.
 */
package com.jalrilio.duanju.database;

import com.jalrilio.duanju.database.table.DownloadEntry;
import com.jalrilio.duanju.database.table.LookHistoryEntry;

// 应用数据库的接口，定义数据库名字，表集合等内容
public interface DBConstant {
    String DB_NAME = "short.db"; // 数据库名字
    int DB_VERSION = 2; // 默认版本
    int DB_VERSION_COLLECT = 1; // 收藏版本
    Class<?>[] DB_COLLECT_CLASSES = new Class[]{

    };
    Class<?>[] DB_CLASSES = new Class[]{
            LookHistoryEntry.class,
            DownloadEntry.class // 下载实体类
    };
}
