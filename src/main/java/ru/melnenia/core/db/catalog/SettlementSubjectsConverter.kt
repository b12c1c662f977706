/*
 * Stores SettlementSubjects as its constant name and restores it after passing the text through
 * camelToSnakeCaseIfNeeded; valueOf throws when the result matches no constant.
 */
package ru.melnenia.core.db.catalog

import androidx.room.TypeConverter

import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.core.tools.extentions.camelToSnakeCaseIfNeeded

class SettlementSubjectsConverter {

    @TypeConverter
    fun restoreEnum(enumName: String): SettlementSubjects {
        return SettlementSubjects.valueOf(enumName.camelToSnakeCaseIfNeeded())
    }

    @TypeConverter
    fun saveEnumToString(enumType: SettlementSubjects): String {
        return enumType.name
    }

}
