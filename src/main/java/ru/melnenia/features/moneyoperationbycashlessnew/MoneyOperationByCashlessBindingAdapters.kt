/*
 * Data binding adapters that fill MaterialTextViews from the view model's State: one shows the
 * amount, and three pick a label string by whether State is a Payment or a Refund. Layouts bind
 * the attributes applyMoney, applyTitle, applyTransactionTypeTitle and applyQuestionMessage to a
 * State, and each adapter sets empty text while State is null.
 */
package ru.melnenia.features.moneyoperationbycashlessnew

import androidx.databinding.BindingAdapter
import com.google.android.material.textview.MaterialTextView
import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessViewModel.State

object MoneyOperationByCashlessBindingAdapters {

    @JvmStatic
    @BindingAdapter("applyMoney")
    fun MaterialTextView.bindApplyMoney(state: State?) {
        // A null state ends the safe-call chain at null, and the elvis then sets empty text.
        text = state?.sum?.toReadableString() ?: ""
    }

    @JvmStatic
    @BindingAdapter("applyTitle")
    fun MaterialTextView.bindApplyTitle(state: State?) {
        // This when has no else branch, so adding a State subtype stops compilation here until it
        // gets its own string.
        text = when (state) {
            is State.Payment ->
                resources.getString(R.string.money_operation_by_cashless_sum_to_pay)

            is State.Refund ->
                resources.getString(R.string.money_operation_by_cashless_sum_to_refund)

            null -> ""
        }
    }

    @JvmStatic
    @BindingAdapter("applyTransactionTypeTitle")
    fun MaterialTextView.bindApplyTransactionTypeTitle(state: State?) {
        text = when (state) {
            is State.Payment ->
                resources.getString(R.string.money_operation_by_cashless_pay_by_cashless)

            is State.Refund ->
                resources.getString(R.string.money_operation_by_cashless_refund_by_cashless)

            null -> ""
        }
    }

    @JvmStatic
    @BindingAdapter("applyQuestionMessage")
    fun MaterialTextView.bindApplyQuestionMessage(state: State?) {
        text = when (state) {
            is State.Payment ->
                resources.getString(R.string.money_operation_by_cashless_is_payment_successful)

            is State.Refund ->
                resources.getString(R.string.money_operation_by_cashless_is_refund_successful)

            null -> ""
        }
    }
}
