package ru.melnenia.features.splitsettlement.payments

import ru.melnenia.core.tools.PaymentNavigationMode

/**
 * Opens the quick payments settlement screen; receiver is the coordinator.
 */
class PaymentsViewModelNextScreenByQuickPayment(
    private val receiver: PaymentsCoordinator
) : (String, PaymentNavigationMode) -> Unit {

  override fun invoke(guid: String, mode: PaymentNavigationMode) {
    receiver.goToQuickPaymentsSettlementScreen(guid, mode)
  }
}
