/*
 * Public entry point to the sale reversal flow: it builds the flow fragment for one sale GUID and
 * declares the callbacks its host must supply.
 */
package ru.melnenia.flows.reversalsalesession

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object ReversalSaleSessionFlow {

    fun createFragment(saleGuid: String): Fragment =
        ReversalSaleSessionFlowFragment.newInstance(saleGuid)

    @PublicApi
    interface Coordinator : ICoordinator {

        fun complete()

        fun goBack()
    }
}
