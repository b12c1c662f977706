/*
 * Forwards the settlement part chosen for editing to onPaymentPartSelectedToEditCommand, letting
 * callers hold a plain (SettlementPaymentPart) -> Unit callback.
 */
package ru.melnenia.features.splitsettlement.payments

import ru.melnenia.features.splitsettlement.SettlementPaymentPart

class PaymentsViewModelPaymentPartSelectedToEditCommand(private val receiver: PaymentsViewModel) :
    (SettlementPaymentPart) -> Unit {
  override fun invoke(part: SettlementPaymentPart) {
    receiver.onPaymentPartSelectedToEditCommand(part)
  }
}
