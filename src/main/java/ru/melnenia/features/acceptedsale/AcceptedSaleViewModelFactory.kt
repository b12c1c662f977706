/*
 * Supplies AcceptedSaleViewModel instances to ViewModelProvider. The sale guid and the interactors
 * are injected into the factory, which holds them and forwards each unchanged when the provider
 * asks for the view model, so one factory yields view models bound to one sale.
 */
package ru.melnenia.features.acceptedsale

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.employee.GetCurrentRoleInteractor
import ru.melnenia.core.interactors.global.IsPrintSlipReceiptAvailable
import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor
import ru.melnenia.core.interactors.transactions.GetBankTransactionInteractor

/**
 * guidSale comes from the binding named sale_guid; the argument order in create must match
 * AcceptedSaleViewModel's constructor, since all the parameters are positional.
 */
class AcceptedSaleViewModelFactory @Inject constructor(
    @Named("sale_guid") private val guidSale: String,
    private val readSaleInteractor: ReadSaleInteractor,
    private val listSaleSessionInteractor: IListSaleSessionsInteractor,
    private val getBankTransactionInteractor: GetBankTransactionInteractor,
    private val getCurrentRoleInteractor: GetCurrentRoleInteractor,
    private val isPrintSlipReceiptAvailable: IsPrintSlipReceiptAvailable,
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val logEventInteractor: LogEventInteractor
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself; any other class
        // throws IllegalArgumentException, and the cast to T is unchecked.
        return if (modelClass.isAssignableFrom(AcceptedSaleViewModel::class.java)) {
            AcceptedSaleViewModel(
                guidSale,
                readSaleInteractor,
                listSaleSessionInteractor,
                getBankTransactionInteractor,
                getCurrentRoleInteractor,
                isPrintSlipReceiptAvailable,
                getCurrentOutletInteractor,
                logEventInteractor
            ) as T
        } else throw IllegalArgumentException("Unknown ViewModel class")
    }
}
