/*
 * Public entry point of the cash register operations screen: it hands out a new fragment and
 * declares the navigation callbacks its host must provide.
 */
package ru.melnenia.features.cashregisteroperations

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object CashRegisterOperationsFeature {

    fun createFragment(): Fragment = CashRegisterOperationsFragment()

    /**
     * The fragment looks this up from its parent fragment or activity.
     */
    @PublicApi
    interface Coordinator : ICoordinator {

        fun goBack()

        fun goToOpenShift()

        fun goToCloseShift()

        fun goToCloseBankShift()

        fun goToXReport()

        fun goToSalesReport()

        fun goToCashManagement()
    }
}
