/*
 * Room access to bus_card_info_table: a varargs insert that replaces rows on conflict, a delete of
 * one entity, and a query that returns every row as RideBusCardInfoBean.
 */
package com.quarevel;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.telravio.privacy.db.table.RideBusCardInfoBean;

import java.util.List;

@Dao
public interface BusCardInfoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insert(RideBusCardInfoBean... busCardInfoBeans);

    @Delete
    public void delete(RideBusCardInfoBean busCardInfoBeans);

    @Query("SELECT * FROM bus_card_info_table")
    public List<RideBusCardInfoBean> queryAll();
}
