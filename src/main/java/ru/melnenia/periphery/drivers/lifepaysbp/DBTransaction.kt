/*
 * Room entity for one payment or refund operation in the "transactions" table, keyed by the
 * caller's request id. Column and index names are kept as companion constants so queries elsewhere
 * can refer to them without repeating literals. The currency, result and metadata columns hold
 * non-primitive types, so Room needs type converters to store them. The class is open, so it can
 * be subclassed.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.periphery.models.quickpayments.QPTransaction

/**
 * Indices on created and result_payload let lookups by time and by payload avoid full table scans.
 */
@Entity(
    tableName = DBTransaction.TABLE_NAME,
    indices = [Index(value = [DBTransaction.CREATED], name = DBTransaction.IDX_CREATED),
        Index(value = [DBTransaction.PAYLOAD], name = DBTransaction.IDX_PAYLOAD)]
)
open class DBTransaction (
    @PrimaryKey @ColumnInfo(name = REQUEST_ID) val requestId: String,
    @ColumnInfo(name = TYPE) val type: String,
    @ColumnInfo(name = UUID) val uuid: String,
    @ColumnInfo(name = CREATED) val created: Long,
    @ColumnInfo(name = AMOUNT) val amount: Long,
    @ColumnInfo(name = CURRENCY_CODE) val currencyCode: CurrencyCodes,
    @ColumnInfo(name = NUMBER) val number: String?,
    @ColumnInfo(name = PAYLOAD) val payload: String?,
    @ColumnInfo(name = PAYMENT_NUMBER) val paymentNumber: String?,
    @ColumnInfo(name = RESULT) val result: QPTransaction?,
    @ColumnInfo(name = QR_TTL) val qrTtl: Int?,
    @ColumnInfo(name = METADATA) val metadata: Map<String, String>?,
    @ColumnInfo(name = PURPOSE) val purpose: String?
) {
    /**
     * Only the id, creation time and number are printed, so amount, payload, metadata and result
     * stay out of log output.
     */
    override fun toString() = "requestId: $requestId, created: $created, number: $number"
    companion object {
        const val TABLE_NAME = "transactions"
        const val REQUEST_ID = "request_id"
        const val TYPE = "type"
        const val UUID = "uuid"
        const val CREATED = "created"
        const val AMOUNT = "amount"
        const val CURRENCY_CODE = "currency"
        const val NUMBER = "number"
        /**
         * The column name differs from the property name payload, and queries must use this
         * constant's value.
         */
        const val PAYLOAD = "result_payload"
        const val PAYMENT_NUMBER = "payment_number"
        const val RESULT = "result"
        const val QR_TTL = "qr_ttl"
        const val METADATA = "metadata"
        const val PURPOSE = "purpose"
        const val IDX_CREATED = "idx_created"
        const val IDX_PAYLOAD = "idx_payload"

        /**
         * Values for the type column. The String field does not enforce them, so any other string
         * can still be stored.
         */
        object TYPES {
            const val PAYMENT = "payment"
            const val REFUND = "refund"
        }
    }
}
