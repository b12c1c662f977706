/*
 * Builds the marks decision view model for a ViewModelProvider. It passes on the two named
 * identifiers and the session read interactor that Dagger injects into this factory's constructor.
 */
package ru.melnenia.features.marksdecision

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor

internal class MarksDecisionViewModelFactory @Inject constructor(
    @Named(MarksDecisionModule.SESSION_GUID) private val sessionGuid: String,
    @Named(MarksDecisionModule.SALE_GUID) private val saleGuid: String,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for the marks decision view model itself, or for any supertype of it, gets a
        // new instance.
        if (modelClass.isAssignableFrom(MarksDecisionViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return MarksDecisionViewModel(sessionGuid, saleGuid, getSaleSessionInteractor) as T
        }

        // Reached for any other requested class, since this factory builds only one view model
        // type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
