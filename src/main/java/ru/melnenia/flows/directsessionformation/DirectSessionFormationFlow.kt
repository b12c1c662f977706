/*
 * Public entry point for a flow that starts from a sale: it builds the flow's host fragment and
 * declares the back and completion callbacks its host must provide.
 */
package ru.melnenia.flows.directsessionformation

import androidx.fragment.app.Fragment
import ru.melnenia.core.tools.SettlementMode
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object DirectSessionFormationFlow {

    fun createFragment(saleGuid: String, expectedSettlementMode: SettlementMode?): Fragment {
        return DirectSessionFormationFlowFragment.newInstance(saleGuid, expectedSettlementMode)
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goBack()
        fun complete(sessionGuid: String)
    }

}
