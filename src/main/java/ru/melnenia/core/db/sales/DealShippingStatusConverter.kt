/*
 * Room type converters that store a DealShippingStatus as its constant name and turn that stored
 * text back into the enum.
 */
package ru.melnenia.core.db.sales

import androidx.room.TypeConverter
import ru.melnenia.api.models.deals.DealShippingStatus
import ru.melnenia.core.tools.extentions.camelToSnakeCaseIfNeeded

class DealShippingStatusConverter {

    @TypeConverter
    fun saveEnumToString(enumType: DealShippingStatus): String {
        return enumType.name
    }

    @TypeConverter
    fun restoreEnum(enumName: String): DealShippingStatus {
        // Enum valueOf throws IllegalArgumentException when the converted text matches no
        // constant.
        return DealShippingStatus.valueOf(enumName.camelToSnakeCaseIfNeeded())
    }
}
