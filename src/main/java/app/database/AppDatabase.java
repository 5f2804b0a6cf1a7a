package app.database;

import androidx.room.RoomDatabase;

import com.quarevel.dao.AdsConfigDao;

/**
 * Room generates the concrete subclass; instances come from Room builders, not constructors.
 */
public abstract class AppDatabase extends RoomDatabase {

    /**
     * Room supplies this DAO's implementation, bound to this database.
     */
    public abstract AdsConfigDao dataAccessObject();
}
