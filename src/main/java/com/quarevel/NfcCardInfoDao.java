/*
 * Room data access for the NFC card table: cards are saved, removed, looked up by card_id or read
 * in full, and NfcCardInfoRepository reaches these calls through AppDatabaseAccess on an IO
 * thread.
 */
package com.quarevel;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telravio.privacy.db.table.NFCCardInfoBean;

import java.util.List;

@Dao
public interface NfcCardInfoDao {
    /**
     * A card that conflicts with a stored row replaces it instead of making the insert fail; the
     * varargs take any number of cards in one call.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(NFCCardInfoBean... card);

    @Delete
    void delete(NFCCardInfoBean card);

    /**
     * An unknown cardId gives an empty list, not null.
     */
    @Query("SELECT * FROM nfc_card_info_table Where card_id =:cardId")
    List<NFCCardInfoBean> findByCardId(String cardId);

    @Query("SELECT * FROM nfc_card_info_table")
    List<NFCCardInfoBean> queryAll();
}
