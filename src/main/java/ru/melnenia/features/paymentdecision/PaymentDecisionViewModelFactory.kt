/*
 * Builds PaymentDecisionViewModel from the sale guid, an optional settlement mode and five sale
 * and sale-session interactors. All of them come in through constructor injection and are passed
 * on in the order they are declared.
 */
package ru.melnenia.features.paymentdecision

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.UpdateSaleInteractor
import ru.melnenia.core.interactors.salesession.ICreateSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IDeleteSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor
import ru.melnenia.core.tools.SettlementMode
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class PaymentDecisionViewModelFactory @Inject constructor(
    @Named("sale_guid") private val saleGuid: String,
    private val settlementMode: SettlementMode?,

    private val sessionInteractor: IListSaleSessionsInteractor,
    private val createSessionInteractor: ICreateSaleSessionInteractor,
    private val deleteSessionsInteractor: IDeleteSaleSessionInteractor,

    private val saleInteractor: ReadSaleInteractor,

    private val updateSaleInteractor: UpdateSaleInteractor,
) : ViewModelProvider.Factory {

    /**
     * The cast to T can't be checked at runtime because of type erasure, so the class check at the
     * start of create is what keeps it valid.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom accepts PaymentDecisionViewModel itself or any supertype such as
        // ViewModel. Any other requested class throws IllegalArgumentException.
        if (!modelClass.isAssignableFrom(PaymentDecisionViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // Each call returns a new instance, and reuse across configuration changes comes from the
        // ViewModelStore that calls this factory.
        return PaymentDecisionViewModel(
            saleGuid,
            settlementMode,
            sessionInteractor,
            createSessionInteractor,
            deleteSessionsInteractor,
            saleInteractor,
            updateSaleInteractor,
        ) as T
    }
}
