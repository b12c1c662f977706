package ru.melnenia.features.splitsettlement.payments

import ru.melnenia.core.tools.PaymentNavigationMode

/**
 * Type3 is quick payments, not cashless, unlike the action's branch order.
 */
class PaymentsViewModelNextScreenByPaymentType3(
    private val receiver: PaymentsCoordinator
) : (String, PaymentNavigationMode) -> Unit {

  override fun invoke(guid: String, mode: PaymentNavigationMode) {
    receiver.goToQuickPaymentsSettlementScreen(guid, mode)
  }
}
