/*
 * Room converter that stores TerminalType as its constant name.
 */
package ru.melnenia.core.db.terminals

import androidx.room.TypeConverter
import ru.melnenia.core.tools.extentions.camelToSnakeCaseIfNeeded

class TerminalTypeConverter {

    @TypeConverter
    fun saveEnumToString(enumType: TerminalType): String = enumType.name


    @TypeConverter
    fun restoreEnum(enumName: String): TerminalType {
        // The stored text first passes through camelToSnakeCaseIfNeeded; the result must equal a
        // constant name exactly, or valueOf throws.
        return TerminalType.valueOf(enumName.camelToSnakeCaseIfNeeded())
    }
}
