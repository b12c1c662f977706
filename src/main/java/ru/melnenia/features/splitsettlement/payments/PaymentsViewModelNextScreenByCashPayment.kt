package ru.melnenia.features.splitsettlement.payments

import ru.melnenia.core.tools.PaymentNavigationMode

/**
 * Opens the cash settlement screen; receiver is the coordinator.
 */
class PaymentsViewModelNextScreenByCashPayment(
    private val receiver: PaymentsCoordinator
) : (String, PaymentNavigationMode) -> Unit {

  override fun invoke(guid: String, mode: PaymentNavigationMode) {
    receiver.goToCashSettlementScreen(guid, mode)
  }
}
