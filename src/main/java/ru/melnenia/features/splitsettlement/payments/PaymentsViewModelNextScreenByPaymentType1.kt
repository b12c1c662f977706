package ru.melnenia.features.splitsettlement.payments

import ru.melnenia.core.tools.PaymentNavigationMode

/**
 * Type1 opens the card settlement screen; receiver is the coordinator.
 */
class PaymentsViewModelNextScreenByPaymentType1(
    private val receiver: PaymentsCoordinator
) : (String, PaymentNavigationMode) -> Unit {

  override fun invoke(guid: String, mode: PaymentNavigationMode) {
    receiver.goToCardSettlementScreen(guid, mode)
  }
}
