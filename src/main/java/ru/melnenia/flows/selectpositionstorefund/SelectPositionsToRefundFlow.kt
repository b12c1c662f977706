/*
 * Public entry point to the flow: createFragment builds its host fragment for a sale GUID, and the
 * embedding parent or activity supplies Coordinator to receive completion or back.
 */
package ru.melnenia.flows.selectpositionstorefund

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SelectPositionsToRefundFlow {

    fun createFragment(saleGuid: String): Fragment =
        SelectPositionsToRefundFlowFragment.create(saleGuid = saleGuid)

    @PublicApi
    interface Coordinator : ICoordinator {

        fun complete(sessionGuid: String)

        fun goBack()
    }
}
