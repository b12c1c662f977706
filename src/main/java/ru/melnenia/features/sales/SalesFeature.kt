/*
 * Public entry point of the sales feature: it creates the sales list fragment and the filter
 * fragment, and declares the navigation callbacks that the host coordinator must implement.
 */
package ru.melnenia.features.sales

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.features.sales.filter.SalesFilterFragmentNew
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SalesFeature {
    /**
     * Defaults to the older SalesFragment; only useNewDesign set to true returns SalesFragmentNew.
     */
    fun createFragment(useNewDesign: Boolean = false): Fragment {
        return if (!useNewDesign)
            SalesFragment()
        else
            SalesFragmentNew()
    }

    /**
     * Always returns the new filter fragment, whichever design the list uses.
     */
    fun createSalesFilterFragment(): Fragment {
        return SalesFilterFragmentNew()
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goToNewSale()

        fun goToOpenSale(saleGuid: String)

        fun goToOpenSaleInProcess(saleGuid: String)

        fun goToAcceptedSale(saleGuid: String)

        fun goToAcceptedSaleInProcess(saleGuid: String)

        fun goToSearch()

        fun goBackToSales(filterCount: Int)

        fun goToSalesFilter()

        fun goBack()
    }
}
