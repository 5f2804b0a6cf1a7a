/*
 * Implements AddressDao on a RoomDatabase through two prepared-statement adapters built once in
 * the constructor: one writes every column of an AlwaysAddressBean, the other deletes by id. Each
 * public method wraps its adapter call in a database transaction, so a failure part-way rolls back
 * the whole call.
 */
package com.quarevel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telravio.privacy.db.table.AlwaysAddressBean;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class AddressDaoImpl implements AddressDao {
  private RoomDatabase __db;

  private EntityDeletionOrUpdateAdapter<AlwaysAddressBean> __deletionAdapterOfAlwaysAddressBean;

  private EntityInsertionAdapter<AlwaysAddressBean> __insertionAdapterOfAlwaysAddressBean;

  public AddressDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAlwaysAddressBean = new EntityInsertionAdapter<AlwaysAddressBean>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so a bean whose id was never set is written with a
        // NULL key instead of a literal 0.
        return "INSERT OR REPLACE INTO `always_address_table` (`poi_id`,`search_name`,`search_address`,`lat`,`lng`,`is_check`,`type`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlwaysAddressBean value) {
        // String columns bind SQL NULL when the getter returns null, because bindString does not
        // accept null.
        if (value.getPoiId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPoiId());
        }
        if (value.getSearchName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSearchName());
        }
        if (value.getSearchAddress() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSearchAddress());
        }
        // Coordinates and type are primitives and are bound directly with no null check.
        stmt.bindDouble(4, value.getLat());
        stmt.bindDouble(5, value.getLng());
        // Room stores a Boolean as INTEGER 1 or 0.
        final int _tmp = value.is_check() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        stmt.bindLong(7, value.getType());
        stmt.bindLong(8, value.getId());
      }
    };
    this.__deletionAdapterOfAlwaysAddressBean = new EntityDeletionOrUpdateAdapter<AlwaysAddressBean>(__db) {
      @Override
      public String createQuery() {
        // Only the id identifies the row; the bean's other fields are ignored when deleting.
        return "DELETE FROM `always_address_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlwaysAddressBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  /**
   * Empty because every column binds as a string, double or long with no type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void delete(final AlwaysAddressBean address) {
    // Fails fast if called from inside a Room suspending transaction, which these blocking calls
    // must not join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfAlwaysAddressBean.handle(address);
      // Marking success before endTransaction is what commits; if the adapter throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AlwaysAddressBean... address) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All beans in the varargs array are inserted within this one transaction, so either all of
      // them are written or none are.
      __insertionAdapterOfAlwaysAddressBean.insert(address);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
