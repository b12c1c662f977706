/*
 * Lets Room keep a RequestParams value in a single text column by writing it as JSON and reading
 * it back through GSONConverter.
 */
package ru.melnenia.periphery.drivers.lifepaycloudfiscalization.cache

import androidx.room.TypeConverter
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.common.extensions.toJson
import ru.melnenia.periphery.drivers.lifepaycloudfiscalization.RequestParams

class Converters {

    @TypeConverter
    fun fromRequestParameters(requestParams: RequestParams?): String? {
        return toJson(requestParams)
    }

    @TypeConverter
    fun toRequestParameters(value: String?): RequestParams? {
        // A null column value yields null without any parsing.
        return value?.let { GSONConverter.fromJSON(it, RequestParams::class.java) }
    }
}
