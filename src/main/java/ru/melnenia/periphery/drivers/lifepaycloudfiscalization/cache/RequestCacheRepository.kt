/*
 * Wraps the request cache DAO in suspend functions that run their queries on the IO dispatcher and
 * log each step. A request is saved first with no response, then saveResponse fills in the
 * response and refreshes its timestamp. A capacity kept in SharedPreferences bounds the table, and
 * checkCacheCapacityAndClearIfNeed trims the oldest rows once the count exceeds it. Both the
 * database and the preferences file are chosen by id, so each id keeps a separate cache.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.cache

import android.content.Context
import android.content.SharedPreferences
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.Logger
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.RequestParams

class RequestCacheRepository(
    id: String,
    context: Context,
    private val _logger: Logger
) {
    /**
     * The database instance comes from CacheDatabase for this id.
     */
    private var _database = CacheDatabase.getInstance(context, id)
    private var _preferences: SharedPreferences = context.applicationContext.getSharedPreferences("${id}_lp_cf_cache_params", Context.MODE_PRIVATE)

    suspend fun getAll(): List<RequestCache> {
        return withContext(Dispatchers.IO) {
            _database.requestCacheDao().selectAll()
        }
    }

    suspend fun saveRequest(requestParams: RequestParams, type: String, fiscalDocumentParams: String) {
        _logger.log("[Repository] saveRequest(requestId: ${requestParams.requestId})")

        // created is the current time in milliseconds, and the response stays null until
        // saveResponse runs.
        val requestCache = RequestCache(requestParams.requestId, Date().time, type, requestParams, fiscalDocumentParams, null)
        withContext(Dispatchers.IO) {
            // Because the insert ignores conflicts, saving a requestId that already exists leaves
            // the old row, and any response in it, as it was.
            _database.requestCacheDao().insert(requestCache)
        }
    }

    suspend fun saveResponse(requestId: String, response: String) {
        _logger.log("[Repository] saveResponse(requestId: $requestId)")

        try {
            withContext(Dispatchers.IO) {
                // Moves the record's created time to now, so a freshly answered request survives
                // trimming; an unknown requestId changes nothing.
                _database.requestCacheDao().update(requestId, Date().time, response)
            }
        } catch (error: Throwable) {
            // Errors are logged and not rethrown, so a failed save does not reach the caller.
            _logger.error("[Repository] saveResponse(requestId: $requestId)", error)
        }
    }

    suspend fun containsInCache(requestId: String): Boolean {
        return get(requestId) != null
    }

    suspend fun get(requestId: String): RequestCache? {
        return withContext(Dispatchers.IO) {
            _database.requestCacheDao().selectByRequestId(requestId)
        }
    }

    suspend fun deleteAll() {
        withContext(Dispatchers.IO) {
            _database.requestCacheDao().deleteAll()
        }
    }

    /**
     * Defaults to 1000 when never set; the setter writes asynchronously with apply.
     */
    var capacity: Int
        get() = _preferences.getInt("cache_capacity", 1000)
        set(value) {
            _preferences.edit().putInt("cache_capacity", value).apply()
        }

    // Keeps only the newest records once the cache grows beyond its capacity
    suspend fun checkCacheCapacityAndClearIfNeed() {
        withContext(Dispatchers.IO) {
            _logger.log("[Repository] checkCacheCapacityAndClearIfNeed()")

            // Reads the property once, so the comparison and the trim use the same value.
            val capacity = capacity
            val count = _database.requestCacheDao().count()
            _logger.log("[Repository] capacity: $capacity, count: $count")
            // Trims only when the count is strictly greater; with capacity 1000 and 1003 rows, the
            // 3 oldest by created are deleted.
            if (count > capacity) {
                _logger.log("[Repository] deleteAllExceptLastRecords(capacity: $capacity)")
                _database.requestCacheDao().deleteAllExceptLastRecords(capacity)
            }
        }
    }
}
