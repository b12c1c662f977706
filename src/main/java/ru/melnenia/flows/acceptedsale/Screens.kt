/*
 * Cicerone screens of the accepted-sale flow, each turning its constructor values into the
 * fragment of one feature or nested flow when the router asks for it. Because they are data
 * classes, two screens built with equal arguments compare equal.
 */
package ru.melnenia.flows.acceptedsale

import ru.melnenia.feature.printslipcopiesnew.PrintSlipCopiesFeature
import ru.melnenia.features.acceptedsale.AcceptedSaleFeature
import ru.melnenia.features.printfiscaldoccopynew.PrintFiscalDocCopyFeature
import ru.melnenia.flows.fiscalization.FiscalizationFlow
import ru.melnenia.flows.reversalsalesession.ReversalSaleSessionFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {
    data class AcceptedSale(private val _dealGuid: String): SupportAppScreen() {
        override fun getFragment() = AcceptedSaleFeature.createFragment(_dealGuid)
    }

    data class ReversalSession(private val _saleGuid: String): SupportAppScreen() {
        override fun getFragment() = ReversalSaleSessionFlow.createFragment(_saleGuid)
    }

    data class PrintSlipCopies(private val saleGuid: String, private val sessionGuid: String): SupportAppScreen() {
        override fun getFragment() = PrintSlipCopiesFeature.createFragment(saleGuid, sessionGuid)
    }

    data class PrintFiscalDocCopy(private val saleGuid: String, private val sessionGuid: String): SupportAppScreen() {
        override fun getFragment() = PrintFiscalDocCopyFeature.createFragment(saleGuid, sessionGuid)
    }

    data class Fiscalization(private val saleGuid: String, private val sessionGuid: String, private val asCorrection: Boolean): SupportAppScreen() {
        /**
         * FiscalizationFlow.createFragment receives the session guid first and the sale guid
         * second, the reverse of this class's constructor order.
         */
        override fun getFragment() = FiscalizationFlow.createFragment(sessionGuid, saleGuid, asCorrection)
    }
}
