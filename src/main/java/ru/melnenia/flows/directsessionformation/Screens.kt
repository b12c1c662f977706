/*
 * Cicerone screens for the flow's two steps; each one builds its feature fragment only when asked,
 * from the shared sale guid plus data for its own step.
 */
package ru.melnenia.flows.directsessionformation

import androidx.fragment.app.Fragment
import ru.melnenia.core.tools.SettlementMode
import ru.melnenia.features.paymentdecision.PaymentDecisionFeature
import ru.melnenia.features.shippingdecision.ShippingDecisionFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Sealed, so these two subclasses are the flow's only screens; saleGuid is protected so that each
 * getFragment can pass it on.
 */
sealed class Screens(
    protected val saleGuid: String,
) : SupportAppScreen() {

    class PaymentDecision(saleGuid: String, private val expectedSettlementMode: SettlementMode?) : Screens(saleGuid) {
        override fun getFragment(): Fragment =
            PaymentDecisionFeature.createFragment(saleGuid, expectedSettlementMode, true)
    }

    /**
     * Takes the session guid that the payment step hands over through goToFullPayment.
     */
    class ShippingDecision(saleGuid: String, private val sessionGuid: String) : Screens(saleGuid) {
        override fun getFragment(): Fragment =
            ShippingDecisionFeature.createFragment(saleGuid, sessionGuid)
    }
}
