/*
 * Defines the Cicerone screens the direct-sale flow moves through. Each screen's getFragment
 * delegates to the matching flow's createFragment with the guids it holds. Every screen carries
 * saleGuid. Every screen except DirectSessionFormation also carries sessionGuid, because the
 * session exists only after formation completes. DirectSessionFormation alone takes the optional
 * expected settlement mode.
 */
package ru.melnenia.flows.directsalesession

import androidx.fragment.app.Fragment
import ru.melnenia.core.tools.SettlementMode
import ru.melnenia.flows.completion.CompletionFlow
import ru.melnenia.flows.directsessionformation.DirectSessionFormationFlow
import ru.melnenia.flows.fiscalization.FiscalizationFlow
import ru.melnenia.flows.markingcodes.MarkingCodesFlow
import ru.melnenia.flows.salepaymentnew.SalePaymentFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * The constructor is sealed, so only the nested screens can extend it. saleGuid is protected so
 * each subclass can pass it to its flow's factory.
 */
internal sealed class Screens(protected val saleGuid: String) : SupportAppScreen() {

    class DirectSessionFormation(
        saleGuid: String,
        private val expectedSettlementMode: SettlementMode?
    ) : Screens(saleGuid) {

        override fun getFragment(): Fragment {
            return DirectSessionFormationFlow.createFragment(
                saleGuid = saleGuid,
                expectedSettlementMode = expectedSettlementMode
            )
        }
    }

    /**
     * The sessionGuid here comes from DirectSessionFormationFlow's complete callback.
     */
    class MarkingCodes(private val sessionGuid: String, saleGuid: String) : Screens(saleGuid) {

        override fun getFragment(): Fragment = MarkingCodesFlow.createFragment(sessionGuid, saleGuid)
    }

    class SalePayment(private val sessionGuid: String, saleGuid: String) : Screens(saleGuid) {

        override fun getFragment(): Fragment = SalePaymentFlow.createFragment(sessionGuid, saleGuid)
    }

    class Fiscalization(private val sessionGuid: String, saleGuid: String) : Screens(saleGuid) {

        override fun getFragment(): Fragment = FiscalizationFlow.createFragment(sessionGuid, saleGuid)
    }

    /**
     * Completion is reached either from fiscalization or directly after payment when fiscalization
     * is disabled.
     */
    class Completion(private val sessionGuid: String, saleGuid: String) : Screens(saleGuid) {

        override fun getFragment(): Fragment = CompletionFlow.createFragment(sessionGuid, saleGuid)
    }
}
