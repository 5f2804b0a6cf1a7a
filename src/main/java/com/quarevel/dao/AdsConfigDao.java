/*
 * Room data-access interface over the cached_page and page_entry tables, with inserts that replace
 * on key conflict, a read of the highest-id page, a title search, and updates matched by key.
 */
package com.quarevel.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.quarevel.CachedPage;
import com.quarevel.PageEntry;

import java.util.List;

@Dao
public interface AdsConfigDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(CachedPage page);

    @Query("SELECT * FROM cached_page ORDER BY id DESC LIMIT 1")
    CachedPage getLatest();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insertAll(List<PageEntry> items);

    /**
     * The query is wrapped in % on both sides, so LIKE matches it anywhere in the title, and a %
     * or _ inside the query acts as a wildcard.
     */
    @Query("SELECT * FROM page_entry WHERE title LIKE '%' || :query || '%'")
    List<PageEntry> search(String query);

    /**
     * Returns the number of rows written, 0 when the page is not stored.
     */
    @Update
    int check(CachedPage page);

    @Update
    int measure(PageEntry entry);
}
