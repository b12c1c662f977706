/*
 * Stores ValueAddedTaxRates as its constant name and restores it with plain valueOf, which throws
 * on unmatched text.
 */
package ru.melnenia.core.db.catalog

import androidx.room.TypeConverter

import ru.melnenia.common.enums.ValueAddedTaxRates

class TaxConverter {

    @TypeConverter
    fun restoreEnum(enumName: String): ValueAddedTaxRates {
        return ValueAddedTaxRates.valueOf(enumName)
    }

    @TypeConverter
    fun saveEnumToString(enumType: ValueAddedTaxRates): String {
        return enumType.name
    }

}
