/*
 * Creates the post-processing view model from its params and from the sale-session and transaction
 * interactors, which Dagger injects through the feature component. The fragment passes this
 * factory to viewModels. viewModels calls create only when no instance is already retained for
 * that owner, so the factory's own dependencies are injected on each setup but used only then.
 */
package ru.melnenia.features.quickpaymentpostprocessing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.core.interactors.transactions.GetQuickPaymentsTransactionInteractor

class QuickPaymentPostProcessingViewModelFactory @Inject constructor(
    private val params: QuickPaymentPostProcessingViewModel.Params,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor,
    private val getQuickPaymentsTransactionInteractor: GetQuickPaymentsTransactionInteractor,
) : ViewModelProvider.Factory {

    /**
     * A request passes the check when the view model is a subtype of modelClass, so asking for
     * ViewModel itself also matches. Any other class throws IllegalArgumentException.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when {
        modelClass.isAssignableFrom(QuickPaymentPostProcessingViewModel::class.java) ->
            QuickPaymentPostProcessingViewModel(
                params = params,
                getSaleSessionInteractor = getSaleSessionInteractor,
                updateSaleSessionInteractor = updateSaleSessionInteractor,
                getQuickPaymentsTransactionInteractor = getQuickPaymentsTransactionInteractor,
            ) as T
        else -> throw IllegalArgumentException("Unknown ViewModel class")
    }
}
