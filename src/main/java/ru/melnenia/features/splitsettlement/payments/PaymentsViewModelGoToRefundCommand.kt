package ru.melnenia.features.splitsettlement.payments

/**
 * Wraps onGoToRefundCommand as a no-argument function that forwards each call to the view model.
 */
class PaymentsViewModelGoToRefundCommand(private val receiver: PaymentsViewModel) : () -> Unit {
  override fun invoke() {
    receiver.onGoToRefundCommand()
  }
}
