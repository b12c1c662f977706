/*
 * Formats cash amounts for data-binding layouts. Each static adapter runs when its XML attribute
 * is bound and writes a ruble string into a TextView.
 */
package ru.melnenia.features.cashin

import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.melnenia.api.models.Money
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.tools.extentions.currencySymbol
import ru.melnenia.core.tools.extentions.localizedToPriceValue
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.core.tools.extentions.toReadableStringOrPlaceholder

object CashInBindingAdapters {

    @BindingAdapter("availableCash")
    @JvmStatic
    fun bindAvailableCashToTextView(view: TextView, cash: Money?) {
        // The extension is called on a nullable Money receiver, so null needs no check here.
        view.text = cash.toReadableStringOrPlaceholder()
    }

    @BindingAdapter("cashToDeposit")
    @JvmStatic
    fun bindCashToDepositToTextView(view: TextView, cashToDeposit: String?) {
        // A null input shows "-". Otherwise the parsed value is wrapped in a ruble Money,
        // formatted, and prefixed with "+".
        val formattedValue = cashToDeposit
            ?.localizedToPriceValue()
            ?.let {
                "+${
                    Money(
                        it,
                        CurrencyCodes.RUB
                    ).toReadableString()
                }"
            } ?: "-"
        view.text = formattedValue
    }

    @BindingAdapter("cashToDepositInput")
    @JvmStatic
    fun bindCashToDepositInputToTextView(view: TextView, cashToDeposit: String?) {
        // Raw input is shown unformatted next to the ruble symbol, and null shows "0", so the
        // field is never blank.
        if (cashToDeposit == null) {
            view.text = "0 ${CurrencyCodes.RUB.currencySymbol()}"
        } else {
            view.text = "$cashToDeposit ${CurrencyCodes.RUB.currencySymbol()}"
        }
    }
}
