/*
 * Room data access interface for the saved address table, with single-row delete and bulk upsert;
 * its implementation runs each call in one transaction.
 */
package com.quarevel;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.telravio.privacy.db.table.AlwaysAddressBean;

@Dao
public interface AddressDao {

    @Delete
    void delete(AlwaysAddressBean addressBean);

    /**
     * REPLACE means a row that collides on a unique key is overwritten instead of raising a
     * constraint error.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AlwaysAddressBean... addressBeans);

}
