package ru.melnenia.features.splitsettlement.payments

/**
 * Wraps onInitCommand as a no-argument function that forwards each call to the view model.
 */
class PaymentsViewModelInitCommand(private val receiver: PaymentsViewModel) : () -> Unit {
  override fun invoke() {
    receiver.onInitCommand()
  }
}
