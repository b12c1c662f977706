/*
 * Pairs an amount held in a Long with a currency code under the Gson keys value and currency. Two
 * instances are equal only when both fields match and the base class check also passes.
 */
package ru.melnenia.api.models

import com.google.gson.annotations.SerializedName

import ru.melnenia.api.models.base.ModelBase
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.common.extensions.toJson

class Money(
  @SerializedName("value")
  var value: Long,
  @SerializedName("currency")
  var currency: CurrencyCodes
) : ModelBase<Money>(Money::class.java) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false
    if (!super.equals(other)) return false

    other as Money

    if (value != other.value) return false
    if (currency != other.currency) return false

    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode()
    // Long.hashCode folds the high and low 32 bits together, so a value of 100 adds 100.
    result = 31 * result + value.hashCode()
    result = 31 * result + currency.hashCode()
    return result
  }

 override fun toJSON(): String {
   return toJson()
  }
}
