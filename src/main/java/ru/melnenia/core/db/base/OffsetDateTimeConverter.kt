/*
 * Room type converter between OffsetDateTime and text formatted with DATE_TIME_FORMATTER. Parsing
 * uses that same formatter, and null maps to null in both directions.
 */
package ru.melnenia.core.db.base

import androidx.room.TypeConverter

import org.threeten.bp.OffsetDateTime

import ru.melnenia.core.tools.extentions.DATE_TIME_FORMATTER

object OffsetDateTimeConverter {

    @TypeConverter
    @JvmStatic
    fun toOffsetDateTime(value: String?): OffsetDateTime? = value?.let { DATE_TIME_FORMATTER.parse(it, OffsetDateTime::from) }

    @TypeConverter
    @JvmStatic
    fun fromOffsetDateTime(date: OffsetDateTime?): String? = date?.format(DATE_TIME_FORMATTER)
}
