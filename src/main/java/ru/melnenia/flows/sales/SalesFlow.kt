/*
 * Declares the public entry point of the sales flow: a fragment factory and the coordinator
 * contract that its host implements.
 */
package ru.melnenia.flows.sales

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SalesFlow {
    fun createFragment(): Fragment = SalesFlowFragment()

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()
        fun goToNewSaleScreen()
    }
}
