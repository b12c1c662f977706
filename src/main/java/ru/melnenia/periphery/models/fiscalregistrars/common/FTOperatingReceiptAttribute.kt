/*
 * Describes one operating-receipt attribute: when the operation happened, a one-byte operation
 * identifier, and its data as a string. The fields are nullable and keyed for JSON by
 * @SerializedName. Equality and hashing extend the base class result with these three fields, and
 * toJSON delegates to the shared toJson helper.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName

import org.threeten.bp.OffsetDateTime

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase

/**
 * Реквизит операционного чека
 */
class FTOperatingReceiptAttribute @JvmOverloads constructor(
    /** Дата и время операции */
    @SerializedName("operation_date")
    var operationDate: OffsetDateTime? = null,
    /** Идентификатор операции */
    @SerializedName("operation_id")
    var operationId: Byte? = null,
    /** Данные операции */
    @SerializedName("operation_data")
    var operationData: String? = null
) : PeripheryModelBase<FTOperatingReceiptAttribute>(FTOperatingReceiptAttribute::class.java),
    GSONConvertible<FTOperatingReceiptAttribute> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FTOperatingReceiptAttribute) return false
        if (!super.equals(other)) return false

        if (operationDate != other.operationDate) return false
        // The boxed Byte values are compared with equals, so identifiers match by numeric value in
        // the range −128..127.
        if (operationId != other.operationId) return false
        if (operationData != other.operationData) return false

        return true
    }

    /**
     * When all three fields are null, the result is the base hash times 31^3, that is h·29791,
     * wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (operationDate?.hashCode() ?: 0)
        result = 31 * result + (operationId?.hashCode() ?: 0)
        result = 31 * result + (operationData?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String {
        return toJson(this)
    }
}
