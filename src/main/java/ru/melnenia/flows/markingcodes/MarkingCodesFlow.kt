/*
 * Public entry to the marking codes flow: declares the coordinator its host supplies and builds
 * the flow fragment for a given session guid and sale guid.
 */
package ru.melnenia.flows.markingcodes

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object MarkingCodesFlow {

    @PublicApi
    interface Coordinator: ICoordinator {
        fun goBack()
        fun complete()
    }

    fun createFragment(sessionGuid: String, saleGuid: String): Fragment {
        return MarkingCodesFlowFragment.newInstance(sessionGuid, saleGuid)
    }
}
