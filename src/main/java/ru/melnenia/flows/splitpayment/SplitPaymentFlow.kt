/*
 * Public entry point of the split payment flow: createFragment passes the session and sale guids
 * to SplitPaymentFlowFragment.newInstance, and the host implements Coordinator to receive
 * completion and back events.
 */
package ru.melnenia.flows.splitpayment

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SplitPaymentFlow {

    fun createFragment(
        sessionGuid: String,
        saleGuid: String
    ): Fragment {
        return SplitPaymentFlowFragment.newInstance(
            sessionGuid = sessionGuid,
            saleGuid = saleGuid
        )
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun completeSuccessfully()
        fun goBack()
    }
}
