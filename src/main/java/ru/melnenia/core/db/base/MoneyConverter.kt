/*
 * Room type converter that stores Money as JSON text and reads it back. Null maps to null in both
 * directions.
 */
package ru.melnenia.core.db.base

import androidx.room.TypeConverter

import ru.melnenia.api.models.Money
import ru.melnenia.common.extensions.GSONConverter

object MoneyConverter {

    @TypeConverter
    @JvmStatic
    fun toMoney(value: String?): Money? = value?.let { GSONConverter.fromJSON(value, Money::class.java) }

    @TypeConverter
    @JvmStatic
    fun fromMoney(money: Money?): String? = money?.toJSON()
}
