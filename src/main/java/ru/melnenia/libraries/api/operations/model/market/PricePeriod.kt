/*
 * Public enum of price periods, month or year, with lowercase internal text.
 */
package ru.melnenia.libraries.api.operations.model.market

import ru.melnenia.lint.annotations.PublicApi

@PublicApi
public enum class PricePeriod(
    internal val plainText: String
) {
    MONTH("month"),
    YEAR("year")
}
