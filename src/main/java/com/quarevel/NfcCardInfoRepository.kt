/*
 * Moves each card-table call off the caller's thread onto Dispatchers.IO and suspends until it
 * finishes. Inserts and deletes also run inside synchronized on this object's lock, so in this
 * process no two of them touch the table at the same time.
 */
package com.quarevel

import com.telravio.privacy.db.daobase.AppDatabaseAccess
import com.telravio.privacy.db.table.NFCCardInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NfcCardInfoRepository {
    @Volatile
    var lock = Any()
        private set

    suspend fun insert(bean: NFCCardInfoBean) {
        withContext(Dispatchers.IO) {
            synchronized(lock) {
                AppDatabaseAccess.getDatabase().nfcCardInfoDao.insert(bean)
            }
        }
    }

    suspend fun delete(bean: NFCCardInfoBean) {
        withContext(Dispatchers.IO) {
            synchronized(lock) {
                AppDatabaseAccess.getDatabase().nfcCardInfoDao.delete(bean)
            }
        }
    }

    /**
     * The DAO's list is the value of withContext, so the caller resumes with it once the query is
     * done.
     */
    suspend fun queryAll(): List<NFCCardInfoBean> = withContext(Dispatchers.IO) {
        AppDatabaseAccess.getDatabase().nfcCardInfoDao.queryAll()
    }
}
