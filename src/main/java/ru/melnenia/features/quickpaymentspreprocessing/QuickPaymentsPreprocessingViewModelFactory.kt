/*
 * Builds QuickPaymentsPreprocessingViewModel for Android's ViewModelProvider from the feature
 * params and interactors this factory receives by constructor injection. Any other requested class
 * is rejected with an exception.
 */
package ru.melnenia.features.quickpaymentspreprocessing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.quickpayments.GetOrCreateRequestGuidForQuickPaymentsInteractor
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.transactions.GetQuickPaymentsTransactionInteractor

class QuickPaymentsPreprocessingViewModelFactory
@Inject constructor(
    private val params: QuickPaymentsPreprocessingFeature.Params,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val transactionParamsFactory: QuickPaymentsTransactionParamsFactory,
    private val getQuickPaymentsTransactionInteractor: GetQuickPaymentsTransactionInteractor,
    private val getOrCreateRequestGuidForQuickPaymentsInteractor: GetOrCreateRequestGuidForQuickPaymentsInteractor
) : ViewModelProvider.Factory {

    // The unchecked cast below holds because the check ensures T is the view model class or one of
    // its supertypes.
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom is also true for supertypes, so a request for ViewModel::class.java
        // gets this view model too.
        if (modelClass.isAssignableFrom(QuickPaymentsPreprocessingViewModel::class.java)) {
            return QuickPaymentsPreprocessingViewModel(
                params,
                getSaleSessionInteractor,
                transactionParamsFactory,
                getQuickPaymentsTransactionInteractor,
                getOrCreateRequestGuidForQuickPaymentsInteractor
            ) as T
        }
        // Any unrelated class, such as another ViewModel subclass, ends here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
