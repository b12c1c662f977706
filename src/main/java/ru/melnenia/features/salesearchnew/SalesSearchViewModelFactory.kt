/*
 * Supplies the sales search screen's view model. It holds the eight interactors that Dagger
 * injects into its constructor and passes them into a new SalesSearchViewModel on every create
 * call. Any other requested class ends in an exception, so this factory serves only that one view
 * model type.
 */
package ru.melnenia.features.salesearchnew

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.melnenia.core.interactors.outlets.GetCurrentOutletInteractor
import ru.melnenia.core.interactors.sale.CountSalesInteractor
import ru.melnenia.core.interactors.sale.ReadSaleInteractor
import ru.melnenia.core.interactors.sale.SaveSaleWithSessionsInteractor
import ru.melnenia.core.interactors.sale.SearchSalesLocallyInteractor
import ru.melnenia.core.interactors.sale.SearchSalesOnlineInteractor
import ru.melnenia.core.interactors.salesession.IListSaleSessionsInteractor
import ru.melnenia.core.interactors.telemetry.LogEventInteractor

class SalesSearchViewModelFactory @Inject constructor(
    private val searchSalesLocallyInteractor: SearchSalesLocallyInteractor,
    private val searchSalesOnlineInteractor: SearchSalesOnlineInteractor,
    private val listSaleSessionsInteractor: IListSaleSessionsInteractor,
    private val getCurrentOutletInteractor: GetCurrentOutletInteractor,
    private val logEventInteractor: LogEventInteractor,
    private val countSalesInteractor: CountSalesInteractor,
    private val readSaleInteractor: ReadSaleInteractor,
    private val saveSaleWithSessionsInteractor: SaveSaleWithSessionsInteractor,
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        when {
            // isAssignableFrom also matches supertypes, so asking for ViewModel itself still
            // yields a SalesSearchViewModel. The unchecked cast to T relies on this check.
            modelClass.isAssignableFrom(SalesSearchViewModel::class.java) -> {
                // Arguments follow the view model's constructor order, where the save interactor
                // comes before the read one.
                return SalesSearchViewModel(
                    searchSalesLocallyInteractor,
                    searchSalesOnlineInteractor,
                    listSaleSessionsInteractor,
                    getCurrentOutletInteractor,
                    logEventInteractor,
                    countSalesInteractor,
                    saveSaleWithSessionsInteractor,
                    readSaleInteractor
                ) as T
            }
        }
        // Reached only when no branch above matched.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
