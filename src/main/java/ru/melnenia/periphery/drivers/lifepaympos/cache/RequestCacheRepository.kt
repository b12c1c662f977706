/*
 * Per-device access to the request cache, with both the database and the capacity setting keyed by
 * the terminal's Bluetooth address. Each method runs its DAO work on a new single-thread executor,
 * shuts the executor down, and blocks on get(), so callers wait for the result but the database is
 * not touched on their thread. A request is first saved as IN_PROGRESS, then saveSuccess or
 * saveError updates the same row. The capacity check trims old rows, and getCacheInfo builds a
 * summary. The capacity check and get swallow failures, the two status saves log them, and the
 * rest let them reach the caller.
 */
package ru.melnenia.periphery.drivers.lifepaympos.cache

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.lifepaympos.MelneniaMposDevice
import ru.melnenia.periphery.drivers.lifepaympos.RequestParameters
import ru.melnenia.periphery.models.paymentterminals.PTTransaction
import java.util.Date
import java.util.concurrent.Executors

/**
 * The private constructor means instances come only from create.
 */
internal class RequestCacheRepository private constructor(context: Context, bluetoothMacAddress: String)  {

    private val database = CacheDatabase.getInstance(context, bluetoothMacAddress)
    /**
     * The address prefix gives each terminal its own preferences file, so capacity is stored per
     * device.
     */
    private val preferences: SharedPreferences = context.applicationContext.getSharedPreferences(bluetoothMacAddress + "lp_mpos_cache_params", Context.MODE_PRIVATE)


    fun setCapacity(capacity: Int) {
        preferences.edit().putInt(CACHE_CAPACITY, capacity).apply()
    }

    fun getCapacity(): Int {
        return preferences.getInt(CACHE_CAPACITY, CACHE_CAPACITY_DEFAULT)
    }

    /**
     * Trims only when the row count exceeds capacity. For example, with capacity 1000 and 1003
     * rows, the 3 oldest are removed; any failure is silently ignored.
     */
    fun checkCacheCapacityAndClearIfNeed() {
        try {
            val executor = Executors.newSingleThreadExecutor()
            executor.submit {
                val capacity: Int = getCapacity()
                if (database.requestCacheDao().count() > capacity) {
                    database.requestCacheDao().deleteAllExceptLastRecords(capacity)
                }
            }.also { executor.shutdown() }.get()
        } catch (ex: Throwable) {
        }
    }

    /**
     * Stamps the current time; an unknown requestId updates nothing and raises no error.
     */
    fun saveSuccess(requestId: String, ptTransaction: PTTransaction) {
        try {
            val executor = Executors.newSingleThreadExecutor()
            executor.submit {
                database.requestCacheDao().update(requestId, Date().time, ptTransaction)
            }.also { executor.shutdown() }.get()
        } catch (ex: Throwable) {
            Log.e("RequestCacheRepository", "error", ex)
        }
    }

    fun saveError(requestId: String, error: CommonPaymentTerminalException) {
        try {
            val executor = Executors.newSingleThreadExecutor()
            executor.submit {
                database.requestCacheDao().update(requestId, Date().time, error)
            }.also { executor.shutdown() }.get()
        } catch (ex: Throwable) {
            Log.e("RequestCacheRepository", "error", ex)
        }
    }

    /**
     * Starts a request's record with no response or error; saving an id that is already cached
     * throws through get() to the caller.
     */
    fun save(entity: RequestParameters) {
        val requestCache = RequestCache(
            entity.requestId,
            Date().time,
            RequestCacheState.IN_PROGRESS,
            entity,
            null,
            null
        )

        val executor = Executors.newSingleThreadExecutor()
        executor.submit { database.requestCacheDao().insert(requestCache) }.also { executor.shutdown() }.get()
    }

    fun save(entities: List<RequestParameters>) {

        // Each row gets its own timestamp, so the order among them follows list order at most.
        val requestCacheList = entities.map { RequestCache(it.requestId, Date().time, RequestCacheState.IN_PROGRESS, it, null, null) }

        val executor = Executors.newSingleThreadExecutor()
        executor.submit { database.requestCacheDao().insertAll(requestCacheList) }.also { executor.shutdown() }.get()
    }

    /**
     * Returns null both when the id is absent and when the query fails.
     */
    fun get(requestId: String): RequestCache? {
        var requestCache: RequestCache? = null
        try {
            val executor = Executors.newSingleThreadExecutor()
            requestCache = executor.submit<RequestCache> {
                database.requestCacheDao().selectByRequestId(requestId)
            }.also { executor.shutdown() }.get()
        } catch (ex: Throwable) {
        }
        return requestCache
    }

    fun deleteAll() {
        val executor = Executors.newSingleThreadExecutor()
        executor.submit { database.requestCacheDao().deleteAll() }.also { executor.shutdown() }.get()
    }

    /**
     * Summarises up to the 20 newest rows plus per-state totals, taken by separate queries.
     */
    fun getCacheInfo(): MelneniaMposDevice.CacheInfo {
        val executor = Executors.newSingleThreadExecutor()
        val cacheInfo = executor.submit<MelneniaMposDevice.CacheInfo> {
            val lastTransactionsModels = database.requestCacheDao().selectLastRecords(20)
                .map {requestCache ->

                    MelneniaMposDevice.CacheTransaction (
                        requestCache.requestId,
                        requestCache.request.extId,
                        requestCache.request.operationType,
                        requestCache.request.amount,
                        requestCache.created,
                        requestCache.state == RequestCacheState.SUCCESS,
                        requestCache.response?.additionalAttributes?.find { it.name == "number" }?.value,
                        requestCache.state == RequestCacheState.ERROR,
                        requestCache.error?.code?.toIntOrNull(),
                        requestCache.error?.message
                        )
                }

            val totalCount = database.requestCacheDao().count()
            val inProgressCount = database.requestCacheDao().countWithState(RequestCacheState.IN_PROGRESS)
            val errorCount = database.requestCacheDao().countWithState(RequestCacheState.ERROR)
            val successCount = database.requestCacheDao().countWithState(RequestCacheState.SUCCESS)


            MelneniaMposDevice.CacheInfo(totalCount, inProgressCount, errorCount, successCount, lastTransactionsModels)
        }.also { executor.shutdown() }.get()

        return cacheInfo
    }


    companion object {

        private const val CACHE_CAPACITY = "cache_capacity"
        /**
         * Used until setCapacity stores a value for this device.
         */
        private const val CACHE_CAPACITY_DEFAULT = 1000

        fun create(context: Context, bluetoothMacAddress: String): RequestCacheRepository {
            return RequestCacheRepository(context, bluetoothMacAddress)
        }
    }
}
