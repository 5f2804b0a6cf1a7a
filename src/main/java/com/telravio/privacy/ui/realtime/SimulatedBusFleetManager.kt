/*
 * Simulates a bus fleet for a line when a realtime response has stations but no buses, and turns
 * bus positions into shift labels and minute estimates. updateRealtimeInfo gets a fleet from the
 * in-memory map, or from JSON stored in MMKV, or builds a random one. It then advances the buses
 * by the elapsed 45-second steps, places each one between stations, saves the fleet and returns a
 * copy of the response that carries the buses. trafficRatioOf reads the same map, so its answer
 * depends on which fleets have been loaded.
 */
package com.telravio.privacy.ui.realtime

import androidx.annotation.Keep
import com.dramero.base.util.MMKVUtil
import com.didichuxing.doraemonkit.util.GsonUtils
import com.google.gson.reflect.TypeToken
import com.telravio.privacy.repository.bean.BusRealtimeBus
import com.telravio.privacy.repository.bean.BusRealtimeInfoResp
import com.telravio.privacy.repository.bean.BusRealtimeStation
import kotlin.math.ceil
import kotlin.random.Random

object SimulatedBusFleetManager {

    /**
     * Length of one simulated movement step; catchUpFleet and advanceIfDue both measure elapsed
     * time against it.
     */
    private const val STEP_INTERVAL_MS = 45_000L
    /**
     * A stored fleet whose createdAt is more than 24 hours old is rebuilt; updating timestamp does
     * not extend this.
     */
    private const val FLEET_RETENTION_MS = 24 * 60 * 60 * 1000L
    private const val STORAGE_PREFIX = "sim_bus_fleet_"

    data class ShiftInfo(
        val label: String,
        val stateText: String,
        val remainStops: Int,
        val minutes: Int,
        val arrived: Boolean
    )

    /**
     * disStat is the 1-based number of the station the bus heads for, and distance is what remains
     * to it, with 0 meaning the bus is at that station; lat and lng are filled by
     * updateBusPositions.
     */
    @Keep
    data class MutableBus(
        var disStat: Int = 1,
        var distance: Int = 0,
        var lat: String = "",
        var lng: String = "",
        var trafficRatio: Double = 0.0
    ) {
        /**
         * trafficRatio is not carried into the bean; trafficRatioOf recovers it by matching
         * disStat.
         */
        fun toBean(): BusRealtimeBus = BusRealtimeBus(lat, lng, distance, disStat)
    }

    /**
     * Serialized whole to JSON; timestamp marks when the last step was applied, createdAt drives
     * retention.
     */
    @Keep
    data class FleetState(
        val buses: ArrayList<MutableBus> = arrayListOf(),
        var timestamp: Long = System.currentTimeMillis(),
        var createdAt: Long = System.currentTimeMillis(),
        var stationCount: Int = 0
    )

    /**
     * Keyed by "lineKey_curStation"; insertion order decides which fleet trafficRatioOf searches
     * first.
     */
    private val fleets = linkedMapOf<String, FleetState>()

    fun updateRealtimeInfo(
        realTimeInfo: BusRealtimeInfoResp,
        curStation: String,
        lineId: String,
        isCurrentLine: Boolean
    ): BusRealtimeInfoResp {
        val stations = realTimeInfo.stations.orEmpty()
        if (stations.isEmpty()) return realTimeInfo
        // Buses are only simulated when the response carries no real ones.
        if (!realTimeInfo.buses.isNullOrEmpty()) return realTimeInfo

        val stableLineKey = lineId.ifEmpty {
            realTimeInfo.lineinfo?.bus_staname.orEmpty().ifEmpty { "unknown" }
        }
        val key = "${stableLineKey}_${curStation}"
        /**
         * Catch-up runs for every line so time spent off screen is replayed; the extra timed step
         * runs only for the current line.
         */
        val fleetState = getOrCreateFleet(key, stations, curStation)
        catchUpFleet(fleetState, stations)
        if (isCurrentLine) {
            advanceIfDue(fleetState, stations)
        }
        updateBusPositions(fleetState.buses, stations)
        saveFleet(key, fleetState)

        /**
         * The input response is not modified; the buses become a new list of beans.
         */
        return realTimeInfo.copy(buses = ArrayList(fleetState.buses.map { it.toBean() }))
    }

