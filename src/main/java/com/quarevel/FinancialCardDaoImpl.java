/*
 * Room's implementation of FinancialCardDao. The constructor builds one insertion adapter and one
 * deletion adapter on the given database, each holding its SQL and a bind step that copies bean
 * fields into statement parameters. Each DAO method runs its adapter inside a transaction that
 * commits only if the adapter returns without throwing.
 */
package com.quarevel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telravio.privacy.db.table.FinancialCardInfoBean;

import java.util.Collections;
import java.util.List;

public final class FinancialCardDaoImpl implements FinancialCardDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<FinancialCardInfoBean> __insertionAdapterOfFinancialCardInfoBean;

    private final EntityDeletionOrUpdateAdapter<FinancialCardInfoBean> __deletionAdapterOfFinancialCardInfoBean;

    public FinancialCardDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFinancialCardInfoBean = new EntityInsertionAdapter<FinancialCardInfoBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) writes NULL instead of an id of 0, leaving the key to the table.
                // Any other id, such as 7, is written as is, and OR REPLACE then overwrites a row
                // already holding key 7.
                return "INSERT OR REPLACE INTO `financial_card_info_table` (`card_name`,`card_number`,`type`,`id`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FinancialCardInfoBean value) {
                // bindString does not accept null, so a missing name or number is bound as SQL
                // NULL instead.
                if (value.getCardName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getCardName());
                }
                if (value.getCardNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCardNumber());
                }
                stmt.bindLong(3, value.getType());
                stmt.bindLong(4, value.getId());
            }
        };
        this.__deletionAdapterOfFinancialCardInfoBean = new EntityDeletionOrUpdateAdapter<FinancialCardInfoBean>(__db) {
            @Override
            public String createQuery() {
                // Only the id picks the row; the other fields of the card passed in play no part.
                return "DELETE FROM `financial_card_info_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FinancialCardInfoBean value) {
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public void insert(final FinancialCardInfoBean... cards) {
        __db.assertNotSuspendingTransaction();
        // One transaction around the whole vararg batch makes insert all-or-nothing. If any card
        // throws, setTransactionSuccessful is skipped and endTransaction rolls back the rows
        // already written.
        __db.beginTransaction();
        try {
            __insertionAdapterOfFinancialCardInfoBean.insert(cards);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final FinancialCardInfoBean card) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the card's id and runs the delete. An id that matches no row deletes
            // nothing and raises no error.
            __deletionAdapterOfFinancialCardInfoBean.handle(card);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * No type converters are needed, because every bound value is a string or a long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
