/*
 * Wraps DatabaseManager calls for receive_record: it reads all rows or those of one file type,
 * inserts one or many entities, and deletes or rewrites a row picked by its id, always passing the
 * fixed table name.
 */
package com.brarefen.filetransmissio.dao;

import com.brarefen.filetransmissio.entitys.ReceiveRecordEntity;

import java.util.Collections;
import java.util.List;

/** Table receive_record. Lists come newest first. */
public class ReceiveRecordDao {
    private static final String TABLE = "receive_record";

    private final DatabaseManager db;

    ReceiveRecordDao(DatabaseManager db) {
        this.db = db;
    }

    public List<ReceiveRecordEntity> getAll() {
        return db.query(TABLE, ReceiveRecordEntity.class, null);
    }

    public List<ReceiveRecordEntity> queryByFileType(int fileType) {
        // The type is bound as a string argument, not pasted into the clause; for example fileType
        // 2 gives selection "file_type = ?" with argument "2".
        return db.query(TABLE, ReceiveRecordEntity.class, "file_type = ?", String.valueOf(fileType));
    }

    public void insert(ReceiveRecordEntity entity) {
        // A single insert goes through insertAll as a one-element immutable list, so both paths
        // reach the same db.insert call.
        insertAll(Collections.singletonList(entity));
    }

    public void insertAll(List<ReceiveRecordEntity> entities) {
        db.insert(TABLE, entities);
    }

    public void delete(ReceiveRecordEntity entity) {
        db.delete(TABLE, entity.getId());
    }

    public void update(ReceiveRecordEntity entity) {
        // The row is chosen by entity.getId() and its contents replaced from entity.
        db.update(TABLE, entity.getId(), entity);
    }
}
