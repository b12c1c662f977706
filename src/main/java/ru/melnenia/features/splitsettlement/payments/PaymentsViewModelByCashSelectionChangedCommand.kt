/*
 * Wraps the view model's onCashSelectionChanged as a no-argument function value for callers.
 */
package ru.melnenia.features.splitsettlement.payments

class PaymentsViewModelByCashSelectionChangedCommand(private val receiver: PaymentsViewModel) : () -> Unit {
  override fun invoke() {
    receiver.onCashSelectionChanged()
  }
}
