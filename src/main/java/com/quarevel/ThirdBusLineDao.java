/*
 * Room DAO for ThirdBusLineBean rows: insert replaces a row whose key already exists, and delete
 * removes one row by its key.
 */
package com.quarevel;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.telravio.privacy.db.table.ThirdBusLineBean;

@Dao
public interface ThirdBusLineDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(ThirdBusLineBean... lines);

    @Delete
    void delete(ThirdBusLineBean line);
}
