package com.quarevel;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telravio.privacy.db.table.TravelBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements TravelDao over one RoomDatabase. Two adapters, made once in the constructor, write a
 * TravelBean into travel_table or delete it by id, and each call runs in its own transaction.
 * queryAll reads the whole table newest first and rebuilds each bean from its columns. The column
 * order of the insert must match bind indexes 1 to 9.
 */
public final class TravelDaoImpl implements TravelDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<TravelBean> __insertionAdapterOfTravelBean;

    private final EntityDeletionOrUpdateAdapter<TravelBean> __deletionAdapterOfTravelBean;

    public TravelDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTravelBean = new EntityInsertionAdapter<TravelBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) makes an id of 0 NULL, so a new entry gets the next id from the
                // database. created_at is bound as given and is never set here.
                return "INSERT OR REPLACE INTO `travel_table` (`s_name`,`s_address`,`e_name`,`e_address`,`type`,`dis`,`time`,`id`,`created_at`) VALUES (?,?,?,?,?,?,?,nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TravelBean value) {
                // Null start or end names and addresses are stored as NULL, since bindString does
                // not accept null.
                if (value.getS_name() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getS_name());
                }
                if (value.getS_address() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getS_address());
                }
                if (value.getE_name() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getE_name());
                }
                if (value.getE_address() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getE_address());
                }
                // type, dis and time are primitives and always bound; dis and time go in as 64-bit
                // integers.
                stmt.bindLong(5, value.getType());
                stmt.bindLong(6, value.getDis());
                stmt.bindLong(7, value.getTime());
                // An id of 0 becomes a fresh key through nullif; any other id replaces the row
                // holding that id.
                stmt.bindLong(8, value.getId());
                stmt.bindLong(9, value.getCreatedAt());
            }
        };
        this.__deletionAdapterOfTravelBean = new EntityDeletionOrUpdateAdapter<TravelBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `travel_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TravelBean value) {
                // Only the id is read, so an entry not yet stored (id 0) deletes nothing.
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public void insert(final TravelBean... travels) {
        // Throws if reached from a suspending Room transaction, where this blocking call is not
        // allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTravelBean.insert(travels);
            // If any bean in the varargs fails, this is skipped, and endTransaction rolls back the
            // whole batch.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final TravelBean travel) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // An entry whose id is not in the table deletes nothing, and the transaction still
            // commits.
            __deletionAdapterOfTravelBean.handle(travel);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<TravelBean> queryAll() {
        // The query has zero bind arguments. acquire takes a pooled query object, which the
        // finally below releases.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM travel_table ORDER BY created_at DESC", 0);
        __db.assertNotSuspendingTransaction();
        // Runs the query with no cancellation signal; the cursor is read row by row below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is looked up by name once before the loop. A missing column throws
            // IllegalArgumentException instead of reading a wrong index.
            final int _cursorIndexOfSName = CursorUtil.getColumnIndexOrThrow(_cursor, "s_name");
            final int _cursorIndexOfSAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "s_address");
            final int _cursorIndexOfEName = CursorUtil.getColumnIndexOrThrow(_cursor, "e_name");
            final int _cursorIndexOfEAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "e_address");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfDis = CursorUtil.getColumnIndexOrThrow(_cursor, "dis");
            final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            // Sized to the row count up front; an empty table gives an empty list, never null.
            final List<TravelBean> _result = new ArrayList<TravelBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Checked for NULL first, so a missing name or address stays null in the bean.
                final String _tmpS_name = _cursor.isNull(_cursorIndexOfSName) ? null : _cursor.getString(_cursorIndexOfSName);
                final String _tmpS_address = _cursor.isNull(_cursorIndexOfSAddress) ? null : _cursor.getString(_cursorIndexOfSAddress);
                final String _tmpE_name = _cursor.isNull(_cursorIndexOfEName) ? null : _cursor.getString(_cursorIndexOfEName);
                final String _tmpE_address = _cursor.isNull(_cursorIndexOfEAddress) ? null : _cursor.getString(_cursorIndexOfEAddress);
                // id and created_at are not passed to the constructor here, so they are set just
                // after it.
                final TravelBean _item = new TravelBean(_tmpS_name, _tmpS_address, _tmpE_name, _tmpE_address, _cursor.getInt(_cursorIndexOfType), _cursor.getLong(_cursorIndexOfDis), _cursor.getLong(_cursorIndexOfTime));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                // Read as a long so the millisecond timestamp stays whole; TravelAdapter turns it
                // into a Date.
                _item.setCreatedAt(_cursor.getLong(_cursorIndexOfCreatedAt));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled statement released even when a column lookup or
            // a read throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * No converters are needed, since each column is stored as text or an integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
