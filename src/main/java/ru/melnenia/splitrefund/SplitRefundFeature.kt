/*
 * Public entry point of the feature. The host builds the screen with `createFragment` and
 * implements `Coordinator` to receive navigation out of the feature: finishing, going back, or
 * refunding a chosen part by card, cash, cashless or quick payment.
 */
package ru.melnenia.splitrefund

import androidx.fragment.app.Fragment
import java.io.Serializable
import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object SplitRefundFeature {

    @PublicApi
    interface Coordinator : ICoordinator {
        fun completeRefundDespiteError()
        fun goBack()
        fun completeSuccessfully()
        fun goToRefundByCard(paymentPartGuid: String)
        fun goToRefundByCash(paymentPartsGuids: List<String>)
        fun goToRefundByCashless(paymentPartsGuids: List<String>)
        fun goToRefundByQuickPayments(paymentPartGuid: String)
    }

    @PublicApi
    data class Params(
        val saleGuid: String,
        val sessionGuid: String,
    ) : Serializable

    fun createFragment(params: Params): Fragment {
        return SplitRefundFragment.newInstance(params)
    }
}
