/*
 * Checks that SimulatedBusFleetManager gives an answer with stations but no buses four to six
 * buses, each at a station from 1 to 8. The fleet is stored in MMKV under the line id and station,
 * and a second call returns the same buses. An answer that already carries buses comes back as the
 * very same object.
 */
package com.telravio.privacy.ui.realtime

import com.dramero.base.util.MMKVUtil
import com.telravio.privacy.AppServerSetup
import com.telravio.privacy.repository.bean.BusRealtimeBus
import com.telravio.privacy.repository.bean.BusRealtimeInfoResp
import com.telravio.privacy.repository.bean.BusRealtimeStation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Buses made up for a line whose answer has stations but no buses, as the real-time screen shows them. */
@RunWith(RobolectricTestRunner::class)
class SimulatedBusFleetManagerTest {
    /**
     * Eight stations, 站1 to 站8, at longitudes 116.31 to 116.38 on latitude 39.9.
     */
    private val stations = ArrayList((1..8).map { BusRealtimeStation("站$it", "s$it", "116.${30 + it};39.9") })

    @Test
    fun aLineWithoutBusesGetsFourToSixKeptForTheDay() {
        val answer = BusRealtimeInfoResp(null, stations, arrayListOf())
        val buses = SimulatedBusFleetManager.updateRealtimeInfo(answer, "站5", "bj3-0", false).buses!!

        assertTrue(buses.size in 4..6)
        assertTrue(buses.all { it.dis_stat!! in 1..8 })
        // The key is sim_bus_fleet_ followed by the line id and the station name.
        assertTrue(MMKVUtil.INSTANCE.get("sim_bus_fleet_bj3-0_站5", "").isNotEmpty())
        // The same line and station keep their fleet.
        assertEquals(buses, SimulatedBusFleetManager.updateRealtimeInfo(answer, "站5", "bj3-0", false).buses)
    }

    @Test
    fun realBusesAreShownAsTheyCome() {
        val answer = BusRealtimeInfoResp(null, stations, arrayListOf(BusRealtimeBus("39.9", "116.33", 200, 3)))
        assertSame(answer, SimulatedBusFleetManager.updateRealtimeInfo(answer, "站5", "bj3-0", false))
    }
}
