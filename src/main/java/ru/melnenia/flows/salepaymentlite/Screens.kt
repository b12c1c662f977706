/*
 * Cicerone screens for the lite payment flow. Amount entry opens the feature with a sale guid that
 * may be null. Pay opens the direct sale session with a non-null guid in standard settlement mode.
 */
package ru.melnenia.flows.salepaymentlite

import androidx.fragment.app.Fragment
import ru.melnenia.core.tools.SettlementMode
import ru.melnenia.features.opensalelite.OpenSaleLiteFeature
import ru.melnenia.flows.directsalesession.DirectSaleSessionFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {

    data class EnterPaymentAmount(
        private val saleGuid: String?
    ): SupportAppScreen() {
        override fun getFragment(): Fragment =
            OpenSaleLiteFeature.createFragment(saleGuid)
    }

    data class Pay(
        private val saleGuid: String
    ): SupportAppScreen() {
        override fun getFragment(): Fragment =
            DirectSaleSessionFlow.payWithSettlementMode(saleGuid, SettlementMode.STANDARD)
    }
}
