/*
 * Stores download records in the download_status table, each read or written as a DownloadEntry.
 * Every method is synchronized on the singleton, so calls from different threads run one at a
 * time. Each call fetches the writable database from DBHelper on demand. cursorToDownloadEntry
 * reads back the same snake_case columns that insertOrUpdateDownload writes. Single-row lookups,
 * updates and deletes match on url. Most failures are logged and turned into 0, false, null or an
 * empty list instead of being thrown.
 */
package com.jalrilio.duanju.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.jalrilio.duanju.database.table.DownloadEntry;
import com.jalrilio.duanju.other.MLog;

import java.util.ArrayList;
import java.util.List;

// 下载状态数据库操作类
public class DownloadDao {
    private static final String TAG = "DownloadDao";
    private static volatile DownloadDao instance;

    private DownloadDao() {}

    public static DownloadDao getInstance() {
        if (instance == null) {
            synchronized (DownloadDao.class) {
                if (instance == null) {
                    instance = new DownloadDao();
                }
            }
        }
        return instance;
    }

// 插入或更新下载记录
    public synchronized long insertOrUpdateDownload(DownloadEntry entry) {
        // A null entry or url returns 0 without touching the database, the same value returned for
        // any exception, so callers cannot tell these cases apart.
        if (entry == null || entry.getUrl() == null) {
            return 0;
        }
        
        try {
            SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
            if (db == null) {
                MLog.error(TAG, "数据库实例为null");
                return 0;
            }
            
            // The timestamp is also written back into the caller's entry; create_time is taken
            // from the entry as given and is not filled in here.
            entry.setUpdateTime(System.currentTimeMillis());
            ContentValues values = new ContentValues();
            values.put("url", entry.getUrl());
            values.put("title", entry.getTitle());
            values.put("episode", entry.getEpisode());
            values.put("episode_id", entry.getEpisodeId());
            values.put("series_id", entry.getSeriesId());
            values.put("thumbnail_url", entry.getThumbnailUrl());
            values.put("data_info", entry.getDataInfo());
            values.put("status", entry.getStatus());
            values.put("progress", entry.getProgress());
            values.put("downloaded_bytes", entry.getDownloadedBytes());
            values.put("total_bytes", entry.getTotalBytes());
            values.put("error_message", entry.getErrorMessage());
            values.put("download_speed", entry.getDownloadSpeed());
            values.put("create_time", entry.getCreateTime());
            values.put("update_time", entry.getUpdateTime());
            
            // With CONFLICT_REPLACE, a row that breaks a unique or primary-key constraint deletes
            // the existing row and inserts this one; the result is the new row ID, or -1 if SQLite
            // reports an error without throwing.
            return db.insertWithOnConflict("download_status", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception e) {
            MLog.error(TAG, "插入下载状态失败: " + entry.getUrl());
            return 0;
        }
    }


    /**
     * Returns every record, most recently updated first; any exception is swallowed and yields
     * whatever was collected so far, possibly an empty list.
     */
    public synchronized List<DownloadEntry> queryAllDownloads() {
        List<DownloadEntry> list = new ArrayList<>();
        
        try {
            SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
            if (db == null) {
                return list;
            }
            
            Cursor cursor = null;
            try {
                cursor = db.rawQuery("SELECT * FROM " + "download_status" + " ORDER BY update_time DESC", null);
                if (cursor != null && cursor.moveToFirst()) {
                    do {
                        // Rows that fail conversion come back as null and are skipped rather than
                        // ending the scan.
                        DownloadEntry entry = cursorToDownloadEntry(cursor);
                        if (entry != null) {
                            list.add(entry);
                        }
                    } while (cursor.moveToNext());
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } catch (Exception e) {
            // 静默处理
        }
        return list;
    }

//根据url 查询
    public synchronized DownloadEntry queryDownloadByUrl(String url) {
        if (url == null) {
            return null;
        }
        
        // getWritableDatabase runs outside the try here, so an error opening the database reaches
        // the caller instead of being logged.
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = null;
        try {
            // The url is bound as a ? argument, so its characters are never parsed as SQL.
            cursor = db.rawQuery("SELECT * FROM " + "download_status" + " WHERE url=?", new String[]{url});
            if (cursor != null && cursor.moveToFirst()) {
                return cursorToDownloadEntry(cursor);
            }
            return null;
        } catch (Exception e) {
            MLog.error(TAG, "查询下载状态失败: " + url);
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    //根据状态查询下载记录
    public synchronized List<DownloadEntry> queryDownloadsByStatus(String status) {
        List<DownloadEntry> list = new ArrayList<>();
        // A null status returns an empty list without running a query.
        if (status == null) {
            return list;
        }
        
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM " + "download_status" + " WHERE status=? ORDER BY update_time DESC", 
                              new String[]{status});
            // 安全遍历
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    DownloadEntry entry = cursorToDownloadEntry(cursor);
                    if (entry != null) {
                        list.add(entry);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // On failure, rows already read before the error stay in the returned list.
            MLog.error(TAG, "根据状态查询下载失败: " + status + "--"+e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }


    //删除下载记录
    public synchronized boolean deleteDownload(String url) {
        if (url == null) {
            return false;
        }
        
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        try {
            int rows = db.delete("download_status", "url=?", new String[]{url});
            // True only when at least one row was removed; an unknown url gives false, the same as
            // a failed delete.
            return rows > 0;
        } catch (Exception e) {
            MLog.error(TAG, "删除下载记录失败: " + url+e);
            return false;
        }
    }

    //清空所有下载记录
    public synchronized void clearAllDownloads() {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        try {
            // A null where clause deletes every row; the table itself stays.
            db.delete("download_status", null, null);
        } catch (Exception e) {
            MLog.error(TAG, "清空下载记录失败"+e);
        }
    }
    

    /**
     * Sets only progress, downloaded_bytes, status, download_speed and update_time on the row with
     * this url, leaving total_bytes, error_message and create_time as stored. It never inserts, so
     * it returns false until insertOrUpdateDownload has created the row.
     */
    public synchronized boolean updateDownloadProgress(String url, float progress, long downloadedBytes, 
                                                       String status, String speed) {
        if (url == null) {
            return false;
        }
        
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("progress", progress);
        values.put("downloaded_bytes", downloadedBytes);
        values.put("status", status);
        values.put("download_speed", speed);
        values.put("update_time", System.currentTimeMillis());
        
        try {
            int rows = db.update("download_status", values, "url=?", new String[]{url});
            return rows > 0;
        } catch (Exception e) {
            MLog.error(TAG, "更新下载进度失败: " + url+e);
            return false;
        }
    }

    /**
     * Replaces status and error_message; a null errorMessage stores NULL and so clears any earlier
     * message.
     */
    public synchronized boolean updateDownloadStatus(String url, String status, String errorMessage) {
        if (url == null) {
            return false;
        }
        
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("status", status);
        values.put("error_message", errorMessage);
        values.put("update_time", System.currentTimeMillis());
        
        try {
            int rows = db.update("download_status", values, "url=?", new String[]{url});
            return rows > 0;
        } catch (Exception e) {
            MLog.error(TAG, "更新下载状态失败: " + url+e);
            return false;
        }
    }


// 检查下载表是否为空
    public synchronized boolean isEmpty() {
        SQLiteDatabase db = DBHelper.getInstance().getWritableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT COUNT(*) FROM " + "download_status", null);
            if (cursor != null && cursor.moveToFirst()) {
                int count = cursor.getInt(0);
                // COUNT(*) yields one row, so the count decides the result; for example 3 stored
                // rows give false.
                return count == 0;
            }
            return true;
        } catch (Exception e) {
            MLog.error(TAG, "检查数据库是否为空失败"+e);
            // Errors also report the table as empty, so true can mean no records or a failed
            // query.
            return true;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }
    /**
     * Builds an entry from the cursor's current row, reading each column by name with
     * getColumnIndexOrThrow. A missing column throws, which is logged and turned into null so list
     * queries skip the row. The column names here must match those written in
     * insertOrUpdateDownload.
     */
    private DownloadEntry cursorToDownloadEntry(Cursor cursor) {
        try {
            DownloadEntry entry = new DownloadEntry();
            entry.setUrl(cursor.getString(cursor.getColumnIndexOrThrow("url")));
            entry.setTitle(cursor.getString(cursor.getColumnIndexOrThrow("title")));
            entry.setEpisode(cursor.getInt(cursor.getColumnIndexOrThrow("episode")));
            entry.setEpisodeId(cursor.getInt(cursor.getColumnIndexOrThrow("episode_id")));
            entry.setSeriesId(cursor.getString(cursor.getColumnIndexOrThrow("series_id")));
            entry.setThumbnailUrl(cursor.getString(cursor.getColumnIndexOrThrow("thumbnail_url")));
            entry.setDataInfo(cursor.getString(cursor.getColumnIndexOrThrow("data_info")));
            entry.setStatus(cursor.getString(cursor.getColumnIndexOrThrow("status")));
            entry.setProgress(cursor.getFloat(cursor.getColumnIndexOrThrow("progress")));
            entry.setDownloadedBytes(cursor.getLong(cursor.getColumnIndexOrThrow("downloaded_bytes")));
            entry.setTotalBytes(cursor.getLong(cursor.getColumnIndexOrThrow("total_bytes")));
            entry.setErrorMessage(cursor.getString(cursor.getColumnIndexOrThrow("error_message")));
            entry.setDownloadSpeed(cursor.getString(cursor.getColumnIndexOrThrow("download_speed")));
            entry.setCreateTime(cursor.getLong(cursor.getColumnIndexOrThrow("create_time")));
            entry.setUpdateTime(cursor.getLong(cursor.getColumnIndexOrThrow("update_time")));
            return entry;
        } catch (Exception e) {
            MLog.error(TAG, "转换Cursor失败"+e);
            return null;
        }
    }


}
