package com.brarefen.filetransmissio.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brarefen.filetransmissio.entitys.ReceiveRecordEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Table receive_record. Lists come newest first.
 */
public class ReceiveRecordDao {

    static final String TABLE = "receive_record";
    private static final String ORDER = "date DESC, id DESC";

    private final SQLiteOpenHelper helper;

    ReceiveRecordDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public List<ReceiveRecordEntity> getAll() {
        return query(null, null);
    }

    public List<ReceiveRecordEntity> queryByFileType(int fileType) {
        return query("file_type = ?", new String[]{String.valueOf(fileType)});
    }

    /**
     * Inserts the record and gives it its new id.
     */
    public void insert(ReceiveRecordEntity entity) {
        entity.setId(helper.getWritableDatabase().insertOrThrow(TABLE, null, toValues(entity)));
    }

    public void insertAll(List<ReceiveRecordEntity> entities) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (ReceiveRecordEntity entity : entities) {
                entity.setId(db.insertOrThrow(TABLE, null, toValues(entity)));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public void delete(ReceiveRecordEntity entity) {
        helper.getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(entity.getId())});
    }

    public void update(ReceiveRecordEntity entity) {
        helper.getWritableDatabase().update(TABLE, toValues(entity), "id = ?", new String[]{String.valueOf(entity.getId())});
    }

    private List<ReceiveRecordEntity> query(String selection, String[] selectionArgs) {
        List<ReceiveRecordEntity> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().query(TABLE, null, selection, selectionArgs, null, null, ORDER)) {
            while (c.moveToNext()) {
                ReceiveRecordEntity entity = new ReceiveRecordEntity(
                        c.getInt(c.getColumnIndexOrThrow("file_type")),
                        c.getString(c.getColumnIndexOrThrow("file_name")),
                        c.getString(c.getColumnIndexOrThrow("file_path")),
                        c.getLong(c.getColumnIndexOrThrow("original_size")),
                        c.getLong(c.getColumnIndexOrThrow("date")),
                        c.getString(c.getColumnIndexOrThrow("date_text")),
                        c.getString(c.getColumnIndexOrThrow("extra")));
                entity.setId(c.getLong(c.getColumnIndexOrThrow("id")));
                list.add(entity);
            }
        }
        return list;
    }

    private static ContentValues toValues(ReceiveRecordEntity entity) {
        ContentValues values = new ContentValues();
        values.put("file_type", entity.getFileType());
        values.put("file_name", entity.getFileName());
        values.put("file_path", entity.getFilePath());
        values.put("original_size", entity.getOriginalSize());
        values.put("date", entity.getDate());
        values.put("date_text", entity.getDateText());
        values.put("extra", entity.getExtra());
        return values;
    }
}
