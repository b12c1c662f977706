/*
 * Public entry point for the sale position flow: a caller builds Params, which convert to JSON,
 * gets the fragment from createFragment, and implements Coordinator to hear when the flow
 * completes or goes back.
 */
package ru.melnenia.flows.saleposition

import androidx.fragment.app.Fragment
import ru.melnenia.common.extensions.GSONConvertible
import ru.melnenia.common.extensions.toJson
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SalePositionFlow {

    @PublicApi
    data class Params(
        var saleGuid: String,
        var dealPositionGuid: String?
    ) : GSONConvertible<Params> {
        override fun toJSON(): String = toJson(this)
    }

    @PublicApi
    interface Coordinator : ICoordinator {
        fun completeSuccessfully()
        fun goBack()
    }

    fun createFragment(params: Params): Fragment = SalePositionFlowFragment.createFragment(params)
}
