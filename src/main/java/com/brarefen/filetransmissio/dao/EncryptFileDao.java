/*
 * Wraps DatabaseManager calls for one table: each method passes the fixed table name plus
 * entities, a row id or no filter, so callers never name the table themselves.
 */
package com.brarefen.filetransmissio.dao;

import com.brarefen.filetransmissio.entitys.EncryptFileEntity;

import java.util.List;

/** Table encrypt_file: the files hidden by FileEncryptor. Lists come newest first. */
public class EncryptFileDao {
    private static final String TABLE = "encrypt_file";

    private final DatabaseManager db;

    /**
     * Package-private, so only code in the dao package can build it; EncryptFileActivity reaches
     * it through DatabaseManager.getEncryptFileDao().
     */
    EncryptFileDao(DatabaseManager db) {
        this.db = db;
    }

    public void insert(List<EncryptFileEntity> entities) {
        db.insert(TABLE, entities);
    }

    public List<EncryptFileEntity> getAll() {
        return db.query(TABLE, EncryptFileEntity.class, null);
    }

    public void delete(EncryptFileEntity entity) {
        // Only getId() picks the row; the other fields of entity are ignored.
        db.delete(TABLE, entity.getId());
    }
}
