/*
 * Defines the Cicerone navigation targets for the sales flow. Each target builds its fragment only
 * when getFragment is called, by handing off to a feature or flow factory. Screens that take no
 * arguments are singleton objects. Screens that carry a deal or sale guid are data classes, so two
 * instances with the same guid compare equal.
 */
package ru.melnenia.flows.sales

import androidx.fragment.app.Fragment
import ru.melnenia.features.sales.SalesFeature
import ru.melnenia.features.salesearchnew.SalesSearchFeature
import ru.melnenia.flows.acceptedsale.AcceptedSaleFlow
import ru.melnenia.flows.directsalesession.DirectSaleSessionFlow
import ru.melnenia.flows.opensale.OpenSaleFlow
import ru.melnenia.flows.reversalsalesession.ReversalSaleSessionFlow
import ru.melnenia.flows.salepaymentlite.OpenSaleLiteFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {
    object Sales : SupportAppScreen() {
        override fun getFragment(): Fragment = SalesFeature.createFragment(true)
    }

    object SalesFilter : SupportAppScreen() {
        override fun getFragment(): Fragment = SalesFeature.createSalesFilterFragment()
    }

    object SalesSearch : SupportAppScreen() {
        override fun getFragment(): Fragment = SalesSearchFeature.createFragment()
    }

    data class AcceptedSale(val dealGuid: String) : SupportAppScreen() {
        override fun getFragment(): Fragment = AcceptedSaleFlow.createFragment(dealGuid)
    }

    /**
     * A null dealGuid is passed on unchanged to OpenSaleFlow.createFragment.
     */
    data class OpenSale(val dealGuid: String?) : SupportAppScreen() {
        override fun getFragment(): Fragment = OpenSaleFlow.createFragment(dealGuid)
    }

    data class OpenSaleLite(private val _dealGuid: String?) : SupportAppScreen() {
        override fun getFragment(): Fragment = OpenSaleLiteFlow.createFragment(_dealGuid)
    }

    data class DirectSessionInProcess(private val saleGuid: String) : SupportAppScreen() {
        /**
         * This resumes a session through continuePaymentByActiveSession instead of a
         * createFragment factory, unlike the other screens.
         */
        override fun getFragment(): Fragment = DirectSaleSessionFlow.continuePaymentByActiveSession(saleGuid)
    }

    data class ReversalSessionInProcess(private val saleGuid: String) : SupportAppScreen() {
        override fun getFragment(): Fragment = ReversalSaleSessionFlow.createFragment(saleGuid)
    }
}
