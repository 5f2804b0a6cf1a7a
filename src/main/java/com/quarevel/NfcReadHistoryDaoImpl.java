/*
 * Room data access for the NFC read history table: it inserts or replaces records, deletes them by
 * id, and searches them by a substring of the card detail column. Writes run inside a transaction
 * that is marked successful only after the adapter call returns, so a thrown exception rolls the
 * write back. Reads turn each cursor row back into a bean, using column indexes looked up once by
 * name.
 */
package com.quarevel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import android.database.Cursor;

import com.telravio.privacy.db.table.NFCReadHistoryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NfcReadHistoryDaoImpl implements NfcReadHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<NFCReadHistoryBean> __insertionAdapterOfNFCReadHistoryBean;

  private final EntityDeletionOrUpdateAdapter<NFCReadHistoryBean> __deletionAdapterOfNFCReadHistoryBean;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  public NfcReadHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNFCReadHistoryBean = new EntityInsertionAdapter<NFCReadHistoryBean>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `nfc_read_history_table` (`card_detail`,`timestamp`,`id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NFCReadHistoryBean value) {
        // A missing card detail is bound as SQL NULL instead of as a null string.
        if (value.getCardDetail() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCardDetail());
        }
        stmt.bindLong(2, value.getTimestamp());
        stmt.bindLong(3, value.getId());
      }
    };
    // Rows match on id alone, so a bean whose other fields differ from the stored row still
    // removes that row.
    this.__deletionAdapterOfNFCReadHistoryBean = new EntityDeletionOrUpdateAdapter<NFCReadHistoryBean>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `nfc_read_history_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NFCReadHistoryBean value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Reusable statement that empties the whole table.
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM nfc_read_history_table";
        return _query;
      }
    };
  }

  @Override
  public void insert(final NFCReadHistoryBean... bean) {
    // Room rejects blocking calls made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every bean in the varargs is written in one transaction, so if one insert fails, none of
      // them is stored.
      __insertionAdapterOfNFCReadHistoryBean.insert(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final NFCReadHistoryBean bean) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfNFCReadHistoryBean.handle(bean);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<NFCReadHistoryBean> findByCardId(final String cardId) {
    // The argument is wrapped in % wildcards, so "12" matches any card detail that contains 12. A
    // null argument makes the LIKE unknown, so no rows are returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM nfc_read_history_table WHERE card_detail LIKE '%' || ? || '%'", 1);
    int _argIndex = 1;
    if (cardId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cardId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCardDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "card_detail");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count.
      final List<NFCReadHistoryBean> _result = new ArrayList<NFCReadHistoryBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final String _tmpCardDetail = _cursor.isNull(_cursorIndexOfCardDetail) ? null : _cursor.getString(_cursorIndexOfCardDetail);
        // The id is not a constructor argument, so it is set after construction and read from the
        // cursor as an int.
        final NFCReadHistoryBean _item = new NFCReadHistoryBean(_tmpCardDetail, _cursor.getLong(_cursorIndexOfTimestamp));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * None of this DAO's columns needs a type converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
