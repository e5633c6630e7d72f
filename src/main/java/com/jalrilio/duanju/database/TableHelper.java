/*
 * Builds tables from annotated classes by reflection. createTablesByClasses takes each class's
 * @Table name and passes it to createTable. createTable writes an _id key plus one column per
 * @Column field, then runs the statement.
 */
package com.jalrilio.duanju.database;

import android.database.sqlite.SQLiteDatabase;

import com.jalrilio.duanju.database.local.annotation.Column;
import com.jalrilio.duanju.database.local.annotation.Table;
import com.jalrilio.duanju.database.local.annotation.Unique;

import java.lang.reflect.Field;

// 按实体类建表：表名取 @Table，列取带 @Column 的字段，@Unique 的列加唯一约束
public final class TableHelper {

    private TableHelper() {}

    /**
     * Creates one table for each class, under the name its @Table gives.
     */
    public static void createTablesByClasses(SQLiteDatabase db, Class<?>[] classes) {
        for (Class<?> clazz : classes) {
            Table table = clazz.getAnnotation(Table.class);
            // A class without @Table stops the loop with an exception, after the tables for the
            // classes before it were already made.
            if (table == null) {
                throw new IllegalArgumentException(clazz.getName() + " has no @Table");
            }
            createTable(db, clazz, table.name());
        }
    }

    /**
     * Creates the table when it does not exist yet: an autoincrement _id, then one column for each
     * @Column field (int, long and boolean as INTEGER, float and double as REAL, the rest TEXT).
     */
    public static void createTable(SQLiteDatabase db, Class<?> clazz, String tableName) {
        // IF NOT EXISTS leaves an existing table as it is, so a @Column field added later never
        // reaches a table already created.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(tableName)
                .append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
        // Only the class's own fields are read, not inherited ones, in the order reflection
        // returns them.
        for (Field field : clazz.getDeclaredFields()) {
            Column column = field.getAnnotation(Column.class);
            if (column == null) {
                continue;
            }
            // For example, a String field marked @Column with name vod_name and marked @Unique
            // adds ", vod_name TEXT UNIQUE".
            sql.append(", ").append(column.name()).append(' ').append(columnType(field.getType()));
            if (field.getAnnotation(Unique.class) != null) {
                sql.append(" UNIQUE");
            }
        }
        sql.append(')');
        db.execSQL(sql.toString());
    }

    private static String columnType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class || type == short.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        return "TEXT";
    }
}
