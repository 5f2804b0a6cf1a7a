/*
 * Inserts search-history rows off the caller's thread on the IO dispatcher and holds one shared
 * lock around each insert, so only one insert runs at a time.
 */
package com.quarevel

import com.telravio.privacy.db.daobase.AppDatabaseAccess
import com.telravio.privacy.db.table.SearchHistoryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SearchHistoryRepository {
    @Volatile
    var lock = Any()
        private set

    suspend fun insert(bean: SearchHistoryBean) {
        withContext(Dispatchers.IO) {
            synchronized(lock) {
                AppDatabaseAccess.getDatabase().searchHistoryDao.insert(bean)
            }
        }
    }
}
