/*
 * Public entry point of the new split refund flow. It builds the flow's fragment from Params and
 * defines the Coordinator callbacks that the host implements to leave the flow.
 */
package ru.melnenia.splitrefundnew

import androidx.fragment.app.Fragment

import java.io.Serializable

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SplitRefundFlowNew {
    fun createFragment(params: Params): Fragment {
        return SplitRefundFlowNewFragment.newInstance(params)
    }

    @PublicApi
    interface Coordinator : ICoordinator {

        fun goBack()

        fun completeSuccessfully()

        fun completeRefundDespiteError()

    }

    @PublicApi
    data class Params(
        val saleGuid: String,
        val sessionGuid: String,
    ) : Serializable
}
