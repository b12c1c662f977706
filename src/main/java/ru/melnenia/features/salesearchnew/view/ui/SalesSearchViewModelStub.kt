package ru.melnenia.features.salesearchnew.view.ui

import ru.melnenia.core.CoreApp
import ru.melnenia.features.salesearchnew.SalesSearchViewModel

/**
 * The view model the footer preview shows, built from the app's graph as the screen's factory builds it.
 */
@Suppress("FunctionName")
internal fun SalesSearchViewModelStub(): SalesSearchViewModel = CoreApp.component.run {
    SalesSearchViewModel(
        searchSalesLocallyInteractor(),
        searchSalesOnlineInteractor(),
        listSaleSessionsInteractor(),
        getCurrentOutletInteractor(),
        logEventInteractor(),
        countSalesInteractor(),
        saveSaleWithSessionsInteractor(),
        readSaleInteractor()
    )
}
