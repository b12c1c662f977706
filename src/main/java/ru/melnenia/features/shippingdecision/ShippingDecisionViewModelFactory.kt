/*
 * Builds the shipping decision view model for a ViewModelProvider, passing it the two named
 * identifiers and the two sale session interactors that the dependency graph injects into this
 * factory.
 */
package ru.melnenia.features.shippingdecision

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.melnenia.core.interactors.salesession.IGetSaleSessionInteractor
import ru.melnenia.core.interactors.salesession.IUpdateSaleSessionInteractor
import ru.melnenia.features.shippingdecision.di.ShippingDecisionModule

class ShippingDecisionViewModelFactory @Inject constructor(
    @Named(ShippingDecisionModule.SALE_GUID) private val saleGuid: String,
    @Named(ShippingDecisionModule.SESSION_GUID) private val sessionGuid: String,
    private val getSaleSessionInteractor: IGetSaleSessionInteractor,
    private val updateSessionInteractor: IUpdateSaleSessionInteractor,
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype of ShippingDecisionViewModel, so
        // the unchecked cast to T still holds in that case.
        if (modelClass.isAssignableFrom(ShippingDecisionViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ShippingDecisionViewModel(
                saleGuid,
                sessionGuid,
                getSaleSessionInteractor,
                updateSessionInteractor
            ) as T
        } else {
            // Any other class is rejected, because this factory builds only one view model.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
