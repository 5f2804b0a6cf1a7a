/*
 * Implements ThirdBusLineDao over one RoomDatabase. The constructor builds two statement adapters
 * once, and they turn a ThirdBusLineBean into an INSERT OR REPLACE or a DELETE on
 * third_bus_line_table. insert and delete each run their adapter inside a transaction that commits
 * only when the adapter returns without throwing.
 */
package com.quarevel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telravio.privacy.db.table.ThirdBusLineBean;

import java.util.Collections;
import java.util.List;

public final class ThirdBusLineDaoImpl implements ThirdBusLineDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ThirdBusLineBean> __insertionAdapterOfThirdBusLineBean;

    private final EntityDeletionOrUpdateAdapter<ThirdBusLineBean> __deletionAdapterOfThirdBusLineBean;

    public ThirdBusLineDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfThirdBusLineBean = new EntityInsertionAdapter<ThirdBusLineBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so the database picks a fresh id for a
                // bean that has none. A bean with id 7 instead replaces the row keyed 7.
                return "INSERT OR REPLACE INTO `third_bus_line_table` (`bus_linestrid`,`bus_linenum`,`bus_staname`,`bus_stastan`,`bus_endstan`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ThirdBusLineBean value) {
                // Each nullable string column binds NULL for a null field, because bindString does
                // not accept null.
                if (value.getBusLinestrid() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBusLinestrid());
                }
                if (value.getBusLinenum() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBusLinenum());
                }
                if (value.getBusStaname() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBusStaname());
                }
                if (value.getBusStastan() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBusStastan());
                }
                if (value.getBusEndstan() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getBusEndstan());
                }
                // id is a primitive, so it is always bound; a 0 becomes NULL through the query's
                // nullif.
                stmt.bindLong(6, value.getId());
            }
        };
        this.__deletionAdapterOfThirdBusLineBean = new EntityDeletionOrUpdateAdapter<ThirdBusLineBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `third_bus_line_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ThirdBusLineBean value) {
                // Only the id is bound and the other fields are ignored. A bean with id 0 matches
                // no row written by this insert.
                stmt.bindLong(1, value.getId());
            }
        };
    }

    @Override
    public void insert(final ThirdBusLineBean... lines) {
        // Throws if called from inside a suspending Room transaction, where a blocking DAO call is
        // not allowed.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfThirdBusLineBean.insert(lines);
            // Without this mark endTransaction rolls back, so an exception on any bean in the
            // varargs leaves none of them written.
            __db.setTransactionSuccessful();
        } finally {
            // Kept in finally so the transaction always ends, committing or rolling back, even
            // when insert throws.
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final ThirdBusLineBean line) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A bean with no matching row changes nothing, and the transaction still commits.
            __deletionAdapterOfThirdBusLineBean.handle(line);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * No type converters are needed, as every column maps directly to a String or an integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
