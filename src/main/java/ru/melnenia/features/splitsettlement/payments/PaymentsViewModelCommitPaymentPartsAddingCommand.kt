/*
 * Forwards to onCommitPaymentPartsAddingCommand as a suspend function, so it is called from a
 * coroutine or another suspend function.
 */
package ru.melnenia.features.splitsettlement.payments

class PaymentsViewModelCommitPaymentPartsAddingCommand(private val receiver: PaymentsViewModel) : suspend () -> Unit {
  override suspend fun invoke() {
    return receiver.onCommitPaymentPartsAddingCommand()
  }
}
