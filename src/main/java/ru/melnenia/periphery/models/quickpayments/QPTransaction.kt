/*
 * Describes one quick-payment transaction record: operation, terminal, optional merchant,
 * transaction id, registration and optional request times, amount and currency, with snake_case
 * JSON keys. Equality compares all eight fields, and hashing mixes them in declaration order with
 * the factor 31.
 */
package ru.melnenia.periphery.models.quickpayments

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson

/**
 * merchantId and requestedAt default to null but sit between required parameters, so a caller who
 * omits them must pass the later arguments by name.
 */
class QPTransaction(
    @SerializedName("operation")
    var operation: QPEOperations,

    @SerializedName("terminal_id")
    var terminalId: String,

    @SerializedName("merchant_id")
    var merchantId: String? = null,

    @SerializedName("transaction_id")
    var transactionId: String,

    @SerializedName("registered_at")
    var registeredAt: OffsetDateTime,

    @SerializedName("requested_at")
    var requestedAt: OffsetDateTime? = null,

    @SerializedName("amount")
    var amount: Long,

    @SerializedName("currency")
    var currency: CurrencyCodes

) : GSONConvertible<QPTransaction> {

    override fun toJSON(): String =
        toJson(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as QPTransaction

        if (operation != other.operation) return false
        if (terminalId != other.terminalId) return false
        if (merchantId != other.merchantId) return false
        if (transactionId != other.transactionId) return false
        if (registeredAt != other.registeredAt) return false
        if (requestedAt != other.requestedAt) return false
        if (amount != other.amount) return false
        if (currency != other.currency) return false

        return true
    }

    override fun hashCode(): Int {
        var result = operation.hashCode()
        result = 31 * result + terminalId.hashCode()
        result = 31 * result + (merchantId?.hashCode() ?: 0)
        result = 31 * result + transactionId.hashCode()
        result = 31 * result + registeredAt.hashCode()
        result = 31 * result + (requestedAt?.hashCode() ?: 0)
        // Long.hashCode XORs the high and low 32 bits: amount 4294967297 (2^32 + 1) gives 1 xor 1
        // = 0, the same as amount 0.
        result = 31 * result + amount.hashCode()
        result = 31 * result + currency.hashCode()
        return result
    }
}
