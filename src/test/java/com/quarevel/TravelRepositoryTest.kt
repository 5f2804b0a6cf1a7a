package com.quarevel

import com.telravio.privacy.db.daobase.AppDatabaseAccess
import com.telravio.privacy.db.table.TravelBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A trip saved as the destination screen saves it is read back from the app database. */
@RunWith(RobolectricTestRunner::class)
class TravelRepositoryTest {
    @Test
    fun insertedTripIsStoredInTravelTable() = runBlocking {
        TravelRepository.insert(TravelBean("人民广场", "黄浦区人民大道", "火车站", "静安区秣陵路", 1, 3200L, 900L))

        // Room refuses the main thread, so the read runs on IO as the app's loads do.
        val trips = withContext(Dispatchers.IO) { AppDatabaseAccess.getDatabase().travelDao.queryAll() }
        assertEquals(1, trips.size)
        assertEquals("人民广场", trips[0].s_name)
        assertEquals("静安区秣陵路", trips[0].e_address)
        assertEquals(3200L, trips[0].dis)
        assertTrue(trips[0].id > 0)
        assertTrue(trips[0].createdAt > 0)
    }
}
