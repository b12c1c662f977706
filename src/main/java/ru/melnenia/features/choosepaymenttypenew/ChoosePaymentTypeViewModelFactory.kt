/*
 * Builds ChoosePaymentTypeViewModel for a ViewModelProvider from the sale and session identifiers
 * injected under the names "sale_guid" and "session_guid" and the sale-session, payment-method,
 * role and telemetry interactors. The factory holds these values and passes them on unchanged each
 * time create is called.
 */
package ru.melnenia.features.choosepaymenttypenew

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor
import ru.melnenia.core.interactors.salesession.GetAvailablePaymentMethodsInteractor
import ru.melnenia.core.interactors.salesession.IDeleteSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class ChoosePaymentTypeViewModelFactory @Inject constructor(
    @Named("sale_guid") private val saleGuid: String,
    @Named("session_guid") private val sessionGuid: String,
    private val logEventInteractor: LogEventInteractor,
    private val getCurrentRoleInteractor: GetCurrentRoleInteractor,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
    private val getAvailablePaymentMethodsInteractor: GetAvailablePaymentMethodsInteractor,
    private val deleteSaleSessionInteractor: IDeleteSaleSessionInteractor
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        // isAssignableFrom accepts ChoosePaymentTypeViewModel itself or any supertype of it, and
        // any other class reaches error, which throws IllegalStateException. The arguments are
        // positional, so their order follows the ViewModel constructor, not the order declared
        // above.
        modelClass.isAssignableFrom(ChoosePaymentTypeViewModel::class.java) ->
            ChoosePaymentTypeViewModel(
                saleGuid,
                sessionGuid,
                logEventInteractor,
                getSaleSessionInteractor,
                updateSaleSessionInteractor,
                deleteSaleSessionInteractor,
                getAvailablePaymentMethodsInteractor,
                getCurrentRoleInteractor
            ) as T
        else -> error("Unknown ViewModel class")
    }
}
