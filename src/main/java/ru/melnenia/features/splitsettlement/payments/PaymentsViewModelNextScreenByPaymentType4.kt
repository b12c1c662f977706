package ru.melnenia.features.splitsettlement.payments

import ru.melnenia.core.tools.PaymentNavigationMode

/**
 * Type4 is cashless; guid and mode pass through unchanged.
 */
class PaymentsViewModelNextScreenByPaymentType4(
    private val receiver: PaymentsCoordinator
) : (String, PaymentNavigationMode) -> Unit {

  override fun invoke(guid: String, mode: PaymentNavigationMode) {
    receiver.goToCashlessSettlementScreen(guid, mode)
  }
}
