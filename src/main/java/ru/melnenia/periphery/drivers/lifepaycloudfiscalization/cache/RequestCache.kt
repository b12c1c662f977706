/*
 * Defines the Room table that caches fiscalization requests, each keyed by its requestId and
 * stored with its type, parameters, fiscal-document parameters and, once one arrives, the response
 * text. The created timestamp sets the order used to find and keep the newest rows.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.RequestParams

/**
 * The ascending index on created serves the DAO queries that sort by created to fetch or keep the
 * newest rows.
 */
@Entity(tableName = RequestCache.TABLE_NAME, indices = [Index(name = RequestCache.IDX_CREATED, value = [RequestCache.CREATED], orders = [Index.Order.ASC])])
open class RequestCache(
    @PrimaryKey
    @ColumnInfo(name = REQUEST_ID)
    val requestId: String,
    @ColumnInfo(name = CREATED)
    val created: Long,
    @ColumnInfo(name = TYPE)
    val type: String,
    @ColumnInfo(name = REQUEST_PARAMS)
    val requestParams: RequestParams,
    @ColumnInfo(name = FISCAL_DOCUMENT_PARAMS)
    val fiscalDocumentParams: String,
    @ColumnInfo(name = RESPONSE)
    val response: String?
) {
    /**
     * The column and index names are constants so the DAO's SQL strings can reuse them instead of
     * repeating literals.
     */
    companion object {
        const val TABLE_NAME = "request_cache"
        const val REQUEST_ID = "id"
        const val CREATED = "created"
        const val TYPE = "type"
        const val REQUEST_PARAMS = "request_params"
        const val FISCAL_DOCUMENT_PARAMS = "fd_params"
        const val RESPONSE = "response"

        const val IDX_CREATED = "idx_created"
    }

    override fun toString(): String {
        // Only the first 50 characters of the response are printed, and a missing response prints
        // as null.
        return "type: $type, created: $created, requestId: $requestId, result: ${response?.take(50)}"
    }
}
