/*
 * Builds the card transaction post-processing view model from the injected params and both session
 * interactors, passing them through unchanged; each create call makes a new instance, whose init
 * starts loading the session.
 */
package ru.melnenia.features.cardtransactionpostprocessing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor

internal class CardTransactionPostProcessingViewModelFactory @Inject constructor(
    private val params: CardTransactionPostProcessingFeature.Params,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSaleSessionInteractor: IUpdateSaleSessionInteractor
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for this view model's class or any supertype such as ViewModel, which is what
        // makes the cast to T hold; any other class throws IllegalStateException.
        if (modelClass.isAssignableFrom(CardTransactionPostProcessingViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return CardTransactionPostProcessingViewModel(
                params,
                getSaleSessionInteractor,
                updateSaleSessionInteractor
            ) as T
        } else {
            error("Unknown ViewModel class")
        }
    }
}
