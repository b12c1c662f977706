/*
 * Wraps the view model's onQuickPaymentSelectionChanged as a no-argument function value for
 * callers.
 */
package ru.melnenia.features.splitsettlement.payments

class PaymentsViewModelByQuickPaymentSelectionChangedCommand(private val receiver: PaymentsViewModel) : () -> Unit {
  override fun invoke() {
    receiver.onQuickPaymentSelectionChanged()
  }
}
