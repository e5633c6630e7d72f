/*
 * Single SQLiteOpenHelper for short.db, created lazily with double-checked locking on the
 * application context. On first creation it builds a table for every class in
 * DBConstant.DB_CLASSES. When upgrading from version 1 it adds the download_status table from
 * DownloadEntry.
 */
package com.jalrilio.duanju.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.jalrilio.duanju.app.AppApplication;
import com.jalrilio.duanju.database.table.DownloadEntry;

// 自定义的DBHelper，统一管理数据库，包含数据库创建，版本更新，表的创建
public class DBHelper extends SQLiteOpenHelper {
    @SuppressLint("StaticFieldLeak")
    private static volatile DBHelper instance;


    private DBHelper(Context context) {
        // 确定数据库的名字和版本
        this(context, DBConstant.DB_NAME, null, DBConstant.DB_VERSION);

    }

    public static DBHelper getInstance() {
        if (instance == null) {
            synchronized (DBHelper.class) {
                if (instance == null) {
                    instance = new DBHelper(AppApplication.Companion.getInstance());
                }
            }
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //创建数据库，按实体类建表
        TableHelper.createTablesByClasses(db, DBConstant.DB_CLASSES);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only an upgrade that starts from version 1 does any work; an upgrade from version 2 or
        // later leaves the schema unchanged.
        if (oldVersion == 1) {
            TableHelper.createTable(db, DownloadEntry.class, "download_status");
        }
    }

    private DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

}
