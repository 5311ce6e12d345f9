package com.brarefen.filetransmissio.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.brarefen.filetransmissio.entitys.EncryptFileEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Table encrypt_file: the files hidden by FileEncryptor.
 */
public class EncryptFileDao {

    static final String TABLE = "encrypt_file";

    private final SQLiteOpenHelper helper;

    EncryptFileDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    /**
     * Inserts all rows in one transaction and gives each entity its new id.
     */
    public void insert(List<EncryptFileEntity> entities) {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            for (EncryptFileEntity entity : entities) {
                entity.setId(db.insertOrThrow(TABLE, null, toValues(entity)));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * All rows, newest first.
     */
    public List<EncryptFileEntity> getAll() {
        List<EncryptFileEntity> list = new ArrayList<>();
        try (Cursor c = helper.getReadableDatabase().query(TABLE, null, null, null, null, null, "date DESC, id DESC")) {
            while (c.moveToNext()) {
                EncryptFileEntity entity = new EncryptFileEntity();
                entity.setId(c.getLong(c.getColumnIndexOrThrow("id")));
                entity.setFileType(c.getInt(c.getColumnIndexOrThrow("file_type")));
                entity.setFileName(c.getString(c.getColumnIndexOrThrow("file_name")));
                entity.setFilePath(c.getString(c.getColumnIndexOrThrow("file_path")));
                entity.setOriginalFileName(c.getString(c.getColumnIndexOrThrow("original_file_name")));
                entity.setOriginalFilePath(c.getString(c.getColumnIndexOrThrow("original_file_path")));
                entity.setMd5(c.getString(c.getColumnIndexOrThrow("md5")));
                entity.setFileExtension(c.getString(c.getColumnIndexOrThrow("file_extension")));
                entity.setOriginalSize(c.getLong(c.getColumnIndexOrThrow("original_size")));
                entity.setDate(c.getLong(c.getColumnIndexOrThrow("date")));
                entity.setOriginalDate(c.getString(c.getColumnIndexOrThrow("original_date")));
                list.add(entity);
            }
        }
        return list;
    }

    public void delete(EncryptFileEntity entity) {
        helper.getWritableDatabase().delete(TABLE, "id = ?", new String[]{String.valueOf(entity.getId())});
    }

    private static ContentValues toValues(EncryptFileEntity entity) {
        ContentValues values = new ContentValues();
        values.put("file_type", entity.getFileType());
        values.put("file_name", entity.getFileName());
        values.put("file_path", entity.getFilePath());
        values.put("original_file_name", entity.getOriginalFileName());
        values.put("original_file_path", entity.getOriginalFilePath());
        values.put("md5", entity.getMd5());
        values.put("file_extension", entity.getFileExtension());
        values.put("original_size", entity.getOriginalSize());
        values.put("date", entity.getDate());
        values.put("original_date", entity.getOriginalDate());
        return values;
    }
}
