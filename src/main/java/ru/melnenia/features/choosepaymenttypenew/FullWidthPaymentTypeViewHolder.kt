/*
 * Holds one full-width payment row for PaymentTypesAdapter, shows an icon, a label and a view id,
 * and reports taps by adapter position.
 */
package ru.melnenia.features.choosepaymenttypenew

import ru.melnenia.features.choosepaymenttypenew.databinding.ViewFullWidthPaymentTypeForChoosePaymentTypeNewBinding

class FullWidthPaymentTypeViewHolder(
    private val _binding: ViewFullWidthPaymentTypeForChoosePaymentTypeNewBinding,
    val onClickListener: (position: Int) -> Unit
) :
    PaymentTypeViewHolder(_binding.root) {

    init {
        _binding.root.setOnClickListener {
            // bindingAdapterPosition is negative while the row is not bound or is being removed,
            // so such taps are dropped.
            bindingAdapterPosition.takeIf { it >= 0 }?.let(onClickListener)
        }
    }

    override fun bind(iconRes: Int, textRes: Int, id: Int) {
        _binding.paymentTypeButton.setIconResource(iconRes)
        _binding.paymentTypeButton.setText(textRes)
        _binding.root.id = id
    }
}
