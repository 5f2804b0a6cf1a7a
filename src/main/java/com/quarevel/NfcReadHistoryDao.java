package com.quarevel;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.telravio.privacy.db.table.NFCReadHistoryBean;

import java.util.List;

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

    /**
     * The earlier reads of the card with this ID (the ID is a value in the stored tag map).
     */
    @Query("SELECT * FROM nfc_read_history_table WHERE card_detail LIKE '%' || :cardId || '%'")
    List<NFCReadHistoryBean> findByCardId(String cardId);
}
