/*
 * Holds the entered payment sum with its currency symbol and an optional validation error.
 * Extensions turn the sum into display text and choose the title resource from the error, so the
 * title itself shows the error message.
 */
package ru.melnenia.features.opensalelite.presentation.model

import ru.melnenia.api.models.Money
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.tools.extentions.currencySymbol
import ru.melnenia.core.tools.extentions.toReadableStringWithoutCurrencySymbol
import ru.melnenia.features.opensalelite.R

data class EnterCustomerDataSumState(
    val sum: Long,
    val error: Error?,
    val currency: String
) {
    companion object {
        fun initializeWithDefaults(): EnterCustomerDataSumState {
            // Starts at zero with no error and the RUB symbol, so sumValue begins empty.
            return EnterCustomerDataSumState(0L, null, CurrencyCodes.RUB.currencySymbol())
        }
    }

    enum class Error {
        INCORRECT_SUM,
        EMPTY_SUM
    }
}

// Empty text for a non-positive sum, otherwise the formatted amount
val EnterCustomerDataSumState.sumValue: String
    get() = if (sum > 0L) Money(sum, CurrencyCodes.RUB).toReadableStringWithoutCurrencySymbol() else ""

/**
 * A null error gives the normal sum-to-pay title, and each error replaces it with its own text.
 */
val EnterCustomerDataSumState.sumTitleResId: Int
    get() = when (error) {
        null -> R.string.open_sale_lite_sum_to_pay
        EnterCustomerDataSumState.Error.INCORRECT_SUM -> R.string.open_sale_lite_incorrect_sum
        EnterCustomerDataSumState.Error.EMPTY_SUM -> R.string.open_sale_lite_empty_sum
    }
