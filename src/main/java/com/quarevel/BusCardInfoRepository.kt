/*
 * Runs insert, delete and full-list queries on the ride bus card table through the app database's
 * DAO, each switched to the IO dispatcher. Insert and delete synchronize on lock, so concurrent
 * writes reach the DAO one at a time.
 */
package com.quarevel

import com.telravio.privacy.db.daobase.AppDatabaseAccess
import com.telravio.privacy.db.table.RideBusCardInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object BusCardInfoRepository {

    // 串行化数据库写入
    @Volatile
    var lock = Object()

    suspend fun insert(bean: RideBusCardInfoBean) {
        withContext(Dispatchers.IO) {
            synchronized(lock) {
                AppDatabaseAccess.getDatabase().rideBusCardDao.insert(bean)
            }
        }
    }

    suspend fun delete(bean: RideBusCardInfoBean) {
        withContext(Dispatchers.IO) {
            synchronized(lock) {
                AppDatabaseAccess.getDatabase().rideBusCardDao.delete(bean)
            }
        }
    }

    /**
     * Reads take no lock, so a query can run while a write is in progress.
     */
    suspend fun queryAll(): List<RideBusCardInfoBean> = withContext(Dispatchers.IO) {
        AppDatabaseAccess.getDatabase().rideBusCardDao.queryAll()
    }
}
