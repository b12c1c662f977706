/*
 * Room type converters that store a DealPaymentStatus as its constant name and turn that stored
 * text back into the enum.
 */
package ru.melnenia.core.db.sales

import androidx.room.TypeConverter
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.core.tools.extentions.camelToSnakeCaseIfNeeded

class DealPaymentStatusConverter {

    @TypeConverter
    fun saveEnumToString(enumType: DealPaymentStatus): String {
        return enumType.name
    }

    @TypeConverter
    fun restoreEnum(enumName: String): DealPaymentStatus {
        // Enum valueOf throws IllegalArgumentException when the converted text matches no
        // constant.
        return DealPaymentStatus.valueOf(enumName.camelToSnakeCaseIfNeeded())
    }
}
