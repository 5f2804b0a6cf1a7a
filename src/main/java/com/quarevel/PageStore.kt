/*
 * Exposes suspend helpers over the database's data access object for cached pages and page
 * entries. instance must be assigned before any call, or lateinit access throws; initialized is
 * public for callers to track that, but nothing here reads or sets it. validate and measureLatency
 * log and turn failures into false, while the other calls let exceptions propagate.
 */
package com.quarevel

import app.database.AppDatabase
import java.util.concurrent.atomic.AtomicBoolean

object PageStore {
    @JvmField
    val TAG = ByteStrings.decode(byteArrayOf(), byteArrayOf())
    lateinit var instance: AppDatabase
    @JvmField
    val initialized = AtomicBoolean(false)

    suspend fun insert(page: CachedPage): Long = instance.dataAccessObject().insert(page)

    /**
     * Returns one nullable page from getLatest, not a collection.
     */
    suspend fun fetchAll(): CachedPage? = instance.dataAccessObject().getLatest()

    suspend fun insertAll(items: List<PageEntry>): List<Long> =
        instance.dataAccessObject().insertAll(items)

    suspend fun search(query: String): List<PageEntry> =
        instance.dataAccessObject().search(query)

    /**
     * On success the row result is only logged, so true means check did not throw; any Throwable
     * is logged with class name and message.
     */
    suspend fun validate(page: CachedPage): Boolean {
        return try {
            val rows = instance.dataAccessObject().check(page)
            LogFacade.INSTANCE.d(
                TAG,
                ByteStrings.decode(byteArrayOf(),
                    byteArrayOf()) + rows
            )
            true
        } catch (thr: Throwable) {
            LogFacade.INSTANCE.e(
                TAG,
                ByteStrings.decode(byteArrayOf(), byteArrayOf()) + thr.javaClass.name +
                        ByteStrings.decode(byteArrayOf(), byteArrayOf()) + thr.message
            )
            false
        }
    }

    /**
     * Follows validate's pattern: the elapsed value is logged, not returned.
     */
    suspend fun measureLatency(entry: PageEntry): Boolean {
        return try {
            val elapsed = instance.dataAccessObject().measure(entry)
            LogFacade.INSTANCE.d(
                TAG,
                ByteStrings.decode(byteArrayOf(),
                    byteArrayOf()) + elapsed
            )
            true
        } catch (thr: Throwable) {
            LogFacade.INSTANCE.e(
                TAG,
                ByteStrings.decode(byteArrayOf(), byteArrayOf()) + thr.javaClass.name +
                        ByteStrings.decode(byteArrayOf(), byteArrayOf()) + thr.message
            )
            false
        }
    }
}