    fun buildShiftInfo(
        bus: BusRealtimeBus,
        disStat: Int,
        busIndex: Int,
        trafficRatio: Double? = null
    ): ShiftInfo {
        val distance = bus.distance ?: 0
        val resolvedTrafficRatio = trafficRatio ?: trafficRatioOf(bus)
        val label = busIndex.shiftLabel()
        // Example with disStat 3, ratio 0.1 and busIndex 0: estimateMinutes gives 8, so the text
        // is "8分钟 3站" and remainStops is 3.
        return when {
            disStat <= 0 && distance == 0 -> ShiftInfo(label, "已到站", 0, 0, true)
            // disStat at or below 0 with distance left: the text follows the 120 and 350 meter
            // thresholds, and minutes are estimated as one stop.
            disStat <= 0 -> {
                val minutes = estimateMinutes(1, resolvedTrafficRatio)
                val state = when {
                    distance <= 120 -> "即将到站"
                    distance <= 350 -> "还有${distance}米"
                    else -> "约${minutes}分钟"
                }
                ShiftInfo(label, state, 0, minutes, false)
            }
            else -> {
                val minutes = estimateMinutes(disStat, resolvedTrafficRatio)
                ShiftInfo(
                    label,
                    if (busIndex == 0) "${minutes}分钟 ${disStat}站" else "下辆 ${minutes}分钟 ${disStat}站",
                    disStat,
                    minutes,
                    false
                )
            }
        }
    }

    /**
     * Each stop counts 120 units, scaled by trafficRatio, plus 15 dwell units; the total is
     * divided by 60, rounded up and kept at least 1. Example: disStat 1, ratio -0.2 gives 120 - 24
     * + 15 = 111, 1.85, so 2.
     */
    fun estimateMinutes(disStat: Int, trafficRatio: Double): Int {
        if (disStat <= 0) return 0
        val averageSpeed = 120
        val baseDis = disStat * averageSpeed
        val trafficEffect = (baseDis * trafficRatio).toInt()
        val dwellTime = disStat * 15
        return ceil((baseDis + trafficEffect + dwellTime).coerceAtLeast(0) / 60.0).toInt().coerceAtLeast(1)
    }

    /**
     * Uses the first cached bus in any fleet with the same disStat; otherwise a ratio seeded by
     * the bus fields, so the same bus gets the same value each call.
     */
    fun trafficRatioOf(bus: BusRealtimeBus): Double {
        val stat = bus.dis_stat ?: return busTrafficRatio(bus)
        return fleets.values
            .firstNotNullOfOrNull { fleet -> fleet.buses.firstOrNull { it.disStat == stat }?.trafficRatio }
            ?: busTrafficRatio(bus)
    }

    fun nearestBuses(
        buses: List<BusRealtimeBus>,
        toStat: Int,
        limit: Int
    ): List<Pair<BusRealtimeBus, Int>> {
        // Keeps buses with dis_stat in 1..toStat+1, pairs each with toStat+1-stat stops, and sorts
        // by stops, then distance with null last. Example toStat 4: stat 5 gives 0, stat 2 gives
        // 3, stat 6 is dropped.
        if (toStat < 0 || buses.isEmpty()) return emptyList()
        return buses.mapNotNull {
            val stat = it.dis_stat
            if (stat == null || stat <= 0 || stat > toStat + 1) null else it to (toStat + 1 - stat)
        }
            .sortedWith(compareBy<Pair<BusRealtimeBus, Int>> { it.second }
                .thenBy { it.first.distance ?: Int.MAX_VALUE })
            .take(limit)
    }

    private fun getOrCreateFleet(key: String, stations: List<BusRealtimeStation>, curStation: String): FleetState {
        // A fleet found in memory is returned without the retention check.
        fleets[key]?.let { return it }

        val loaded = loadFleet(key)
        if (loaded != null &&
            System.currentTimeMillis() - loaded.createdAt <= FLEET_RETENTION_MS &&
            loaded.buses.isNotEmpty()
        ) {
            // The stored fleet may come from a different station list, so disStat is clamped into
            // 1..size.
            loaded.stationCount = stations.size
            loaded.buses.forEach { it.disStat = it.disStat.coerceIn(1, stations.size.coerceAtLeast(1)) }
            fleets[key] = loaded
            return loaded
        }

        return createFleetState(stations, curStation).also {
            fleets[key] = it
            saveFleet(key, it)
        }
    }

    /**
     * Clears memory only; stored JSON stays and is loaded again while within retention.
     */
    fun clearFleets() {
        fleets.clear()
    }

