/*
 * Builds CardProcessingPreparationViewModel for ViewModelProvider, passing in the injected feature
 * params, sale session interactor, card transaction params factory and bank transaction
 * interactor.
 */
package ru.melnenia.features.cardprocessingpreparation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.transactions.GetBankTransactionInteractor

class CardProcessingPreparationViewModelFactory @Inject constructor(
        private val params: CardProcessingPreparationFeature.Params,
        private val getSaleSessionInteractor: IGetSaleSessionInteractor,
        private val transactionParamsFactory: CardTransactionParamsFactory,
        private val getBankTransactionInteractor: GetBankTransactionInteractor,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a supertype of CardProcessingPreparationViewModel, so a
        // request for such a base class gets this view model, and the unchecked cast below holds.
        if (modelClass.isAssignableFrom(CardProcessingPreparationViewModel::class.java)) {
            return CardProcessingPreparationViewModel(
                    params,
                    getSaleSessionInteractor,
                    transactionParamsFactory,
                    getBankTransactionInteractor,
            ) as T
        }
        // Any class outside that hierarchy fails here instead of getting a wrong instance.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
