/*
 * One row of the request cache table: a payment request keyed by its id, the time of its last
 * change, its state and either a response or an error. The column-name constants are shared with
 * the DAO's SQL, so renaming one changes both the schema and every query.
 */
package ru.melnenia.periphery.drivers.lifepaympos.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import ru.melnenia.periphery.drivers.features.paymentterminals.exceptions.CommonPaymentTerminalException
import ru.melnenia.periphery.drivers.lifepaympos.RequestParameters
import ru.melnenia.periphery.models.paymentterminals.PTTransaction

/**
 * The created index serves the ordering, trimming and latest-records queries, which all sort by
 * time.
 */
@Entity(
    tableName = RequestCache.TABLE_NAME,
    indices = [
        Index(value = [RequestCache.REQUEST_ID], unique = true),
        Index(value = [RequestCache.CREATED], name = RequestCache.IDX_CREATED)
    ]
)
/**
 * request is non-null, while response and error stay null until the request finishes.
 */
data class RequestCache(
    @PrimaryKey @ColumnInfo(name = REQUEST_ID) val requestId: String,
    @ColumnInfo(name = CREATED) val created: Long,
    @ColumnInfo(name = STATE) val state: RequestCacheState,
    @ColumnInfo(name = REQUEST) val request: RequestParameters,
    @ColumnInfo(name = RESPONSE) val response: PTTransaction?,
    @ColumnInfo(name = RequestCache.ERROR) val error: CommonPaymentTerminalException?
    ) {


    companion object {
        const val TABLE_NAME = "request_cache"

        const val REQUEST_ID = "id"
        const val CREATED = "created"
        const val STATE = "state"
        const val REQUEST = "request"
        const val RESPONSE = "response"
        const val ERROR = "error"

        const val IDX_CREATED = "idx_created"
    }

}
