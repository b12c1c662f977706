/*
 * Converts Status to and from its enum name for Room columns.
 */
package ru.melnenia.core.db.sharedfiscalization

import androidx.room.TypeConverter
import kotlin.jvm.JvmStatic

import ru.melnenia.sharedfiscalizationservice.api.Status

object SharedFiscalizationStatusConverter {

    @TypeConverter
    @JvmStatic
    fun toStatus(value: String?) = value?.let { Status.valueOf(value) }

    @TypeConverter
    @JvmStatic
    fun fromStatus(value: Status?) = value?.name
}
