/*
 * Builds PaymentsViewModel for a ViewModelProvider. It passes on the session and sale GUIDs
 * injected under named qualifiers, along with the five injected interactors. Every view model it
 * creates receives these same constructor values.
 */
package ru.melnenia.features.splitsettlement.payments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Named

import ru.melnenia.core.interactors.paymentparts.LoadTransactionsForPaymentPartInteractor
import ru.melnenia.core.interactors.salesession.GetAvailablePaymentMethodsInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

/**
 * Фабрика создания ViewModel
 */
class PaymentsViewModelFactory @Inject constructor(
    @param:Named("session_guid") private val sessionGuid: String,
    @param:Named("sale_guid") private val saleGuid: String,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
    private val loadTransactionsForPaymentPartInteractor: LoadTransactionsForPaymentPartInteractor,
    private val getAvailablePaymentMethodsInteractor: GetAvailablePaymentMethodsInteractor,
    private val logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {

    /**
     * The cast is sound because the branch below runs only when T is PaymentsViewModel or one of
     * its supertypes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes for PaymentsViewModel itself and for any of its supertypes, so a request for
        // ViewModel::class.java also gets a PaymentsViewModel.
        if (modelClass.isAssignableFrom(PaymentsViewModel::class.java)) {
            // Arguments follow the view model's constructor order, and each call returns a new
            // instance.
            return PaymentsViewModel(
                sessionGuid,
                saleGuid,
                getSaleSessionInteractor,
                updateSaleSessionInteractor,
                loadTransactionsForPaymentPartInteractor,
                getAvailablePaymentMethodsInteractor,
                logEventInteractor
            ) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
