/*
 * Forwards the settlement part to remove to onRemovePaymentPartCommand, letting callers hold a
 * plain (SettlementPaymentPart) -> Unit callback.
 */
package ru.melnenia.features.splitsettlement.payments

import ru.melnenia.features.splitsettlement.SettlementPaymentPart

class PaymentsViewModelRemovePaymentPartCommand(private val receiver: PaymentsViewModel) :
    (SettlementPaymentPart) -> Unit {
  override fun invoke(part: SettlementPaymentPart) {
    receiver.onRemovePaymentPartCommand(part)
  }
}
