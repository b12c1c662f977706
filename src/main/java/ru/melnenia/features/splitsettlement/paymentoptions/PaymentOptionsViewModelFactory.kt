/*
 * Builds PaymentOptionsViewModel from the ids and interactors that Dagger injects. The named
 * qualifiers decide which String is the session id and which is the sale id, matching the module's
 * constants. The fragment passes this factory to viewModels, which calls create the first time the
 * view model is accessed.
 */
package ru.melnenia.features.splitsettlement.paymentoptions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.salesession.GetAvailablePaymentMethodsInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class PaymentOptionsViewModelFactory @Inject constructor(
    @param:Named(PaymentOptionsModule.SESSION_GUID) private val sessionGuid: String,
    @param:Named(PaymentOptionsModule.SALE_GUID) private val saleGuid: String,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
    private val getAvailablePaymentMethodsInteractor: GetAvailablePaymentMethodsInteractor,
    private val logEventInteractor: LogEventInteractor,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is true when the requested class is PaymentOptionsViewModel or one of
        // its supertypes, such as ViewModel itself, so the unchecked cast holds.
        if (modelClass.isAssignableFrom(PaymentOptionsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PaymentOptionsViewModel(
                sessionGuid = sessionGuid,
                saleGuid = saleGuid,
                getSaleSessionInteractor = getSaleSessionInteractor,
                updateSaleSessionInteractor = updateSaleSessionInteractor,
                getAvailablePaymentMethodsInteractor = getAvailablePaymentMethodsInteractor,
                logEventInteractor = logEventInteractor,
            ) as T
        }
        // Any other requested class ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
