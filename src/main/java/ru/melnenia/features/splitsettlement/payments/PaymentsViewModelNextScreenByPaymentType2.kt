package ru.melnenia.features.splitsettlement.payments

import ru.melnenia.core.tools.PaymentNavigationMode

/**
 * Type2 opens the cash settlement screen; receiver is the coordinator.
 */
class PaymentsViewModelNextScreenByPaymentType2(
    private val receiver: PaymentsCoordinator
) : (String, PaymentNavigationMode) -> Unit {

  override fun invoke(guid: String, mode: PaymentNavigationMode) {
    receiver.goToCashSettlementScreen(guid, mode)
  }
}
