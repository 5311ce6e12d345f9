/*
 * SQLite helper for two tables, receive_record and encrypt_file, that converts between rows and
 * entities through Gson JSON trees instead of code for each column. Reads turn each cursor row
 * into a JsonObject from column name to string, and Gson builds the entity from it. Writes turn an
 * entity into a JSON object and copy its members into ContentValues. The DAOs created here hold
 * this helper and call its package-private query, insert, update and delete.
 */
package com.brarefen.filetransmissio.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Rows and entities map by Gson: a column is its field's name in snake_case. */
public class DatabaseManager extends SQLiteOpenHelper {
    /**
     * LOWER_CASE_WITH_UNDERSCORES maps a field named fileName to the column file_name, both when
     * reading and when writing.
     */
    private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    private static DatabaseManager instance;

    private final Context context;
    private final ReceiveRecordDao receiveRecordDao = new ReceiveRecordDao(this);
    private final EncryptFileDao encryptFileDao = new EncryptFileDao(this);

    private DatabaseManager(Context context) {
        // Schema version 1. onUpgrade is empty, so raising this number would leave existing tables
        // as they are.
        super(context, "file_transmission.db", null, 1);
        this.context = context;
    }

    /** One per Application (each test run has its own). */
    public static synchronized DatabaseManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // The helper is replaced whenever a different application context is passed.
        if (instance == null || instance.context != app) instance = new DatabaseManager(app);
        return instance;
    }

    public ReceiveRecordDao getReceiveRecordDao() {
        return receiveRecordDao;
    }

    public EncryptFileDao getEncryptFileDao() {
        return encryptFileDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column names match the entities' snake_case field names. AUTOINCREMENT never reuses the
        // id of a deleted row.
        db.execSQL("CREATE TABLE receive_record (id INTEGER PRIMARY KEY AUTOINCREMENT, file_type INTEGER, file_name TEXT,"
                + " file_path TEXT, original_size INTEGER, date INTEGER, date_text TEXT, extra TEXT)");
        db.execSQL("CREATE TABLE encrypt_file (id INTEGER PRIMARY KEY AUTOINCREMENT, file_type INTEGER, file_name TEXT,"
                + " file_path TEXT, original_file_name TEXT, original_file_path TEXT, md5 TEXT, file_extension TEXT,"
                + " original_size INTEGER, date INTEGER, original_date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}

    <T> List<T> query(String table, Class<T> type, String selection, String... args) {
        List<T> list = new ArrayList<>();
        // Newest first by date; rows with the same date put the higher id first. A null selection
        // returns every row.
        try (Cursor c = getReadableDatabase().query(table, null, selection, args, null, null, "date DESC, id DESC")) {
            while (c.moveToNext()) {
                JsonObject row = new JsonObject();
                // Every column is read as a string, and NULL becomes JSON null. Gson parses
                // numeric strings into number fields, so file_type "3" becomes 3.
                for (int i = 0; i < c.getColumnCount(); i++) row.addProperty(c.getColumnName(i), c.getString(i));
                // Gson ignores columns that have no matching field.
                list.add(GSON.fromJson(row, type));
            }
        }
        return list;
    }

    void insert(String table, List<?> entities) {
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            // If any insertOrThrow fails, setTransactionSuccessful is skipped and endTransaction
            // rolls back, so no row of the batch is kept.
            for (Object entity : entities) db.insertOrThrow(table, null, values(entity));
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    void update(String table, long id, Object entity) {
        // Overwrites the row with this id, but only in the columns the entity's non-null fields
        // produce. Null fields leave their columns as they were.
        getWritableDatabase().update(table, values(entity), "id = ?", new String[]{String.valueOf(id)});
    }

    void delete(String table, long id) {
        getWritableDatabase().delete(table, "id = ?", new String[]{String.valueOf(id)});
    }

    /** Non-null fields but id, as text (INTEGER columns store them as numbers). */
    private static ContentValues values(Object entity) {
        ContentValues values = new ContentValues();
        for (Map.Entry<String, JsonElement> e : GSON.toJsonTree(entity).getAsJsonObject().entrySet()) {
            // Gson leaves out null fields by default. getAsString throws on a nested object or
            // array, so entity fields must be primitives or strings.
            values.put(e.getKey(), e.getValue().getAsString());
        }
        // id is removed so inserts let AUTOINCREMENT assign it and updates never rewrite it.
        values.remove("id");
        return values;
    }
}
