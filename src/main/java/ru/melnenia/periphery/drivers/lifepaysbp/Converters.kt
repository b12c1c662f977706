/*
 * Room type converters that turn QPTransaction, CurrencyCodes and string maps into text for
 * database columns, and back. Objects go out through their toJSON() extension and come back
 * through GSONConverter. Maps use a fresh Gson instance with a TypeToken, because the generic map
 * type is erased at runtime.
 */
package ru.melnenia.periphery.drivers.lifepaysbp

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.common.extensions.GSONConverter
import ru.melnenia.periphery.models.quickpayments.QPTransaction

class Converters {
    @TypeConverter
    fun fromQPTransaction(qpTransaction: QPTransaction?): String? = qpTransaction?.toJSON()

    @TypeConverter
    fun toQPTransaction(value: String?): QPTransaction? = value?.let { GSONConverter.fromJSON(it, QPTransaction::class.java) }

    @TypeConverter
    fun fromCurrencyCodes(currencyCode: CurrencyCodes?): String? = currencyCode?.toJSON()

    @TypeConverter
    fun toCurrencyCodes(value: String?): CurrencyCodes? = value?.let{ GSONConverter.fromJSON(it, CurrencyCodes::class.java) }

    @TypeConverter
    fun fromMap(value: Map<String, String>?): String {
        // A null map is stored as an empty string, not as a SQL NULL.
        return value?.let { Gson().toJson(it) } ?: ""
    }

    @TypeConverter
    fun toMap(value: String?): Map<String, String>? {
        // The result is an unchecked cast from the nullable-key TypeToken type to Map<String,
        // String>.
        return Gson().fromJson(
            value,
            object : TypeToken<Map<String?, String?>?>() {}.type
        ) as Map<String, String>?
    }
}
