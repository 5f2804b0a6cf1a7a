/*
 * Room DAO for card rows. insert adds cards, or replaces them on a key conflict. delete removes
 * one card, matched by its primary key.
 */
package com.quarevel;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.telravio.privacy.db.table.FinancialCardInfoBean;

@Dao
public interface FinancialCardDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FinancialCardInfoBean... cards);

    @Delete
    void delete(FinancialCardInfoBean card);
}
