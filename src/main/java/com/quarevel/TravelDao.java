/*
 * Room DAO for travel-log entries. insert replaces an entry with the same key, delete removes one
 * entry by key, and queryAll reads every entry.
 */
package com.quarevel;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telravio.privacy.db.table.TravelBean;

import java.util.List;

@Dao
public interface TravelDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TravelBean... travels);

    @Delete
    void delete(TravelBean travel);

    /**
     * Newest trip first, by the time TravelRepository stamps on insert.
     */
    @Query("SELECT * FROM travel_table ORDER BY created_at DESC")
    List<TravelBean> queryAll();
}
