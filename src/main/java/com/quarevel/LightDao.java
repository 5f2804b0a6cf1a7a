/*
 * Room DAO for light_table. LightDaoImpl implements it with prepared statements.
 */
package com.quarevel;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.telravio.privacy.db.table.LightBean;

import java.util.List;

@Dao
public interface LightDao {
    @Delete
    void delete(LightBean lightBean);

    /**
     * Conflict strategy 1 is Room's REPLACE, so a row with an existing key is overwritten.
     */
    @Insert(onConflict = 1)
    void insert(LightBean... data);

    /**
     * Rows come back newest first, that is, highest id first.
     */
    @Query("SELECT * FROM light_table order by id DESC")
    List<LightBean> getAll();

    /**
     * Counts the rows whose cityCode equals the argument.
     */
    @Query("SELECT COUNT(*) FROM light_table where cityCode = :name")
    int countByCityCode(String name);
}
