/*
 * Reads and writes the watch history table through DBHelper's shared database, using one
 * process-wide instance from getInstance. Every public method is synchronized on that instance, so
 * its writes and reads never overlap. A write replaces the drama's row inside a transaction, and
 * reads map rows through cursorToEntry. Failures are logged through MLog rather than thrown: an
 * insert is dropped, the list query returns the rows read so far, and the single query returns
 * null.
 */
package com.jalrilio.duanju.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrilio.duanju.database.table.LookHistoryEntry;
import com.jalrilio.duanju.other.MLog;

import java.util.ArrayList;
import java.util.List;

// 观看历史：每部剧一行（按剧 id），记录看到第几集、看到哪里
public class LookHistoryDao {

    private static final String TAG = "LookHistoryDao";

    /**
     * Declared volatile, so a thread that skips the lock in getInstance sees a fully built
     * instance.
     */
    private static volatile LookHistoryDao instance;

    private LookHistoryDao() {}

    public static LookHistoryDao getInstance() {
        // Uses double-checked locking. The outer check avoids the lock once the instance exists,
        // and the inner check stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (LookHistoryDao.class) {
                if (instance == null) {
                    instance = new LookHistoryDao();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps one row per drama: the row of the same id is replaced by this one.
     */
    public synchronized void insertHistory(LookHistoryEntry entry) {
        if (entry == null) {
            return;
        }
        try {
            SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(LookHistoryEntry.ID, entry.getId());
            values.put(LookHistoryEntry.VOD_NAME, entry.getVod_name());
            values.put(LookHistoryEntry.THEME, entry.getTheme());
            values.put(LookHistoryEntry.ICON_TYPE, entry.getIcon_type());
            values.put(LookHistoryEntry.VOD_PIC, entry.getVod_pic());
            values.put(LookHistoryEntry.VOD_ISEND, entry.getVod_isend());
            values.put(LookHistoryEntry.VOD_TOTAL, entry.getVod_total());
            values.put(LookHistoryEntry.VOD_SERIAL, entry.getVod_serial());
            values.put(LookHistoryEntry.DURATION, entry.getDuration());
            values.put(LookHistoryEntry.LOOK_POSITION, entry.getLook_position());
            values.put(LookHistoryEntry.COLLECTION_ID, entry.getCollection_id());
            values.put(LookHistoryEntry.COLLECTION_NAME, entry.getCollection_name());
            values.put(LookHistoryEntry.COLLECTION_ORDER, entry.getCollection_order());
            values.put(LookHistoryEntry.IS_LOCAL, entry.getIs_local());
            values.put(LookHistoryEntry.VIEW_COUNT, entry.getView_count());
            values.put(LookHistoryEntry.UPDATE_TIME, entry.getUpdate_time());
            // endTransaction commits only when setTransactionSuccessful was reached. An exception
            // before that point rolls the delete back, and the old row stays.
            db.beginTransaction();
            try {
                // Deleting by id first keeps one row per drama. For example, saving drama 12 at
                // episode 3 and then at episode 5 leaves only the episode 5 row.
                db.delete(LookHistoryEntry.TABLE_NAME, LookHistoryEntry.ID + "=?",
                        new String[]{String.valueOf(entry.getId())});
                db.insert(LookHistoryEntry.TABLE_NAME, null, values);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        } catch (Exception e) {
            // Any failure ends here, including a database that will not open; the caller gets no
            // sign of it.
            MLog.error(TAG, "插入观看历史失败: " + e);
        }
    }

    /**
     * Every drama watched, the latest first; empty when there is none or the table can't be read.
     */
    public synchronized List<LookHistoryEntry> queryHistory() {
        // Made before the try, so the caller always gets a list and never null.
        List<LookHistoryEntry> list = new ArrayList<>();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = DBHelper.getInstance().getReadableDatabase();
            // Sorted newest first by update time; for example, times 100, 300 and 200 come back as
            // 300, 200, 100. Rows with equal times have no set order.
            cursor = db.rawQuery("SELECT * FROM " + LookHistoryEntry.TABLE_NAME + " ORDER BY "
                    + LookHistoryEntry.UPDATE_TIME + " DESC", null);
            while (cursor.moveToNext()) {
                list.add(cursorToEntry(cursor));
            }
        } catch (Exception e) {
            MLog.error(TAG, "查询观看历史失败: " + e);
        } finally {
            // Closed on every path, including after a mapping that throws part way through.
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }

    /**
     * The history of one drama, or null when it was never watched.
     */
    public synchronized LookHistoryEntry queryItemHistory(int vodId) {
        Cursor cursor = null;
        try {
            SQLiteDatabase db = DBHelper.getInstance().getReadableDatabase();
            cursor = db.rawQuery("SELECT * FROM " + LookHistoryEntry.TABLE_NAME + " WHERE "
                    + LookHistoryEntry.ID + "=?", new String[]{String.valueOf(vodId)});
            // Only the first row is read; insertHistory's delete before each insert leaves at most
            // one row per id.
            if (cursor.moveToFirst()) {
                // The finally block still runs after this return, so the cursor is closed before
                // the entry reaches the caller.
                return cursorToEntry(cursor);
            }
        } catch (Exception e) {
            MLog.error(TAG, "查询观看历史失败: " + e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * Each column is looked up by name, so the column order of SELECT * does not matter. A missing
     * column throws IllegalArgumentException, which the calling query catches and logs.
     */
    private LookHistoryEntry cursorToEntry(Cursor cursor) {
        LookHistoryEntry entry = new LookHistoryEntry();
        entry.setId(cursor.getInt(cursor.getColumnIndexOrThrow(LookHistoryEntry.ID)));
        entry.setVod_name(cursor.getString(cursor.getColumnIndexOrThrow(LookHistoryEntry.VOD_NAME)));
        entry.setTheme(cursor.getString(cursor.getColumnIndexOrThrow(LookHistoryEntry.THEME)));
        entry.setIcon_type(cursor.getInt(cursor.getColumnIndexOrThrow(LookHistoryEntry.ICON_TYPE)));
        entry.setVod_pic(cursor.getString(cursor.getColumnIndexOrThrow(LookHistoryEntry.VOD_PIC)));
        entry.setVod_isend(cursor.getInt(cursor.getColumnIndexOrThrow(LookHistoryEntry.VOD_ISEND)));
        entry.setVod_total(cursor.getInt(cursor.getColumnIndexOrThrow(LookHistoryEntry.VOD_TOTAL)));
        entry.setVod_serial(cursor.getInt(cursor.getColumnIndexOrThrow(LookHistoryEntry.VOD_SERIAL)));
        entry.setDuration(cursor.getLong(cursor.getColumnIndexOrThrow(LookHistoryEntry.DURATION)));
        entry.setLook_position(cursor.getLong(cursor.getColumnIndexOrThrow(LookHistoryEntry.LOOK_POSITION)));
        entry.setCollection_id(cursor.getInt(cursor.getColumnIndexOrThrow(LookHistoryEntry.COLLECTION_ID)));
        entry.setCollection_name(cursor.getString(cursor.getColumnIndexOrThrow(LookHistoryEntry.COLLECTION_NAME)));
        entry.setCollection_order(cursor.getInt(cursor.getColumnIndexOrThrow(LookHistoryEntry.COLLECTION_ORDER)));
        entry.setIs_local(cursor.getInt(cursor.getColumnIndexOrThrow(LookHistoryEntry.IS_LOCAL)));
        entry.setView_count(cursor.getInt(cursor.getColumnIndexOrThrow(LookHistoryEntry.VIEW_COUNT)));
        entry.setUpdate_time(cursor.getLong(cursor.getColumnIndexOrThrow(LookHistoryEntry.UPDATE_TIME)));
        return entry;
    }
}
