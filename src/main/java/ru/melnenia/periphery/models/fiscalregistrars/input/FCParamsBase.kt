/*
 * Holds the cashier name and cashierInn shared by fiscal registrar inputs, serialized under
 * snake_case keys, with equality and hashing over both fields.
 */
package ru.melnenia.periphery.models.fiscalregistrars.input

import com.google.gson.annotations.SerializedName

abstract class FCParamsBase @JvmOverloads constructor(
    @SerializedName("cashier_name")
    open var cashierName: String ?= null,
    @SerializedName("cashier_inn")
    open var cashierInn: String ?= null
){
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Objects of different concrete classes are never equal, even when their cashier fields
        // match.
        if (javaClass != other?.javaClass) return false

        other as FCParamsBase

        if (cashierName != other.cashierName) return false
        if (cashierInn != other.cashierInn) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field contributes 0, and multiplying by 31 makes field order matter.
        var result = cashierName?.hashCode() ?: 0
        result = 31 * result + (cashierInn?.hashCode() ?: 0)
        return result
    }
}
