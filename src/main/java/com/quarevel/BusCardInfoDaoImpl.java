/*
 * Implements BusCardInfoDao against a RoomDatabase using prebuilt statements. The insertion
 * adapter binds five nullable string columns and the id, the deletion adapter binds only the id,
 * and queryAll maps cursor rows back into beans. Insert and delete each run inside one
 * transaction, so a multi-bean call is committed together or rolled back together. Every entry
 * point first asserts that no suspending transaction is open.
 */
package com.quarevel;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telravio.privacy.db.table.RideBusCardInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BusCardInfoDaoImpl implements BusCardInfoDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<RideBusCardInfoBean> __insertionAdapterOfRideBusCardInfoBean;

    private final EntityDeletionOrUpdateAdapter<RideBusCardInfoBean> __deletionAdapterOfRideBusCardInfoBean;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public BusCardInfoDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRideBusCardInfoBean = new EntityInsertionAdapter<RideBusCardInfoBean>(__db) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so a bean whose id was never set is written
                // with NULL in the id column rather than 0; any other id is written as given, and
                // REPLACE overwrites whichever existing row it conflicts with.
                return "INSERT OR REPLACE INTO `bus_card_info_table` (`card_name`,`card_content`,`card_id`,`card_front`,`card_back`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RideBusCardInfoBean value) {
                // Placeholders 1 to 5 follow the column list order in the query; a null field is
                // bound as SQL NULL because bindString cannot take null.
                if (value.getCardName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCardName());
                }
                if (value.getCardContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCardContent());
                }
                if (value.getCardId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCardId());
                }
                if (value.getCardFront() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCardFront());
                }
                if (value.getCardBack() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCardBack());
                }
                // The id is bound as a long at placeholder 6, where nullif maps the value 0 to
                // NULL.
                stmt.bindLong(6, value.getId());
            }
        };
        this.__deletionAdapterOfRideBusCardInfoBean = new EntityDeletionOrUpdateAdapter<RideBusCardInfoBean>(__db) {
            @Override
            public String createQuery() {
                // Rows match on id alone, so the bean's other fields do not affect which row is
                // removed.
                return "DELETE FROM `bus_card_info_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RideBusCardInfoBean value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM bus_card_info_table";
                return _query;
            }
        };
    }

    @Override
    public  void insert(final RideBusCardInfoBean... busCardInfoBeans) {
        // The transaction wraps the whole varargs array, so if any bind or insert throws,
        // endTransaction runs without success being set and the earlier rows in the same call are
        // rolled back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRideBusCardInfoBean.insert(busCardInfoBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final RideBusCardInfoBean busCardInfoBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle runs the delete once for the given bean; a bean whose id matches no row
            // changes nothing.
            __deletionAdapterOfRideBusCardInfoBean.handle(busCardInfoBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<RideBusCardInfoBean> queryAll() {
        // The statement has no bind arguments, so it is acquired with a count of 0 and must be
        // released once it has been read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM bus_card_info_table", 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Looking each column up by name makes the mapping fail early if the table lacks one
            // of these columns, instead of reading the wrong column by position.
            final int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
            final int _cursorIndexOfCardContent = CursorUtil.getColumnIndexOrThrow(_cursor, "card_content");
            final int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
            final int _cursorIndexOfCardFront = CursorUtil.getColumnIndexOrThrow(_cursor, "card_front");
            final int _cursorIndexOfCardBack = CursorUtil.getColumnIndexOrThrow(_cursor, "card_back");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The row count sizes the list in advance; an empty table gives an empty list, not
            // null.
            final List<RideBusCardInfoBean> _result = new ArrayList<RideBusCardInfoBean>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _tmpCardName = _cursor.isNull(_cursorIndexOfCardName) ? null : _cursor.getString(_cursorIndexOfCardName);
                final String _tmpCardContent = _cursor.isNull(_cursorIndexOfCardContent) ? null : _cursor.getString(_cursorIndexOfCardContent);
                final String _tmpCardId = _cursor.isNull(_cursorIndexOfCardId) ? null : _cursor.getString(_cursorIndexOfCardId);
                final String _tmpCardFront = _cursor.isNull(_cursorIndexOfCardFront) ? null : _cursor.getString(_cursorIndexOfCardFront);
                final String _tmpCardBack = _cursor.isNull(_cursorIndexOfCardBack) ? null : _cursor.getString(_cursorIndexOfCardBack);
                // The constructor takes only the five strings, so the id is set afterwards and
                // read with getInt, which holds it to int range.
                final RideBusCardInfoBean _item = new RideBusCardInfoBean(_tmpCardName, _tmpCardContent, _tmpCardId, _tmpCardFront, _tmpCardBack);
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the statement released on both the normal and exception
            // paths.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an empty list because every column here is a string or an integer and needs no type
     * converter.
     */
    public static List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
