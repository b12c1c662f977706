package ru.melnenia.features.splitsettlement.payments

import ru.melnenia.core.tools.PaymentNavigationMode

/**
 * Opens the cashless settlement screen; guid and mode pass through unchanged.
 */
class PaymentsViewModelNextScreenByCashlessPayment(
    private val receiver: PaymentsCoordinator
) : (String, PaymentNavigationMode) -> Unit {

  override fun invoke(guid: String, mode: PaymentNavigationMode) {
    receiver.goToCashlessSettlementScreen(guid, mode)
  }
}
