/*
 * Maps TransactionType to its constant name for storage and back again, so stored values are the
 * enum names.
 */
package ru.melnenia.core.db.transactions

import androidx.room.TypeConverter
import ru.melnenia.core.tools.extentions.camelToSnakeCaseIfNeeded

class TransactionTypeConverter {
    @TypeConverter
    fun saveEnumToString(enumType: TransactionType): String {
        return enumType.name
    }

    @TypeConverter
    fun restoreEnum(enumName: String): TransactionType {
        // The stored text passes through camelToSnakeCaseIfNeeded first, and enumValueOf throws
        // IllegalArgumentException when no constant matches.
        return enumValueOf(enumName.camelToSnakeCaseIfNeeded())
    }
}
