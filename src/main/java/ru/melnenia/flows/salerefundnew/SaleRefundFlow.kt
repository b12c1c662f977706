/*
 * Public entry point of the sale refund flow: callers build its fragment from a session and a sale
 * GUID and supply a Coordinator that receives the flow's three outcomes.
 */
package ru.melnenia.flows.salerefundnew

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SaleRefundFlow {

    @PublicApi
    interface Coordinator : ICoordinator {
        fun complete()
        fun goBack()
        fun completeRefundDespiteError()
    }

    fun createFragment(
        sessionGuid: String,
        saleGuid: String
    ): Fragment = SaleRefundFlowFragment.newInstance(sessionGuid, saleGuid)
}
