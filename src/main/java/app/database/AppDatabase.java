/*
 * Room database over the CachedPage and PageEntry tables, reached through one Room-generated DAO
 * accessor.
 */
package app.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.quarevel.CachedPage;
import com.quarevel.PageEntry;
import com.quarevel.dao.AdsConfigDao;

/**
 * exportSchema false stops Room writing schema JSON at build time.
 */
@Database(entities = {CachedPage.class, PageEntry.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    public abstract AdsConfigDao dataAccessObject();
}
