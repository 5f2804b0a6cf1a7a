package com.quarevel

import com.quarevel.u5ddd
import com.telravio.privacy.db.daobase.AppDatabaseAccess
import com.telravio.privacy.db.table.TravelBean
import kotlinx.coroutines.withContext
import java.util.Calendar

object TravelRepository {

    @Volatile
    var lock = Any()
        private set
    private val dao get() = AppDatabaseAccess.getDatabase().travelDao()

    suspend fun insert(bean: TravelBean) {
        withContext(u5ddd.v()) {
            // Stamping and inserting under one lock keeps createdAt order matching insert order
            // for callers of this object.
            synchronized(lock) {
                bean.createdAt = Calendar.getInstance().timeInMillis
                dao.insert(bean)
            }
        }
    }

    suspend fun queryAll(): List<TravelBean> =
        withContext(u5ddd.v()) {
            dao.queryAll()
        }
}
