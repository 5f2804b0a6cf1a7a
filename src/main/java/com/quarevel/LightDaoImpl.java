/*
 * Room implementation of LightDao. The constructor prepares the insert, delete and delete-all
 * statements against one database. Writes run inside a transaction that commits only if no
 * exception is thrown. Reads acquire a pooled RoomSQLiteQuery and return it to the pool, and close
 * the cursor, in finally blocks.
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

import com.telravio.privacy.db.table.LightBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LightDaoImpl implements LightDao {
    private final RoomDatabase database;
    private final EntityDeletionOrUpdateAdapter<LightBean> deletionAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    private final EntityInsertionAdapter<LightBean> insertionAdapter;

    public LightDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter<LightBean>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an unsaved bean is written with no id and
                // the database chooses the key. Any other id replaces the row that has that id.
                return "INSERT OR REPLACE INTO `light_table` (`city`,`cityCode`,`id`,`created_at`) VALUES (?,?,nullif(?, 0),?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, LightBean lightBean) {
                // Null strings go through bindNull, because bindString does not take null.
                if (lightBean.getCityName() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, lightBean.getCityName());
                }
                if (lightBean.getCityCode() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, lightBean.getCityCode());
                }
                // Bind indexes must follow the column order in the query: 1 city, 2 cityCode, 3
                // id, 4 created_at.
                supportSQLiteStatement.bindLong(3, lightBean.getId());
                supportSQLiteStatement.bindLong(4, lightBean.getCreatedAt());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<LightBean>(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM `light_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, LightBean lightBean) {
                // The row is matched by id alone, so a bean with stale city fields still deletes
                // its row.
                supportSQLiteStatement.bindLong(1, lightBean.getId());
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM light_table";
            }
        };
    }

    /**
     * The entity has no custom-typed columns, so Room needs no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(LightBean lightBean) {
        // Room check that rejects a blocking call made from inside a suspending transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deletionAdapter.handle(lightBean);
            // Reached only if handle did not throw. endTransaction in the finally block then
            // commits, or rolls back when this line was skipped.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void insert(LightBean... lightBeanArr) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All beans go through one transaction, so if any insert fails, none of them are kept.
            this.insertionAdapter.insert(lightBeanArr);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<LightBean> getAll() {
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT `light_table`.`city` AS `city`, `light_table`.`cityCode` AS `cityCode`, `light_table`.`id` AS `id`, `light_table`.`created_at` AS `created_at` FROM light_table order by id DESC", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursorQuery, "city");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "cityCode");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursorQuery, "created_at");
            // The list is presized from the row count, and it is empty rather than null when the
            // table has no rows.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // A null city or cityCode column stays null. id and createdAt are not constructor
                // parameters, so they are set afterwards.
                LightBean lightBean = new LightBean(cursorQuery.isNull(columnIndexOrThrow) ? null : cursorQuery.getString(columnIndexOrThrow), cursorQuery.isNull(columnIndexOrThrow2) ? null : cursorQuery.getString(columnIndexOrThrow2));
                lightBean.setId(cursorQuery.getInt(columnIndexOrThrow3));
                lightBean.setCreatedAt(cursorQuery.getLong(columnIndexOrThrow4));
                arrayList.add(lightBean);
            }
            return arrayList;
        } finally {
            // Closing the cursor and releasing the pooled query also happen when reading throws.
            // The query must not be used after release.
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }

    @Override
    public int countByCityCode(String cityCode) {
        RoomSQLiteQuery roomSQLiteQueryAcquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM light_table where cityCode = ?", 1);
        // A null code is bound as NULL. In SQL, cityCode = NULL matches no row, so the result is
        // 0.
        if (cityCode == null) {
            roomSQLiteQueryAcquire.bindNull(1);
        } else {
            roomSQLiteQueryAcquire.bindString(1, cityCode);
        }
        this.database.assertNotSuspendingTransaction();
        Cursor cursorQuery = DBUtil.query(this.database, roomSQLiteQueryAcquire, false, null);
        try {
            // COUNT(*) always returns one row. The 0 fallback applies only if the cursor has none.
            return cursorQuery.moveToFirst() ? cursorQuery.getInt(0) : 0;
        } finally {
            cursorQuery.close();
            roomSQLiteQueryAcquire.release();
        }
    }
}
