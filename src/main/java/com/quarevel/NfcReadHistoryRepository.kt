/*
 * Keeps the history of NFC reads, sending each call to the history DAO on Dispatchers.IO. Inserts
 * are serialized on this object's own lock, a different monitor from NfcCardInfoRepository's, so a
 * history insert can run alongside a card write.
 */
package com.quarevel

import com.telravio.privacy.db.daobase.AppDatabaseAccess
import com.telravio.privacy.db.table.NFCReadHistoryBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NfcReadHistoryRepository {
    @Volatile
    var lock = Any()
        private set

    suspend fun insert(bean: NFCReadHistoryBean) {
        withContext(Dispatchers.IO) {
            synchronized(lock) {
                AppDatabaseAccess.getDatabase().nfcReadHistoryDao.insert(bean)
            }
        }
    }

    /** The earlier reads of the card with this ID. */
    suspend fun find(cardId: String): List<NFCReadHistoryBean> = withContext(Dispatchers.IO) {
        AppDatabaseAccess.getDatabase().nfcReadHistoryDao.findByCardId(cardId)
    }
}
