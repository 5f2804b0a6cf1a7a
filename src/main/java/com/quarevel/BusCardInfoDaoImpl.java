package com.quarevel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telravio.privacy.db.table.RideBusCardInfoBean;

import java.util.Collections;
import java.util.List;

/**
 * Each write runs in its own transaction, and endTransaction sits in finally, so an exception
 * before setTransactionSuccessful commits nothing.
 */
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
                // nullif binds an id of 0 as NULL instead of 0. Any other id, such as 7, is
                // written as given, and REPLACE overwrites an existing row 7.
                return "INSERT OR REPLACE INTO `bus_card_info_table` (`card_name`,`card_content`,`card_id`,`card_front`,`card_back`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RideBusCardInfoBean value) {
                // Placeholders are 1-based and follow the column list order; a null field binds
                // SQL NULL.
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
                // id is a primitive long, so it is always bound and never NULL here.
                stmt.bindLong(6, value.getId());
            }
        };
        this.__deletionAdapterOfRideBusCardInfoBean = new EntityDeletionOrUpdateAdapter<RideBusCardInfoBean>(__db) {
            @Override
            public String createQuery() {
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
        // Blocking call, so it must not run inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All beans share one transaction: if any insert throws, none of them is committed.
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
            __deletionAdapterOfRideBusCardInfoBean.handle(busCardInfoBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * This DAO needs no type converters, so the list is always empty.
     */
    public static List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
