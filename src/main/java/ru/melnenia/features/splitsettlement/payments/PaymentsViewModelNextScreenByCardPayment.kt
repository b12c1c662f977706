package ru.melnenia.features.splitsettlement.payments

import ru.melnenia.core.tools.PaymentNavigationMode

/**
 * Opens the card settlement screen; receiver is the coordinator.
 */
class PaymentsViewModelNextScreenByCardPayment(
    private val receiver: PaymentsCoordinator
) : (String, PaymentNavigationMode) -> Unit {

  override fun invoke(guid: String, mode: PaymentNavigationMode) {
    receiver.goToCardSettlementScreen(guid, mode)
  }
}
