/*
 * Implements the search-history DAO on a RoomDatabase using statements built once in the
 * constructor. insert and delete each run in their own transaction: begin, do the work through the
 * entity adapter, mark success, and end in a finally block, so a failure part-way rolls back every
 * row of that call. Both first assert that no suspending transaction is open.
 */
package com.quarevel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.telravio.privacy.db.table.SearchHistoryBean;

import java.util.Collections;
import java.util.List;

public final class SearchHistoryDaoImpl implements SearchHistoryDao {
    private final EntityDeletionOrUpdateAdapter<SearchHistoryBean> __deletionAdapterOfSearchHistoryBean;
    private final EntityInsertionAdapter<SearchHistoryBean> __insertionAdapterOfSearchHistoryBean;
    private final RoomDatabase __db;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public SearchHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSearchHistoryBean = new EntityInsertionAdapter<SearchHistoryBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, which lets the database assign the key
                // for an entity that has not been saved; any other id is stored as given and, with
                // OR REPLACE, overwrites a conflicting row.
                return "INSERT OR REPLACE INTO `search_history_table` (`poi_id`,`search_name`,`search_address`,`lat`,`lng`,`travelType`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchHistoryBean entity) {
                // Nullable text fields are bound with bindNull explicitly because bindString
                // rejects null; the numeric fields are primitives and are bound directly.
                if (entity.getPoiId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getPoiId());
                }
                if (entity.getSearchName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSearchName());
                }
                if (entity.getSearchAddress() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getSearchAddress());
                }
                statement.bindDouble(4, entity.getLat());
                statement.bindDouble(5, entity.getLng());
                statement.bindLong(6, entity.getTravelType());
                statement.bindLong(7, entity.getId());
            }
        };
        this.__deletionAdapterOfSearchHistoryBean = new EntityDeletionOrUpdateAdapter<SearchHistoryBean>(__db) {
            @Override
            public String createQuery() {
                // Rows are matched on id alone, and the entity's other fields are ignored.
                return "DELETE FROM `search_history_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SearchHistoryBean entity) {
                statement.bindLong(1, entity.getId());
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM search_history_table";
            }
        };
    }

    /**
     * No type converters are needed because every column is bound as text, double or long.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void insert(SearchHistoryBean... list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfSearchHistoryBean.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful has not run, endTransaction rolls the work back; the
            // finally block closes the transaction even when binding or executing throws.
            this.__db.endTransaction();
        }
    }

    @Override
    public void delete(SearchHistoryBean searchHistoryBean) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // handle returns the number of rows deleted, but the count is discarded, so deleting
            // an entity whose id is absent passes without notice.
            this.__deletionAdapterOfSearchHistoryBean.handle(searchHistoryBean);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
