/*
 * Returns this country code, or null when it is RUS.
 */
package ru.melnenia.core.tools.extentions

import ru.melnenia.common.enums.CountryCodes

fun CountryCodes.takeUnlessRus() = takeUnless { it == CountryCodes.RUS }
