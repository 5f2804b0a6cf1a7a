/*
 * Room's implementation of AdsConfigDao. The constructor builds one insert adapter and one update
 * adapter per entity. Each write method runs its adapter inside its own transaction. Each query
 * borrows a pooled statement, maps the cursor rows to entities, and then closes the cursor and
 * releases the statement.
 */
package com.quarevel.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quarevel.CachedPage;
import com.quarevel.PageEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AdsConfigDao_Impl implements AdsConfigDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CachedPage> __insertionAdapterOfCachedPage;

  private final EntityInsertionAdapter<PageEntry> __insertionAdapterOfPageEntry;

  private final EntityDeletionOrUpdateAdapter<CachedPage> __updateAdapterOfCachedPage;

  private final EntityDeletionOrUpdateAdapter<PageEntry> __updateAdapterOfPageEntry;

  public AdsConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // nullif(?, 0) binds NULL when the entity's id is 0, so an unsaved entity gets a generated
    // key. A nonzero id, for example 5, replaces row 5 because of OR REPLACE.
    this.__insertionAdapterOfCachedPage = new EntityInsertionAdapter<CachedPage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `cached_page` (`content`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedPage value) {
        // A null content is bound as SQL NULL, since bindString does not accept null.
        if (value.getContent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContent());
        }
        stmt.bindLong(2, value.getId());
      }
    };
    this.__insertionAdapterOfPageEntry = new EntityInsertionAdapter<PageEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `page_entry` (`title`,`id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PageEntry value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        stmt.bindLong(2, value.getId());
      }
    };
    // The id is bound twice, once as the new value and once in the WHERE clause. The key therefore
    // never changes, and an entity whose id matches no row updates nothing.
    this.__updateAdapterOfCachedPage = new EntityDeletionOrUpdateAdapter<CachedPage>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `cached_page` SET `content` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CachedPage value) {
        if (value.getContent() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContent());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getId());
      }
    };
    this.__updateAdapterOfPageEntry = new EntityDeletionOrUpdateAdapter<PageEntry>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `page_entry` SET `title` = ?,`id` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PageEntry value) {
        if (value.getTitle() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTitle());
        }
        stmt.bindLong(2, value.getId());
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public long insert(final CachedPage page) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCachedPage.insertAndReturnId(page);
      // Marking the transaction successful before endTransaction commits the write. If the adapter
      // throws, finally ends the transaction unmarked and it rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insertAll(final List<PageEntry> items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so one failing item rolls back all of them. The
      // returned ids follow the order of the items.
      List<Long> _result = __insertionAdapterOfPageEntry.insertAndReturnIdsList(items);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int check(final CachedPage page) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed: 1 when a row has the page's id, 0 when none
      // does.
      _total += __updateAdapterOfCachedPage.handle(page);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int measure(final PageEntry entry) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total += __updateAdapterOfPageEntry.handle(entry);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public CachedPage getLatest() {
    // The statement takes no arguments. It comes from Room's pool and is returned to it in
    // finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM cached_page ORDER BY id DESC LIMIT 1", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CachedPage _result;
      // An empty table leaves the cursor with no first row, so the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpContent = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
        _result = new CachedPage(_tmpContent);
        // The id is set after construction because the constructor takes only the content.
        _result.setId(_cursor.getInt(_cursorIndexOfId));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PageEntry> search(final String query) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM page_entry WHERE title LIKE '%' || ? || '%'", 1);
    // A null query makes the pattern '%' || NULL || '%' NULL itself. LIKE then never matches, and
    // the list comes back empty.
    if (query == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, query);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Sized from the cursor's row count, so the list does not grow while it is filled.
      final List<PageEntry> _result = new ArrayList<PageEntry>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
        final PageEntry _item = new PageEntry(_tmpTitle);
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Neither entity needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
