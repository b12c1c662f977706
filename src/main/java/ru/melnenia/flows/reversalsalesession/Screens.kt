/*
 * Cicerone screens for the four steps of the reversal flow. Each screen builds its child flow's
 * fragment from the sale GUID held in the sealed base. Every step after the first also needs the
 * session GUID.
 */
package ru.melnenia.flows.reversalsalesession

import androidx.fragment.app.Fragment
import ru.melnenia.flows.completion.CompletionFlow
import ru.melnenia.flows.fiscalization.FiscalizationFlow
import ru.melnenia.flows.salerefundnew.SaleRefundFlow
import ru.melnenia.flows.selectpositionstorefund.SelectPositionsToRefundFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

sealed class Screens(protected val saleGuid: String) : SupportAppScreen() {

    /**
     * First step: no session exists yet, so only the sale GUID is passed.
     */
    class SelectPositionsToRefund(saleGuid: String) : Screens(saleGuid) {
        override fun getFragment(): Fragment = SelectPositionsToRefundFlow.createFragment(saleGuid)
    }

    class SaleRefund(private val sessionGuid: String, saleGuid: String) : Screens(saleGuid) {
        override fun getFragment(): Fragment = SaleRefundFlow.createFragment(sessionGuid, saleGuid)
    }

    class Fiscalization(private val sessionGuid: String, saleGuid: String) : Screens(saleGuid) {
        override fun getFragment(): Fragment = FiscalizationFlow.createFragment(sessionGuid, saleGuid)
    }

    /**
     * Final step, which both the fiscalization path and the refund-despite-error path reach.
     */
    class Completion(private val sessionGuid: String, saleGuid: String) : Screens(saleGuid) {
        override fun getFragment(): Fragment = CompletionFlow.createFragment(sessionGuid, saleGuid)
    }

}
