/*
 * Builds SplitRefundViewModel for the lifecycle ViewModelProvider and passes the three injected
 * dependencies to its constructor unchanged.
 */
package ru.melnenia.splitrefund

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.paymentparts.LoadTransactionsForPaymentPartInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class SplitRefundViewModelFactory @Inject constructor(
    private val refundDataCalculator: RefundDataCalculator,
    private val loadTransactionsForPaymentPartInteractor: LoadTransactionsForPaymentPartInteractor,
    private val logEventInteractor: LogEventInteractor,
): ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This is also true when a supertype such as ViewModel itself is requested, so the
        // unchecked cast still holds.
        if (modelClass.isAssignableFrom(SplitRefundViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return SplitRefundViewModel(
                refundDataCalculator,
                loadTransactionsForPaymentPartInteractor,
                logEventInteractor
            ) as T
        }
        // Any other requested class fails at once instead of returning a wrong type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
