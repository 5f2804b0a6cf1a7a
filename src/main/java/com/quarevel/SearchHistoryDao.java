/*
 * Room DAO for search-history rows. insert replaces a conflicting row (onConflict 1 is
 * OnConflictStrategy.REPLACE), and delete removes the row matching the entity.
 */
package com.quarevel;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;

import com.telravio.privacy.db.table.SearchHistoryBean;

@Dao
public interface SearchHistoryDao {
    @Delete
    void delete(SearchHistoryBean searchHistoryBean);

    @Insert(onConflict = 1)
    void insert(SearchHistoryBean... beans);
}
