/*
 * Wraps the view model's onCardSelectionChanged as a no-argument function value for callers.
 */
package ru.melnenia.features.splitsettlement.payments

class PaymentsViewModelByCardSelectionChangedCommand(private val receiver: PaymentsViewModel) : () -> Unit {
  override fun invoke() {
    receiver.onCardSelectionChanged()
  }
}
