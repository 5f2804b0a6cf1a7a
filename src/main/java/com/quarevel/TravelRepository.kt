/*
 * Reads and writes travel records on the IO dispatcher; each insert stamps the bean's creation
 * time and writes it while holding the shared lock.
 */
package com.quarevel

import com.telravio.privacy.db.daobase.AppDatabaseAccess
import com.telravio.privacy.db.table.TravelBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

object TravelRepository {

    @Volatile
    var lock = Any()
        private set
    /**
     * A getter, so the database is looked up again on every access.
     */
    private val dao get() = AppDatabaseAccess.getDatabase().travelDao

    suspend fun insert(bean: TravelBean) {
        withContext(Dispatchers.IO) {
            synchronized(lock) {
                bean.createdAt = Calendar.getInstance().timeInMillis
                dao.insert(bean)
            }
        }
    }

    suspend fun queryAll(): List<TravelBean> =
        withContext(Dispatchers.IO) {
            dao.queryAll()
        }
}
