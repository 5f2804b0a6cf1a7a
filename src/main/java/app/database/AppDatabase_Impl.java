/*
 * Builds Room's open helper for a version-1 schema of two tables, cached_page and page_entry, each
 * a non-null text column plus an autoincrement integer id. Room drives the delegate:
 * createAllTables on a fresh file, dropAllTables on a destructive migration, onValidateSchema when
 * it checks an existing file against the entities, and onOpen once the database is usable. The
 * invalidation tracker watches the same two tables. clearAllTables empties them in one
 * transaction. The single DAO is created on first request and then shared.
 */
package app.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quarevel.dao.AdsConfigDao;
import com.quarevel.dao.AdsConfigDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation of the ad-config database: schema version 1, the cached_page and
 * page_entry tables and one lazily created DAO.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the double-checked creation in dataAccessObject hands other threads a fully
  // built DAO.
  private volatile AdsConfigDao _adsConfigDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Room compares the identity hash stored in room_master_table with the first hash passed after
    // the delegate; a mismatch counts as a schema change and leads to migration or validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite never reuse the id of a deleted row, so ids keep rising even
        // after clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cached_page` (`content` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `page_entry` (`title` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Room reads the row in this table on later opens to tell whether the file matches the
        // compiled schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash here and the first hash passed to RoomOpenHelper below must be equal.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'eb3d195b1ad56e4808de17f4b520285d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // room_master_table is left in place; the createAllTables that follows a destructive
        // migration rewrites its row with INSERT OR REPLACE.
        _db.execSQL("DROP TABLE IF EXISTS `cached_page`");
        _db.execSQL("DROP TABLE IF EXISTS `page_entry`");
        // mCallbacks can be null when the builder registered none; otherwise every callback hears
        // of the drop, in registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and callbacks run, so they already see the open
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's FTS content-sync triggers before migrations run; this schema declares no
        // FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape of cached_page, built for comparison. Each TableInfo.Column takes
        // name, type, not-null, primary-key position (0 means not in the key, 1 the first key
        // column), default value and origin.
        final HashMap<String, TableInfo.Column> _columnsCachedPage = new HashMap<String, TableInfo.Column>(2);
        _columnsCachedPage.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCachedPage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCachedPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCachedPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCachedPage = new TableInfo("cached_page", _columnsCachedPage, _foreignKeysCachedPage, _indicesCachedPage);
        final TableInfo _existingCachedPage = TableInfo.read(_db, "cached_page");
        // Any difference fails validation; for example, a file whose content column allows NULL
        // returns false, and Room turns the Expected/Found message into an error.
        if (! _infoCachedPage.equals(_existingCachedPage)) {
          return new RoomOpenHelper.ValidationResult(false, "cached_page(com.quarevel.CachedPage).\n"
                  + " Expected:\n" + _infoCachedPage + "\n"
                  + " Found:\n" + _existingCachedPage);
        }
        // Only reached when cached_page matched, so the message always names the first table that
        // differs.
        final HashMap<String, TableInfo.Column> _columnsPageEntry = new HashMap<String, TableInfo.Column>(2);
        _columnsPageEntry.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPageEntry.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageEntry = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageEntry = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageEntry = new TableInfo("page_entry", _columnsPageEntry, _foreignKeysPageEntry, _indicesPageEntry);
        final TableInfo _existingPageEntry = TableInfo.read(_db, "page_entry");
        if (! _infoPageEntry.equals(_existingPageEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "page_entry(com.quarevel.PageEntry).\n"
                  + " Expected:\n" + _infoPageEntry + "\n"
                  + " Found:\n" + _existingPageEntry);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "eb3d195b1ad56e4808de17f4b520285d", "cbfa6bba7223fdbe0aa11bdaa63b2801");
    // configuration.name becomes the file name; Room's builder uses a null name for an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so the tracker watches only the two named tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "cached_page","page_entry");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction, so either both tables end up empty or neither does.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `cached_page`");
      _db.execSQL("DELETE FROM `page_entry`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block also runs when a DELETE throws. The checkpoint and VACUUM follow, but
      // VACUUM runs only when no outer transaction is still open, because SQLite refuses VACUUM
      // inside a transaction.
      super.endTransaction();
      // The cursor is closed at once. Only the side effect matters: the WAL is copied into the
      // main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lets Room check at build time that the builder supplies every converter the DAO needs.
    _typeConvertersMap.put(AdsConfigDao.class, AdsConfigDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations exist for this single-version schema.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public AdsConfigDao dataAccessObject() {
    // The fast path reads the volatile field without a lock.
    if (_adsConfigDao != null) {
      return _adsConfigDao;
    } else {
      synchronized(this) {
        // The check is repeated under the lock, so two racing threads still create only one DAO.
        if(_adsConfigDao == null) {
          _adsConfigDao = new AdsConfigDao_Impl(this);
        }
        return _adsConfigDao;
      }
    }
  }
}
