/*
 * Room DAO implementation for the NFC card table. The constructor prepares an insert adapter, a
 * delete-by-id adapter and a delete-all statement against one RoomDatabase, and the methods reuse
 * them. Each write runs in its own transaction. Each read acquires a pooled query, maps every
 * cursor row to an NFCCardInfoBean using column indexes looked up by name, then closes the cursor
 * and releases the query. Every method runs synchronously on the calling thread.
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

import com.telravio.privacy.db.table.NFCCardInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NfcCardInfoDaoImpl implements NfcCardInfoDao {
    private final RoomDatabase __db;
    private final EntityDeletionOrUpdateAdapter<NFCCardInfoBean> __deletionAdapterOfNFCCardInfoBean;
    private final EntityInsertionAdapter<NFCCardInfoBean> __insertionAdapterOfNFCCardInfoBean;
    /**
     * Reusable statement that removes every row of the card table in one call.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public NfcCardInfoDaoImpl(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfNFCCardInfoBean = new EntityInsertionAdapter<NFCCardInfoBean>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends an id of 0 as NULL, so a bean that has not yet been given an
                // id is stored without one. Any other id is bound as given, and OR REPLACE makes a
                // row that conflicts on a unique key be overwritten rather than raise an error.
                return "INSERT OR REPLACE INTO `nfc_card_info_table` (`card_name`,`card_detail`,`card_id`,`type`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NFCCardInfoBean value) {
                if (value.getCardName() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getCardName());
                }
                if (value.getCardDetail() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCardDetail());
                }
                if (value.getCardId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getCardId());
                }
                statement.bindLong(4, value.getType());
                statement.bindLong(5, value.getId());
            }
        };
        this.__deletionAdapterOfNFCCardInfoBean = new EntityDeletionOrUpdateAdapter<NFCCardInfoBean>(database) {
            @Override
            public String createQuery() {
                // Rows are matched on id alone; the bean's other fields are ignored. A bean whose
                // id is not in the table deletes nothing.
                return "DELETE FROM `nfc_card_info_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NFCCardInfoBean value) {
                statement.bindLong(1, value.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM nfc_card_info_table";
            }
        };
    }

    @Override
    public void insert(NFCCardInfoBean... card) {
        // Room check that fails if this blocking call is made inside a coroutine-held transaction.
        this.__db.assertNotSuspendingTransaction();
        // All beans in one call share a single transaction. If any insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back the whole batch. An
        // empty varargs array commits nothing.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfNFCCardInfoBean.insert(card);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(NFCCardInfoBean card) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle binds the bean's id into the delete statement and runs it. Like insert, the
            // delete rolls back if the call throws.
            this.__deletionAdapterOfNFCCardInfoBean.handle(card);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public List<NFCCardInfoBean> findByCardId(String cardId) {
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM nfc_card_info_table Where card_id =?", 1);
        // A null cardId is bound as NULL, and "card_id = NULL" is never true in SQL, so a null
        // argument returns an empty list rather than rows with a missing card ID.
        if (cardId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, cardId);
        }
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            // Indexes are resolved once by column name, so the column order returned by SELECT *
            // does not matter. A missing column throws before any row is read.
            int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
            int _cursorIndexOfCardDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "card_detail");
            int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            // The list is sized from the cursor row count. No match gives an empty list, never
            // null.
            List<NFCCardInfoBean> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _item_cardName = _cursor.isNull(_cursorIndexOfCardName) ? null : _cursor.getString(_cursorIndexOfCardName);
                String _item_cardDetail = _cursor.isNull(_cursorIndexOfCardDetail) ? null : _cursor.getString(_cursorIndexOfCardDetail);
                String _item_cardId = _cursor.isNull(_cursorIndexOfCardId) ? null : _cursor.getString(_cursorIndexOfCardId);
                // Each of the three string columns is read as null when SQL holds NULL. The id is
                // not a constructor argument, so it is set afterwards.
                NFCCardInfoBean _item = new NFCCardInfoBean(_item_cardName, _item_cardDetail, _item_cardId, _cursor.getInt(_cursorIndexOfType));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the query returned to Room's pool even when mapping throws.
            // Skipping release would keep the pooled query from being reused.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<NFCCardInfoBean> queryAll() {
        // There is no ORDER BY, so the row order is whatever SQLite returns.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM nfc_card_info_table", 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
        try {
            int _cursorIndexOfCardName = CursorUtil.getColumnIndexOrThrow(_cursor, "card_name");
            int _cursorIndexOfCardDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "card_detail");
            int _cursorIndexOfCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "card_id");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            List<NFCCardInfoBean> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                String _item_cardName = _cursor.isNull(_cursorIndexOfCardName) ? null : _cursor.getString(_cursorIndexOfCardName);
                String _item_cardDetail = _cursor.isNull(_cursorIndexOfCardDetail) ? null : _cursor.getString(_cursorIndexOfCardDetail);
                String _item_cardId = _cursor.isNull(_cursorIndexOfCardId) ? null : _cursor.getString(_cursorIndexOfCardId);
                NFCCardInfoBean _item = new NFCCardInfoBean(_item_cardName, _item_cardDetail, _item_cardId, _cursor.getInt(_cursorIndexOfType));
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the shared immutable empty list; adding to it throws UnsupportedOperationException.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }
}
