/*
 * Defines the SQLite schema for nine tables, checks an existing database file against that schema
 * when it is opened, and hands out lazily built DAO objects. createOpenHelper attaches a
 * RoomOpenHelper delegate whose callbacks create, drop and validate the tables, and the platform
 * helper invokes them when the file is first made, opened or found at another version. The
 * invalidation tracker watches the same nine table names, and clearAllTables empties those tables
 * in one transaction. The nine DAO getters share this object's monitor and cache each instance in
 * a volatile field, so every thread receives the same DAO after the first call.
 */
package com.telravio.privacy.db.daobase;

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

import com.quarevel.AddressDao;
import com.quarevel.AddressDaoImpl;
import com.quarevel.ThirdBusLineDao;
import com.quarevel.ThirdBusLineDaoImpl;
import com.quarevel.FinancialCardDao;
import com.quarevel.FinancialCardDaoImpl;
import com.quarevel.LightDao;
import com.quarevel.LightDaoImpl;
import com.quarevel.NfcCardInfoDao;
import com.quarevel.NfcCardInfoDaoImpl;
import com.quarevel.NfcReadHistoryDao;
import com.quarevel.NfcReadHistoryDaoImpl;
import com.quarevel.SearchHistoryDao;
import com.quarevel.SearchHistoryDaoImpl;
import com.quarevel.TravelDao;
import com.quarevel.TravelDaoImpl;
import com.quarevel.BusCardInfoDao;
import com.quarevel.BusCardInfoDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each of the nine DAO fields is null until its getter first runs and is never reset afterwards.
  // volatile lets the unsynchronized null check in a getter see a fully built object that another
  // thread published.
  private volatile ThirdBusLineDao thirdBusLineDao;

  private volatile LightDao lightDao;

  private volatile NfcCardInfoDao nfcCardInfoDao;

  private volatile SearchHistoryDao searchHistoryDao;

  private volatile NfcReadHistoryDao nfcReadHistoryDao;

  private volatile TravelDao travelDao;

  // Holds the BusCardInfoDao that getRideBusCardDao returns. The field name follows the getter,
  // not the type.
  private volatile BusCardInfoDao rideBusCardDao;

  private volatile FinancialCardDao financialCardDao;

  // Holds the AddressDao that getAlwaysAddressDao returns.
  private volatile AddressDao alwaysAddressDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate declares schema version 1. The two strings passed after it are the identity
    // hash and a legacy hash, which RoomOpenHelper compares against the row stored in
    // room_master_table. The first string must equal the value inserted by createAllTables, or an
    // open will report a mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a new or wiped file. Because every statement uses IF NOT EXISTS, a table
        // that is already present, along with its rows, is left as it is. The AUTOINCREMENT ids
        // are never reused after deletes; SQLite tracks the highest id in its own sqlite_sequence
        // table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `financial_card_info_table` (`card_name` TEXT NOT NULL, `card_number` TEXT NOT NULL, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history_table` (`poi_id` TEXT NOT NULL, `search_name` TEXT NOT NULL, `search_address` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `travelType` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // A row inserted without created_at receives SQLite's CURRENT_TIMESTAMP, a UTC text of the
        // form YYYY-MM-DD HH:MM:SS. INTEGER affinity cannot convert that text to a number, so it
        // is stored as text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `light_table` (`city` TEXT NOT NULL, `cityCode` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `always_address_table` (`poi_id` TEXT NOT NULL, `search_name` TEXT NOT NULL, `search_address` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `is_check` INTEGER NOT NULL, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nfc_card_info_table` (`card_name` TEXT NOT NULL, `card_detail` TEXT NOT NULL, `card_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nfc_read_history_table` (`card_detail` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `bus_card_info_table` (`card_name` TEXT NOT NULL, `card_content` TEXT NOT NULL, `card_id` TEXT NOT NULL, `card_front` TEXT NOT NULL, `card_back` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `third_bus_line_table` (`bus_linestrid` TEXT NOT NULL, `bus_linenum` TEXT NOT NULL, `bus_staname` TEXT NOT NULL, `bus_stastan` TEXT NOT NULL, `bus_endstan` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `travel_table` (`s_name` TEXT NOT NULL, `s_address` TEXT NOT NULL, `e_name` TEXT NOT NULL, `e_address` TEXT NOT NULL, `type` INTEGER NOT NULL, `dis` INTEGER NOT NULL, `time` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP)");
        // room_master_table holds one row under a fixed id. INSERT OR REPLACE overwrites that row
        // on a rerun instead of adding a second one, so later opens have exactly one hash to
        // compare.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49bfbdc284833b0ed7d3267fd7fc94b6')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called when a version change is handled by wiping the data. All nine app tables are
        // dropped, but room_master_table stays. The registered callbacks are told only after the
        // drops, so they see an empty schema.
        _db.execSQL("DROP TABLE IF EXISTS `financial_card_info_table`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history_table`");
        _db.execSQL("DROP TABLE IF EXISTS `light_table`");
        _db.execSQL("DROP TABLE IF EXISTS `always_address_table`");
        _db.execSQL("DROP TABLE IF EXISTS `nfc_card_info_table`");
        _db.execSQL("DROP TABLE IF EXISTS `nfc_read_history_table`");
        _db.execSQL("DROP TABLE IF EXISTS `bus_card_info_table`");
        _db.execSQL("DROP TABLE IF EXISTS `third_bus_line_table`");
        _db.execSQL("DROP TABLE IF EXISTS `travel_table`");
        // mCallbacks may be null when no callbacks were registered, so the loop is skipped. The
        // same guard appears in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Fires once the file has been created and createAllTables has run. User callbacks see the
        // fresh tables but no rows.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is stored first because the invalidation tracker set-up and any callback that
        // runs a query need an open handle. User callbacks run last, so any DAO queries they issue
        // hit a database that is fully wired.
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
        // Runs before any migration steps. None of the tables created here are FTS tables and the
        // shadow-table map is empty, so no FTS sync triggers are expected to exist here.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing has to be rebuilt after a migration, so this is intentionally empty.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked the same way: build the expected columns, read the actual table,
        // compare. Column arguments are name, SQL type, NOT NULL flag, primary-key position (1 for
        // id, 0 otherwise), default value and origin. For example, id maps to ("id", "INTEGER",
        // true, 1, null), matching "INTEGER PRIMARY KEY ... NOT NULL" above.
        final HashMap<String, TableInfo.Column> _columnsFinancialCardInfoTable = new HashMap<String, TableInfo.Column>(4);
        _columnsFinancialCardInfoTable.put("card_name", new TableInfo.Column("card_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinancialCardInfoTable.put("card_number", new TableInfo.Column("card_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinancialCardInfoTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFinancialCardInfoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // No table declares foreign keys or indices, so both sets are empty. The read table must
        // also have none of either for equals to pass.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFinancialCardInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFinancialCardInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFinancialCardInfoTable = new TableInfo("financial_card_info_table", _columnsFinancialCardInfoTable, _foreignKeysFinancialCardInfoTable, _indicesFinancialCardInfoTable);
        // Reads the table's actual columns, keys and indices from the open file. A missing table
        // yields a TableInfo with no columns, which fails the comparison.
        final TableInfo _existingFinancialCardInfoTable = TableInfo.read(_db, "financial_card_info_table");
        // Validation stops at the first table that differs. If only travel_table lacked
        // created_at, the eight earlier checks would pass and the failure message would show
        // travel_table's expected and found layouts.
        if (! _infoFinancialCardInfoTable.equals(_existingFinancialCardInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "financial_card_info_table(com.telravio.privacy.db.table.FinancialCardInfoBean).\n"
                  + " Expected:\n" + _infoFinancialCardInfoTable + "\n"
                  + " Found:\n" + _existingFinancialCardInfoTable);
        }
        // search_history_table has seven columns. lat and lng must be REAL and NOT NULL on both
        // sides of the comparison.
        final HashMap<String, TableInfo.Column> _columnsSearchHistoryTable = new HashMap<String, TableInfo.Column>(7);
        _columnsSearchHistoryTable.put("poi_id", new TableInfo.Column("poi_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryTable.put("search_name", new TableInfo.Column("search_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryTable.put("search_address", new TableInfo.Column("search_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryTable.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryTable.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryTable.put("travelType", new TableInfo.Column("travelType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistoryTable = new TableInfo("search_history_table", _columnsSearchHistoryTable, _foreignKeysSearchHistoryTable, _indicesSearchHistoryTable);
        final TableInfo _existingSearchHistoryTable = TableInfo.read(_db, "search_history_table");
        if (! _infoSearchHistoryTable.equals(_existingSearchHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "search_history_table(com.telravio.privacy.db.table.SearchHistoryBean).\n"
                  + " Expected:\n" + _infoSearchHistoryTable + "\n"
                  + " Found:\n" + _existingSearchHistoryTable);
        }
        // The two CURRENT_TIMESTAMP defaults in this file must match the DEFAULT text in the
        // CREATE statements exactly, since the default value is part of each column's comparison.
        final HashMap<String, TableInfo.Column> _columnsLightTable = new HashMap<String, TableInfo.Column>(4);
        _columnsLightTable.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightTable.put("cityCode", new TableInfo.Column("cityCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLightTable.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLightTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLightTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLightTable = new TableInfo("light_table", _columnsLightTable, _foreignKeysLightTable, _indicesLightTable);
        final TableInfo _existingLightTable = TableInfo.read(_db, "light_table");
        if (! _infoLightTable.equals(_existingLightTable)) {
          return new RoomOpenHelper.ValidationResult(false, "light_table(com.telravio.privacy.db.table.LightBean).\n"
                  + " Expected:\n" + _infoLightTable + "\n"
                  + " Found:\n" + _existingLightTable);
        }
        // always_address_table repeats the location columns of search_history_table. In place of
        // travelType it has is_check and type, so there are eight columns in all.
        final HashMap<String, TableInfo.Column> _columnsAlwaysAddressTable = new HashMap<String, TableInfo.Column>(8);
        _columnsAlwaysAddressTable.put("poi_id", new TableInfo.Column("poi_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlwaysAddressTable.put("search_name", new TableInfo.Column("search_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlwaysAddressTable.put("search_address", new TableInfo.Column("search_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlwaysAddressTable.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlwaysAddressTable.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlwaysAddressTable.put("is_check", new TableInfo.Column("is_check", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlwaysAddressTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAlwaysAddressTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAlwaysAddressTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAlwaysAddressTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAlwaysAddressTable = new TableInfo("always_address_table", _columnsAlwaysAddressTable, _foreignKeysAlwaysAddressTable, _indicesAlwaysAddressTable);
        final TableInfo _existingAlwaysAddressTable = TableInfo.read(_db, "always_address_table");
        if (! _infoAlwaysAddressTable.equals(_existingAlwaysAddressTable)) {
          return new RoomOpenHelper.ValidationResult(false, "always_address_table(com.telravio.privacy.db.table.AlwaysAddressBean).\n"
                  + " Expected:\n" + _infoAlwaysAddressTable + "\n"
                  + " Found:\n" + _existingAlwaysAddressTable);
        }
        // Five columns. card_id is plain TEXT here, not a key; only id carries primary-key
        // position 1.
        final HashMap<String, TableInfo.Column> _columnsNfcCardInfoTable = new HashMap<String, TableInfo.Column>(5);
        _columnsNfcCardInfoTable.put("card_name", new TableInfo.Column("card_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNfcCardInfoTable.put("card_detail", new TableInfo.Column("card_detail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNfcCardInfoTable.put("card_id", new TableInfo.Column("card_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNfcCardInfoTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNfcCardInfoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNfcCardInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNfcCardInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNfcCardInfoTable = new TableInfo("nfc_card_info_table", _columnsNfcCardInfoTable, _foreignKeysNfcCardInfoTable, _indicesNfcCardInfoTable);
        final TableInfo _existingNfcCardInfoTable = TableInfo.read(_db, "nfc_card_info_table");
        if (! _infoNfcCardInfoTable.equals(_existingNfcCardInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "nfc_card_info_table(com.telravio.privacy.db.table.NFCCardInfoBean).\n"
                  + " Expected:\n" + _infoNfcCardInfoTable + "\n"
                  + " Found:\n" + _existingNfcCardInfoTable);
        }
        // Three columns. timestamp is an INTEGER with no default, so every insert must supply it.
        final HashMap<String, TableInfo.Column> _columnsNfcReadHistoryTable = new HashMap<String, TableInfo.Column>(3);
        _columnsNfcReadHistoryTable.put("card_detail", new TableInfo.Column("card_detail", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNfcReadHistoryTable.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNfcReadHistoryTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNfcReadHistoryTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNfcReadHistoryTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNfcReadHistoryTable = new TableInfo("nfc_read_history_table", _columnsNfcReadHistoryTable, _foreignKeysNfcReadHistoryTable, _indicesNfcReadHistoryTable);
        final TableInfo _existingNfcReadHistoryTable = TableInfo.read(_db, "nfc_read_history_table");
        if (! _infoNfcReadHistoryTable.equals(_existingNfcReadHistoryTable)) {
          return new RoomOpenHelper.ValidationResult(false, "nfc_read_history_table(com.telravio.privacy.db.table.NFCReadHistoryBean).\n"
                  + " Expected:\n" + _infoNfcReadHistoryTable + "\n"
                  + " Found:\n" + _existingNfcReadHistoryTable);
        }
        // Six columns. All five text columns are NOT NULL, so empty strings rather than nulls must
        // be written for absent values.
        final HashMap<String, TableInfo.Column> _columnsBusCardInfoTable = new HashMap<String, TableInfo.Column>(6);
        _columnsBusCardInfoTable.put("card_name", new TableInfo.Column("card_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusCardInfoTable.put("card_content", new TableInfo.Column("card_content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusCardInfoTable.put("card_id", new TableInfo.Column("card_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusCardInfoTable.put("card_front", new TableInfo.Column("card_front", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusCardInfoTable.put("card_back", new TableInfo.Column("card_back", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusCardInfoTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusCardInfoTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusCardInfoTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusCardInfoTable = new TableInfo("bus_card_info_table", _columnsBusCardInfoTable, _foreignKeysBusCardInfoTable, _indicesBusCardInfoTable);
        final TableInfo _existingBusCardInfoTable = TableInfo.read(_db, "bus_card_info_table");
        if (! _infoBusCardInfoTable.equals(_existingBusCardInfoTable)) {
          return new RoomOpenHelper.ValidationResult(false, "bus_card_info_table(com.telravio.privacy.db.table.RideBusCardInfoBean).\n"
                  + " Expected:\n" + _infoBusCardInfoTable + "\n"
                  + " Found:\n" + _existingBusCardInfoTable);
        }
        // Six columns, all text except id. These must match the third_bus_line_table CREATE
        // statement one for one.
        final HashMap<String, TableInfo.Column> _columnsThirdBusLineTable = new HashMap<String, TableInfo.Column>(6);
        _columnsThirdBusLineTable.put("bus_linestrid", new TableInfo.Column("bus_linestrid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdBusLineTable.put("bus_linenum", new TableInfo.Column("bus_linenum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdBusLineTable.put("bus_staname", new TableInfo.Column("bus_staname", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdBusLineTable.put("bus_stastan", new TableInfo.Column("bus_stastan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdBusLineTable.put("bus_endstan", new TableInfo.Column("bus_endstan", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsThirdBusLineTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysThirdBusLineTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesThirdBusLineTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoThirdBusLineTable = new TableInfo("third_bus_line_table", _columnsThirdBusLineTable, _foreignKeysThirdBusLineTable, _indicesThirdBusLineTable);
        final TableInfo _existingThirdBusLineTable = TableInfo.read(_db, "third_bus_line_table");
        if (! _infoThirdBusLineTable.equals(_existingThirdBusLineTable)) {
          return new RoomOpenHelper.ValidationResult(false, "third_bus_line_table(com.telravio.privacy.db.table.ThirdBusLineBean).\n"
                  + " Expected:\n" + _infoThirdBusLineTable + "\n"
                  + " Found:\n" + _existingThirdBusLineTable);
        }
        // The widest table, with nine columns. Like light_table, it pairs the autoincrement id
        // with a created_at that defaults to CURRENT_TIMESTAMP.
        final HashMap<String, TableInfo.Column> _columnsTravelTable = new HashMap<String, TableInfo.Column>(9);
        _columnsTravelTable.put("s_name", new TableInfo.Column("s_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTable.put("s_address", new TableInfo.Column("s_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTable.put("e_name", new TableInfo.Column("e_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTable.put("e_address", new TableInfo.Column("e_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTable.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTable.put("dis", new TableInfo.Column("dis", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTable.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTravelTable.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "CURRENT_TIMESTAMP", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTravelTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTravelTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTravelTable = new TableInfo("travel_table", _columnsTravelTable, _foreignKeysTravelTable, _indicesTravelTable);
        final TableInfo _existingTravelTable = TableInfo.read(_db, "travel_table");
        if (! _infoTravelTable.equals(_existingTravelTable)) {
          return new RoomOpenHelper.ValidationResult(false, "travel_table(com.telravio.privacy.db.table.TravelBean).\n"
                  + " Expected:\n" + _infoTravelTable + "\n"
                  + " Found:\n" + _existingTravelTable);
        }
        // Reached only when all nine tables match, which lets the open go on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "49bfbdc284833b0ed7d3267fd7fc94b6", "b519f145f5226f63daf700df0e0a43f6");
    // Wraps the callback with the context and file name from the builder's configuration. The
    // factory in that configuration decides which SQLite helper implementation backs the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views. The tracker watches
    // only the nine named tables, so observers of query results are notified when one of them
    // changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "financial_card_info_table","search_history_table","light_table","always_address_table","nfc_card_info_table","nfc_read_history_table","bus_card_info_table","third_bus_line_table","travel_table");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, since deleting every row and then vacuuming can take
    // a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses RoomDatabase's transaction methods rather than calling _db directly, so Room's own
      // bookkeeping runs around the deletes. None of the tables reference each other, so the
      // DELETE order does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `financial_card_info_table`");
      _db.execSQL("DELETE FROM `search_history_table`");
      _db.execSQL("DELETE FROM `light_table`");
      _db.execSQL("DELETE FROM `always_address_table`");
      _db.execSQL("DELETE FROM `nfc_card_info_table`");
      _db.execSQL("DELETE FROM `nfc_read_history_table`");
      _db.execSQL("DELETE FROM `bus_card_info_table`");
      _db.execSQL("DELETE FROM `third_bus_line_table`");
      _db.execSQL("DELETE FROM `travel_table`");
      // If any DELETE throws, this line is skipped, and endTransaction then rolls back every table
      // together.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so it happens even after a rollback. A FULL checkpoint copies the
      // write-ahead log into the main file. The returned cursor is closed at once, because only
      // the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already held an outer
      // transaction, that transaction is still open here and the vacuum is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the type converters its implementation needs, so Room can check
  // that they were registered. NfcCardInfoDao gets its list from a differently named static
  // method.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // A new map is built on each call. The keys are the DAO interfaces that the getters below
    // return, and each value comes from a static method on the matching implementation class.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FinancialCardDao.class, FinancialCardDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(LightDao.class, LightDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(AddressDao.class, AddressDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(BusCardInfoDao.class, BusCardInfoDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(NfcCardInfoDao.class, NfcCardInfoDaoImpl.emptyClassList());
    _typeConvertersMap.put(NfcReadHistoryDao.class, NfcReadHistoryDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(ThirdBusLineDao.class, ThirdBusLineDaoImpl.getRequiredConverters());
    _typeConvertersMap.put(TravelDao.class, TravelDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are used, so an empty mutable set is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Arrays.asList over an empty array gives a fixed-size empty list, so adding to the result
    // throws UnsupportedOperationException.
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public ThirdBusLineDao getThirdBusLineDao() {
    // Double-checked lazy creation. The fast path skips locking once the field is set; otherwise
    // the field is checked again under the lock, so two racing threads cannot each build a DAO.
    if (thirdBusLineDao != null) {
      return thirdBusLineDao;
    } else {
      // Every DAO getter locks on this same object, so first calls to different getters also wait
      // on one another.
      synchronized(this) {
        if(thirdBusLineDao == null) {
          // The DAO receives this database so that it can run its queries and transactions through
          // it.
          thirdBusLineDao = new ThirdBusLineDaoImpl(this);
        }
        return thirdBusLineDao;
      }
    }
  }

  @Override
  public LightDao getLightDao() {
    // Same lazy pattern as getThirdBusLineDao: return the cached DAO if it is set, otherwise
    // create it once under the shared lock.
    if (lightDao != null) {
      return lightDao;
    } else {
      synchronized(this) {
        if(lightDao == null) {
          lightDao = new LightDaoImpl(this);
        }
        return lightDao;
      }
    }
  }

  @Override
  public NfcCardInfoDao getNfcCardInfoDao() {
    // Creates the NfcCardInfoDao on first use and returns that same instance on every later call.
    if (nfcCardInfoDao != null) {
      return nfcCardInfoDao;
    } else {
      synchronized(this) {
        if(nfcCardInfoDao == null) {
          nfcCardInfoDao = new NfcCardInfoDaoImpl(this);
        }
        return nfcCardInfoDao;
      }
    }
  }

  @Override
  public NfcReadHistoryDao getNfcReadHistoryDao() {
    // Lazily builds the NFC read-history DAO. The second null check inside the lock stops a second
    // instance from being made.
    if (nfcReadHistoryDao != null) {
      return nfcReadHistoryDao;
    } else {
      synchronized(this) {
        if(nfcReadHistoryDao == null) {
          nfcReadHistoryDao = new NfcReadHistoryDaoImpl(this);
        }
        return nfcReadHistoryDao;
      }
    }
  }

  @Override
  public SearchHistoryDao getSearchHistoryDao() {
    // Same double-checked creation for the search-history DAO.
    if (searchHistoryDao != null) {
      return searchHistoryDao;
    } else {
      synchronized(this) {
        if(searchHistoryDao == null) {
          searchHistoryDao = new SearchHistoryDaoImpl(this);
        }
        return searchHistoryDao;
      }
    }
  }

  @Override
  public TravelDao getTravelDao() {
    // Lazily creates the TravelDao under the shared monitor.
    if (travelDao != null) {
      return travelDao;
    } else {
      synchronized(this) {
        if(travelDao == null) {
          travelDao = new TravelDaoImpl(this);
        }
        return travelDao;
      }
    }
  }

  @Override
  public BusCardInfoDao getRideBusCardDao() {
    // The BusCardInfoDaoImpl is cached in rideBusCardDao. Renaming the field or the getter
    // requires changing the other only for clarity; the getter's override signature comes from
    // AppDatabase.
    if (rideBusCardDao != null) {
      return rideBusCardDao;
    } else {
      synchronized(this) {
        if(rideBusCardDao == null) {
          rideBusCardDao = new BusCardInfoDaoImpl(this);
        }
        return rideBusCardDao;
      }
    }
  }

  @Override
  public FinancialCardDao getFinancialCardDao() {
    // Lazily creates the FinancialCardDao. Later calls return the cached instance without locking.
    if (financialCardDao != null) {
      return financialCardDao;
    } else {
      synchronized(this) {
        if(financialCardDao == null) {
          financialCardDao = new FinancialCardDaoImpl(this);
        }
        return financialCardDao;
      }
    }
  }

  @Override
  public AddressDao getAlwaysAddressDao() {
    // The AddressDaoImpl is cached in alwaysAddressDao and created once under the same monitor as
    // the other DAOs.
    if (alwaysAddressDao != null) {
      return alwaysAddressDao;
    } else {
      synchronized(this) {
        if(alwaysAddressDao == null) {
          alwaysAddressDao = new AddressDaoImpl(this);
        }
        return alwaysAddressDao;
      }
    }
  }
}
