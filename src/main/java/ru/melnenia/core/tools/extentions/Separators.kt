/*
 * Gives the default locale's decimal separator, read anew from DecimalFormat on each access.
 */
package ru.melnenia.core.tools.extentions

import java.text.DecimalFormat

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object Separators {
    val separator: String
        get() = DecimalFormat().decimalFormatSymbols.decimalSeparator.toString()
}
