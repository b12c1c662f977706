/*
 * Wraps the view model's onCashlessSelectionChanged as a no-argument function value for callers.
 */
package ru.melnenia.features.splitsettlement.payments

class PaymentsViewModelByCashlessSelectionChangedCommand(private val receiver: PaymentsViewModel) : () -> Unit {
  override fun invoke() {
    receiver.onCashlessSelectionChanged()
  }
}
