/*
 * Holds a supplier's name and set of phone numbers for JSON mapping, comparing and hashing both
 * fields on top of the base class state.
 */
package ru.melnenia.periphery.models.fiscalregistrars.common

import com.google.gson.annotations.SerializedName

import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.models.PeripheryModelBase

/**
 * supplierPhones is required and non-null while supplierName defaults to null, so Java sees the
 * (phones) and (phones, name) constructors.
 */
class FTSupplierData @JvmOverloads constructor(

    @SerializedName("supplier_phones")
    var supplierPhones: HashSet<String>,

    @SerializedName("supplier_name")
    var supplierName: String? = null,

): PeripheryModelBase<FTSupplierData>(FTSupplierData::class.java), GSONConvertible<FTSupplierData> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as FTSupplierData

        // Set equality ignores order, so the same phones added in any order compare equal.
        // Mutating the stored set later changes both equality and hash.
        if (supplierPhones != other.supplierPhones) return false
        if (supplierName != other.supplierName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // No null guard is needed because the property is non-nullable, and an empty set
        // contributes a hash of 0.
        result = 31 * result + supplierPhones.hashCode()
        result = 31 * result + (supplierName?.hashCode() ?: 0)
        return result
    }

    override fun toJSON(): String {
        return toJson(this)
    }
}