    private fun createFleetState(stations: List<BusRealtimeStation>, curStation: String): FleetState {
        val idx = findStationIndex(stations, curStation).coerceAtLeast(0)
        val count = stations.size
        val curStatNo = idx + 1
        // Four to six buses, capped by the station count.
        val busCount = Random.nextInt(4, 7).coerceAtMost(maxOf(count, 1))
        val busPosIdx = pickTargetIndex(curStatNo)
        val nearBusPosIdx = (curStatNo - 1).coerceAtLeast(0)
        // Positions count stops before the current station. Example curStatNo 6, busPosIdx 1: near
        // is 5, far is 1 plus 1..3, so 2..4.
        val farBusPosIdx = if (nearBusPosIdx <= busPosIdx) nearBusPosIdx else {
            (busPosIdx + Random.nextInt(1, minOf(4, nearBusPosIdx - busPosIdx + 1)))
                .coerceIn(busPosIdx + 1, nearBusPosIdx)
        }

        val buses = arrayListOf<MutableBus>()
        buses.add(newBus(curStatNo, busPosIdx, count))
        if (nearBusPosIdx > 0 && farBusPosIdx != busPosIdx) buses.add(newBus(curStatNo, farBusPosIdx, count))
        else if (nearBusPosIdx > 0 && nearBusPosIdx != busPosIdx) buses.add(newBus(curStatNo, nearBusPosIdx, count))

        val usedStats = buses.map { it.disStat }.toMutableSet()
        var attempts = 0
        // Extra buses get a distinct random disStat; after 40 tries fewer than busCount may exist
        // when stations are few.
        while (buses.size < busCount && attempts++ < 40) {
            val disStat = Random.nextInt(1, count + 1)
            if (usedStats.add(disStat)) buses.add(MutableBus(disStat, Random.nextInt(60, 720), trafficRatio = Random.nextDouble(-0.20, 0.20)))
        }

        if (buses.size > 1) buses.sortBy { it.disStat }

        val now = System.currentTimeMillis()
        return FleetState(ArrayList(buses), now, now, count)
    }

    private fun newBus(curStatNo: Int, posIdx: Int, stationCount: Int): MutableBus {
        // posIdx 0 heads the bus to the current station, and in one of three cases it is already
        // there with distance 0.
        val disStat = (curStatNo - posIdx).coerceIn(1, stationCount)
        val distance = when (posIdx) {
            0 -> when (Random.nextInt(3)) {
                0 -> 0
                1 -> Random.nextInt(40, 140)
                else -> Random.nextInt(160, 420)
            }
            1 -> Random.nextInt(180, 680)
            else -> Random.nextInt(120, 700)
        }
        return MutableBus(disStat, distance, trafficRatio = Random.nextDouble(-0.20, 0.20))
    }

    private fun catchUpFleet(fleetState: FleetState, stations: List<BusRealtimeStation>) {
        val now = System.currentTimeMillis()
        val elapsed = now - fleetState.timestamp
        if (elapsed < STEP_INTERVAL_MS) return
        // Example elapsed 100 s: 2 steps, and timestamp becomes now minus 10 s so the remainder
        // counts toward the next step; at most 80 steps are replayed.
        val steps = ((elapsed / STEP_INTERVAL_MS)).toInt().coerceAtMost(80)
        repeat(steps) {
            advanceBuses(fleetState, stations)
        }
        fleetState.timestamp = now - elapsed % STEP_INTERVAL_MS
    }

    private fun advanceIfDue(fleetState: FleetState, stations: List<BusRealtimeStation>) {
        val now = System.currentTimeMillis()
        if (now - fleetState.timestamp < STEP_INTERVAL_MS) return
        advanceBuses(fleetState, stations)
        // Unlike catch-up, the remainder is dropped here.
        fleetState.timestamp = now
    }

    private fun advanceBuses(fleetState: FleetState, stations: List<BusRealtimeStation>) {
        val count = stations.size.coerceAtLeast(1)
        for (bus in fleetState.buses) {
            when {
                // Above 120 the distance falls by 40..89 but not below 60; from 1..120 it goes to
                // 0; at 0 the bus moves to the next station, wrapping after the last to 1.
                // Example: 150, then 60..110, then 0, then the next station.
                bus.distance > 120 -> bus.distance = (bus.distance - Random.nextInt(40, 90)).coerceAtLeast(60)
                bus.distance > 0 -> bus.distance = 0
                else -> {
                    val next = bus.disStat + 1
                    if (next > count) {
                        bus.disStat = 1
                        bus.distance = Random.nextInt(280, 650)
                    } else {
                        bus.disStat = next
                        bus.distance = Random.nextInt(250, 600)
                    }
                }
            }
        }
    }

