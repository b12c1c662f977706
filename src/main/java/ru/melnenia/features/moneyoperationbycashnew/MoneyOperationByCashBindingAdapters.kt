/*
 * Data-binding adapters that fill MaterialTextViews from layout attributes. One shows a Money
 * amount as readable text. Three pick payment or refund strings by CashTransactionTypeEnum, and
 * every value other than PAYMENT, including null, falls through to the refund string.
 */
package ru.melnenia.features.moneyoperationbycashnew

import androidx.databinding.BindingAdapter
import com.google.android.material.textview.MaterialTextView
import ru.melnenia.api.models.Money
import ru.melnenia.core.tools.extentions.toReadableString

@Suppress("TooManyFunctions")
object MoneyOperationByCashBindingAdapters {

    @JvmStatic
    @BindingAdapter("applyMoney")
    fun MaterialTextView.bindApplyMoney(amount: Money?) {
        // A null amount clears the text instead of showing a placeholder.
        text = amount?.toReadableString()
    }

    @JvmStatic
    @BindingAdapter("applyTitle")
    fun MaterialTextView.bindApplyTitle(value: CashTransactionTypeEnum?) {
        // Only PAYMENT selects payment wording, so a null type, for example before the binding
        // variable is set, shows refund wording.
        text = if (value == CashTransactionTypeEnum.PAYMENT)
            context.getString(R.string.pay_by_cash_payment_price_title)
        else
            context.getString(R.string.pay_by_cash_refund_price_title)
    }

    @JvmStatic
    @BindingAdapter("applyTransTitle")
    fun MaterialTextView.bindApplyTypeTitle(value: CashTransactionTypeEnum?) {
        text = if (value == CashTransactionTypeEnum.PAYMENT)
            context.getString(R.string.pay_by_cash_payment_transaction_title)
        else
            context.getString(R.string.pay_by_cash_refund_transaction_title)
    }

    @JvmStatic
    @BindingAdapter("applyHintMessage")
    fun MaterialTextView.bindApplyHintMessage(value: CashTransactionTypeEnum?) {
        text = if (value == CashTransactionTypeEnum.PAYMENT)
            context.getString(R.string.pay_by_cash_payment_hint_message)
        else
            context.getString(R.string.pay_by_cash_refund_hint_message)
    }
}
