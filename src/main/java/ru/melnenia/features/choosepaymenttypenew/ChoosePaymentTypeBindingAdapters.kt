/*
 * Data-binding adapters that fill payment summary text views from the screen's State. Only the
 * ChoosePaymentType state carries values. Every other state, or null, leaves the sum text empty
 * and hides the discount view.
 */
package ru.melnenia.features.choosepaymenttypenew

import androidx.core.view.isGone
import androidx.databinding.BindingAdapter

import com.google.android.material.textview.MaterialTextView

import kotlin.jvm.JvmStatic

import ru.melnenia.core.tools.extentions.toReadableString
import ru.melnenia.coreui.R

object ChoosePaymentTypeBindingAdapters {

    @JvmStatic
    @BindingAdapter("applySumToPay")
    fun bindApplySumToPay(view: MaterialTextView, state: ChoosePaymentTypeViewModel.State?) {
        // This when is an expression without an else branch, so the compiler requires every State
        // subtype and null to be listed; adding a subtype breaks compilation here until it is
        // handled.
        val text = when (state) {
            is ChoosePaymentTypeViewModel.State.ChoosePaymentType ->
                state.sumToPay.toReadableString()

            is ChoosePaymentTypeViewModel.State.TotalSumMustBeGreaterThanZero,
            is ChoosePaymentTypeViewModel.State.NoAvailablePaymentTypes,
            null -> ""
        }

        view.text = text
    }

    @JvmStatic
    @BindingAdapter("applyDiscount")
    fun bindApplyDiscount(view: MaterialTextView, state: ChoosePaymentTypeViewModel.State?) {
        val discount = when (state) {
            is ChoosePaymentTypeViewModel.State.ChoosePaymentType -> state.discount
            is ChoosePaymentTypeViewModel.State.TotalSumMustBeGreaterThanZero,
            is ChoosePaymentTypeViewModel.State.NoAvailablePaymentTypes,
            null -> null
        }

        discount?.let {
            view.text = view.resources.getString(
                R.string.choose_payment_type_discount_title,
                it.toReadableString()
            )
        }
        // The text is set only when a discount exists, so when the view is hidden it may still
        // hold the previous discount text.
        view.isGone = discount == null
    }
}