    private fun updateBusPositions(buses: List<MutableBus>, stations: List<BusRealtimeStation>) {
        buses.forEach { bus ->
            val targetIdx = (bus.disStat - 1).coerceIn(0, stations.lastIndex)
            val targetLngLat = parseLngLat(stations[targetIdx].lng_lat)
            // A bus at its station, or heading for the first one, sits exactly on the target
            // station's coordinates.
            if (bus.distance == 0 || targetIdx == 0) {
                bus.lat = targetLngLat.first.toString()
                bus.lng = targetLngLat.second.toString()
            } else {
                // Place the bus between the previous station and its target by remaining distance.
                val previousLngLat = parseLngLat(stations[targetIdx - 1].lng_lat)
                // Example distance 200 gives progress 0.75; 800 or more gives 0 and is then raised
                // to 0.08.
                val progress = 1.0 - bus.distance.coerceIn(0, 800) / 800.0
                val safeProgress = progress.coerceIn(0.08, 0.92)
                val lat = previousLngLat.first + (targetLngLat.first - previousLngLat.first) * safeProgress
                val lng = previousLngLat.second + (targetLngLat.second - previousLngLat.second) * safeProgress
                bus.lat = lat.toString()
                bus.lng = lng.toString()
            }
        }
    }

    private fun pickTargetIndex(curStatNo: Int): Int {
        val maxPosIdx = (curStatNo - 1).coerceAtLeast(0)
        if (maxPosIdx == 0) return 0
        val roll = Random.nextFloat()
        return (when {
            // 30% stays at the current station, 40% goes 1..2 stops back, and the rest go from
            // min(3, max) back to max.
            roll < 0.30f -> 0
            roll < 0.70f -> Random.nextInt(1, minOf(3, maxPosIdx + 1))
            else -> Random.nextInt(minOf(3, maxPosIdx), maxPosIdx + 1)
        }).coerceIn(0, maxPosIdx)
    }

    private fun findStationIndex(stations: List<BusRealtimeStation>, curStation: String): Int {
        if (curStation.isEmpty()) return stations.size / 2
        stations.forEachIndexed { index, station ->
            val name = station.bus_staname.orEmpty()
            // First match in either direction wins; an empty station name matches any curStation
            // because contains("") is true.
            if (name.contains(curStation) || curStation.contains(name)) return index
        }
        return stations.size / 2
    }

    private fun Int.shiftLabel(): String = if (this == 0) "第一班" else "第二班"

    private fun busTrafficRatio(bus: BusRealtimeBus): Double {
        val seed = "${bus.dis_stat}_${bus.lating}_${bus.longing}".hashCode()
        return Random(seed).nextDouble(-0.20, 0.20)
    }

    // Returns the second ";"-separated value first.
    private fun parseLngLat(raw: String?): Pair<Double, Double> {
        // Without a ";" both values are 0.0, which puts the bus at 0,0.
        if (raw.isNullOrEmpty() || ";" !in raw) return 0.0 to 0.0
        val parts = raw.split(";")
        if (parts.size < 2) return 0.0 to 0.0
        val lat = parts[0].toDoubleOrNull() ?: 0.0
        val lng = parts[1].toDoubleOrNull() ?: 0.0
        return lng to lat
    }

    private fun saveFleet(key: String, fleetState: FleetState) {
        fleets[key] = fleetState
        // Storage errors are ignored, so the fleet still lives in memory.
        try {
            MMKVUtil.INSTANCE.save(STORAGE_PREFIX + key, GsonUtils.getGson().toJson(fleetState))
        } catch (_: Exception) {
        }
    }

    private fun loadFleet(key: String): FleetState? {
        return try {
            val json = MMKVUtil.INSTANCE.get(STORAGE_PREFIX + key, "")
            // A missing or unparsable value yields null, and getOrCreateFleet then builds a new
            // fleet.
            if (json.isNullOrEmpty()) null else GsonUtils.getGson().fromJson<FleetState>(json, object : TypeToken<FleetState>() {}.type)
        } catch (_: Exception) {
            null
        }
    }
}
