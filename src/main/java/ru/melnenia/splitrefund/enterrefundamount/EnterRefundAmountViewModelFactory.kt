/*
 * Builds the refund-amount view model for the lifecycle ViewModelProvider, passing it the six
 * injected calculators and interactors in constructor order. The factory holds these dependencies,
 * so every view model it creates gets the same instances.
 */
package ru.melnenia.splitrefund.enterrefundamount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.paymentparts.LoadTransactionsForPaymentPartInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.splitrefund.RefundDataCalculator

class EnterRefundAmountViewModelFactory @Inject constructor(
    private val refundDataCalculator: RefundDataCalculator,
    private val paymentPartsForRefundCalculator: PaymentPartsForRefundCalculator,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
    private val loadTransactionsForPaymentPartInteractor: LoadTransactionsForPaymentPartInteractor,
    private val logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts the view model's own class or any supertype of it, such as
        // ViewModel itself; the unchecked cast to T relies on this check.
        if (modelClass.isAssignableFrom(EnterRefundAmountViewModel::class.java)) {
            return EnterRefundAmountViewModel(
                refundDataCalculator,
                paymentPartsForRefundCalculator,
                getSaleSessionInteractor,
                updateSaleSessionInteractor,
                loadTransactionsForPaymentPartInteractor,
                logEventInteractor
            ) as T
        } else {
            // Any other requested class fails here instead of returning a wrongly typed view
            // model.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
