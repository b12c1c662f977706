/*
 * Wraps an optional country code so dropdown lists show its readable name, or "Не указано" when it
 * is null.
 */
package ru.melnenia.features.salecustomer

import ru.melnenia.common.enums.CountryCodes
import ru.melnenia.core.tools.extentions.toReadableString

data class CountryCodeItem(val countryCode: CountryCodes?) {
	override fun toString(): String = countryCode?.toReadableString() ?: "Не указано"
}
