/*
 * Exposes the open-sale flow: the host implements Coordinator to get back and completion signals,
 * and calls createFragment with an optional sale GUID.
 */
package ru.melnenia.flows.opensale

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object OpenSaleFlow {

    @PublicApi
    interface Coordinator: ICoordinator {

        fun goBack()

        fun completeSuccessfully()
    }

    fun createFragment(saleGuid: String? = null): Fragment = OpenSaleFlowFragment.createFragment(saleGuid)
}
