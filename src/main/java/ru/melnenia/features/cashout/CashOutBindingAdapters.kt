/*
 * Data-binding adapters that format cash amounts for TextViews on the cash-out screen; generated
 * binding code calls each one when the bound value under its XML attribute name changes.
 */
package ru.melnenia.features.cashout

import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.melnenia.api.models.Money
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.tools.extentions.currencySymbol
import ru.melnenia.core.tools.extentions.localizedToPriceValue
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.core.tools.extentions.toReadableStringOrPlaceholder

object CashOutBindingAdapters {
    @BindingAdapter("availableCash")
    @JvmStatic
    fun bindAvailableCashToTextView(view: TextView, cash: Money?) {
        // A null amount is passed to the placeholder-aware formatter rather than checked here.
        view.text = cash.toReadableStringOrPlaceholder()
    }

    @BindingAdapter("cashToWithdraw")
    @JvmStatic
    fun bindCashToWithdrawToTextView(view: TextView, cashToWithdraw: String?) {
        // Null shows a lone minus sign; otherwise the localized text is parsed into a price value,
        // wrapped as rubles and shown with a leading minus.
        view.text = cashToWithdraw?.let {
            val amount = it.localizedToPriceValue()
            val money = Money(amount, CurrencyCodes.RUB)
            "-${money.toReadableString()}"
        } ?: "-"
    }

    @BindingAdapter("cashToWithDrawInput")
    @JvmStatic
    fun bindCashToWithdrawInputToTextView(view: TextView, cashToWithdraw: String?) {
        // Raw input text is shown unparsed, followed by the ruble symbol; null shows zero rubles.
        view.text = cashToWithdraw?.let {
            "$it ${CurrencyCodes.RUB.currencySymbol()}"
        } ?: "0 ${CurrencyCodes.RUB.currencySymbol()}"
    }
}
