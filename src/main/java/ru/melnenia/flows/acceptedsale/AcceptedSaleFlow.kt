/*
 * Public entry point of the accepted-sale flow: builds its fragment for a sale guid and declares
 * the callbacks its host must supply.
 */
package ru.melnenia.flows.acceptedsale

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object AcceptedSaleFlow {
    fun createFragment(saleGuid: String): Fragment = AcceptedSaleFlowFragment.createFragment(saleGuid)

    @PublicApi
    interface Coordinator : ICoordinator {
        fun complete()
        fun goBack()
    }
}
