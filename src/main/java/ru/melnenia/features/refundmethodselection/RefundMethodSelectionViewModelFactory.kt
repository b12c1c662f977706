/*
 * Builds the refund method selection view model. Dagger injects the two named GUIDs, the
 * interactors, the session checker, the payment parts manager and the string resolver, and all of
 * them are passed straight to the view model's constructor.
 */
package ru.melnenia.features.refundmethodselection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor
import ru.melnenia.core.tools.StringResolver
import ru.melnenia.features.refundmethodselection.domain.PaymentPartsManager
import ru.melnenia.features.refundmethodselection.domain.SessionChecker

class RefundMethodSelectionViewModelFactory @Inject constructor(
    @Named(RefundMethodSelectionModule.SESSION_GUID)
    private val sessionGuid: String,
    @Named(RefundMethodSelectionModule.SALE_GUID)
    private val saleGuid: String,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val listSaleSessionsInteractor: IListSaleSessionsInteractor,
    private val sessionChecker: SessionChecker,
    private val paymentPartsManager: PaymentPartsManager,
    private val stringResolver: StringResolver
): ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Rejects any requested class that RefundMethodSelectionViewModel cannot be assigned to,
        // so a request for an unrelated ViewModel subclass throws. A request for ViewModel itself
        // passes.
        if (!modelClass.isAssignableFrom(RefundMethodSelectionViewModel::class.java)) {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
        // Each call creates a new instance, and the viewModels delegate keeps it in the owner's
        // ViewModelStore.
        return RefundMethodSelectionViewModel(sessionGuid, saleGuid,
        getSaleSessionInteractor, listSaleSessionsInteractor,
        sessionChecker,
        paymentPartsManager,
        stringResolver) as T
    }
}
