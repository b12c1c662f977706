/*
 * Public entry point of the cash management flow: hosts call createFragment to get the flow's
 * fragment, and supply a Coordinator whose goBack leaves the flow.
 */
package ru.melnenia.flows.cashmanagement

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object CashManagementFlow {

    @PublicApi
    interface Coordinator : ICoordinator {

        fun goBack()
    }

    fun createFragment(): Fragment {
        return CashManagementFlowFragment()
    }
}
