/*
 * Room type converters that store a DealState as its constant name and turn that stored text back
 * into the enum.
 */
package ru.melnenia.core.db.sales

import androidx.room.TypeConverter
import ru.melnenia.api.models.deals.DealState
import ru.melnenia.core.tools.extentions.camelToSnakeCaseIfNeeded

class StatusConverter {

    @TypeConverter
    fun saveEnumToString(enumType: DealState): String {
        return enumType.name
    }

    @TypeConverter
    fun restoreEnum(enumName: String): DealState {
        // Unknown text makes valueOf throw IllegalArgumentException.
        return DealState.valueOf(enumName.camelToSnakeCaseIfNeeded())
    }
}
