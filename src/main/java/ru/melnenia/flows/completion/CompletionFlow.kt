/*
 * Public entry to the completion flow: it builds the flow fragment from session and sale guids and
 * declares the callback the host must provide when the flow finishes.
 */
package ru.melnenia.flows.completion

import androidx.fragment.app.Fragment
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object CompletionFlow {

    fun createFragment(sessionGuid: String, saleGuid: String): Fragment =
        CompletionFlowFragment.newInstance(sessionGuid, saleGuid)

    @PublicApi
    interface Coordinator : ICoordinator {

        fun complete()
    }
}
