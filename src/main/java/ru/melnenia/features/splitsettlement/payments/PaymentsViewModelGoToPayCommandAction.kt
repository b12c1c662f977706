/*
 * Carries out a pay request for one settlement part against a PaymentsViewModel. It logs a
 * telemetry event chosen by the part's payment type, saves the model's sale session, then
 * navigates using the part's guid in Payment mode. The part is only read; the interactors, the
 * session and the navigation choice all come from the model.
 */
package ru.melnenia.features.splitsettlement.payments

import ru.melnenia.core.tools.PaymentNavigationMode
import ru.melnenia.features.splitsettlement.SettlementPaymentPart
import ru.melnenia.features.splitsettlement.SplitSettlementTelemetryEvents

class PaymentsViewModelGoToPayCommandAction(
    private val part: SettlementPaymentPart,
    private val model: PaymentsViewModel
) {

  // Logs the payment request, saves the sale session and opens the screen for the part's payment type.
  suspend operator fun invoke() {
    // Only the four listed types log an event; any other payment type skips telemetry but still
    // saves the session and navigates.
    when (part.paymentBy) {
      SettlementPaymentPart.PaymentType.PAYMENT_BY_CARD -> {
        // Each event carries the part's amount as the string form of paymentMoney.value.
        model.logEventInteractor.execute(
            SplitSettlementTelemetryEvents.CardPartSplitPaymentPaymentRequested(part.paymentMoney.value.toString())
        )
      }
      SettlementPaymentPart.PaymentType.PAYMENT_BY_CASH -> {
        model.logEventInteractor.execute(
            SplitSettlementTelemetryEvents.CashPartSplitPaymentPaymentRequested(part.paymentMoney.value.toString())
        )
      }
      SettlementPaymentPart.PaymentType.PAYMENT_BY_CASHLESS -> {
        model.logEventInteractor.execute(
            SplitSettlementTelemetryEvents.CashlessPartSplitPaymentPaymentRequested(part.paymentMoney.value.toString())
        )
      }
      SettlementPaymentPart.PaymentType.PAYMENT_BY_QUICK -> {
        model.logEventInteractor.execute(
            SplitSettlementTelemetryEvents.QuickPartSplitPaymentPaymentRequested(part.paymentMoney.value.toString())
        )
      }
      else -> {}
    }
    // Runs after the when block and before navigation, so the session is saved for every payment
    // type, including those with no event.
    model.updateSaleSessionInteractor.invoke(model.saleSession)
    // The model returns a (guid, mode) navigation function for this type, which is then called
    // with the part's guid and Payment mode.
    model.nextScreenByPaymentType(part.paymentBy)
        .invoke(part.guid, PaymentNavigationMode.Payment)
  }
}
