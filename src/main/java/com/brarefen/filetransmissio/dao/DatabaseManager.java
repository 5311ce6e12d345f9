package com.brarefen.filetransmissio.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's one database (file_transmission.db) with its two tables: receive_record (what was
 * received) and encrypt_file (the hidden files).
 */
public class DatabaseManager {

    private static final String DB_NAME = "file_transmission.db";
    private static final int DB_VERSION = 1;

    private static DatabaseManager instance;

    private final Context appContext;
    private final ReceiveRecordDao receiveRecordDao;
    private final EncryptFileDao encryptFileDao;

    private DatabaseManager(Context appContext) {
        this.appContext = appContext;
        DbHelper helper = new DbHelper(appContext);
        receiveRecordDao = new ReceiveRecordDao(helper);
        encryptFileDao = new EncryptFileDao(helper);
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        // One per Application: a host that creates a new Application (a new test run) gets a
        // manager over that application's own database.
        if (instance == null || instance.appContext != appContext) {
            instance = new DatabaseManager(appContext);
        }
        return instance;
    }

    public ReceiveRecordDao getReceiveRecordDao() {
        return receiveRecordDao;
    }

    public EncryptFileDao getEncryptFileDao() {
        return encryptFileDao;
    }

    private static class DbHelper extends SQLiteOpenHelper {

        DbHelper(Context context) {
            super(context, DB_NAME, null, DB_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + ReceiveRecordDao.TABLE + " ("
                    + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "file_type INTEGER NOT NULL, "
                    + "file_name TEXT, "
                    + "file_path TEXT, "
                    + "original_size INTEGER NOT NULL DEFAULT 0, "
                    + "date INTEGER NOT NULL, "
                    + "date_text TEXT, "
                    + "extra TEXT)");
            db.execSQL("CREATE TABLE " + EncryptFileDao.TABLE + " ("
                    + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + "file_type INTEGER NOT NULL, "
                    + "file_name TEXT, "
                    + "file_path TEXT, "
                    + "original_file_name TEXT, "
                    + "original_file_path TEXT, "
                    + "md5 TEXT, "
                    + "file_extension TEXT, "
                    + "original_size INTEGER NOT NULL DEFAULT 0, "
                    + "date INTEGER NOT NULL, "
                    + "original_date TEXT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only version 1 exists.
        }
    }
}
