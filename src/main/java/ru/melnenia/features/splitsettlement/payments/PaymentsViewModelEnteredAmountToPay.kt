/*
 * Passes each entered amount string unchanged to the view model's setupPayCommandCanExecute, from
 * inside a suspend function.
 */
package ru.melnenia.features.splitsettlement.payments

class PaymentsViewModelEnteredAmountToPay(private val receiver: PaymentsViewModel) : suspend (String) -> Unit {
  override suspend fun invoke(amount: String) {
    receiver.setupPayCommandCanExecute(amount)
  }
}
