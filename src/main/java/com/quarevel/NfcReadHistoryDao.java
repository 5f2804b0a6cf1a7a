package com.quarevel;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;

import com.telravio.privacy.db.table.NFCReadHistoryBean;

@Dao
public interface NfcReadHistoryDao {
    /**
     * Deletes by the primary key of the given bean.
     */
    @Delete
    void delete(NFCReadHistoryBean nFCReadHistoryBean);

    /**
     * Conflict strategy 1 is REPLACE: a row with the same key overwrites the existing row.
     */
    @Insert(onConflict = 1)
    void insert(NFCReadHistoryBean... nFCReadHistoryBeanArr);
}
