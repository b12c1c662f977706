/*
 * Wraps onClosePaymentOptionsCommand as a no-argument function that forwards each call to the view
 * model.
 */
package ru.melnenia.features.splitsettlement.payments

class PaymentsViewModelClosePaymentOptionsCommand(private val receiver: PaymentsViewModel) : () -> Unit {
  override fun invoke() {
    receiver.onClosePaymentOptionsCommand()
  }
}
