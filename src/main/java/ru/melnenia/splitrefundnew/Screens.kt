/*
 * Navigation targets for the split refund flow, built on Cicerone's SupportAppScreen. Each screen
 * keeps the sale and session guids plus the payment part guids to refund. When the router asks for
 * its fragment, the screen creates the matching settlement feature or flow in refund mode. Cash
 * and cashless screens take a list of part guids, while card and quick-payment screens take a
 * single guid.
 */
package ru.melnenia.splitrefundnew

import androidx.fragment.app.Fragment

import ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessFeature
import ru.melnenia.features.moneyoperationbycashnew.MoneyOperationByCashFeature
import ru.melnenia.flows.cardsettlement.CardSettlementFlow
import ru.melnenia.flows.quickpaymentssettlement.QuickPaymentsSettlementFlow
import ru.melnenia.splitrefund.SplitRefundFeature
import ru.terrakok.cicerone.android.support.SupportAppScreen

sealed class Screens : SupportAppScreen() {

    class CashSettlementScreen(
        private val sessionGuid: String,
        private val saleGuid: String,
        private val paymentPartGuids: List<String>,
    ) : Screens() {

        override fun getFragment(): Fragment {
            return MoneyOperationByCashFeature.createRefundByCash(
                saleGuid = saleGuid,
                sessionGuid = sessionGuid,
                paymentPartGuids = paymentPartGuids,
            )
        }
    }

    class QuickPaymentsSettlementScreen(
        private val sessionGuid: String,
        private val saleGuid: String,
        private val paymentPartGuid: String,
    ) : Screens() {

        override fun getFragment(): Fragment {
            return QuickPaymentsSettlementFlow.createFlowInRefundMode(
                saleGuid = saleGuid,
                sessionGuid = sessionGuid,
                paymentPartGuid = paymentPartGuid,
            )
        }
    }

    /**
     * As a data class, this screen equals any other CashlessSettlementScreen with the same guids,
     * unlike the plain-class screens, which compare by identity.
     */
    data class CashlessSettlementScreen(
        private val sessionGuid: String,
        private val saleGuid: String,
        private val paymentPartGuids: List<String>,
    ) : Screens() {

        override fun getFragment(): Fragment {
            return MoneyOperationByCashlessFeature.createFeatureInRefundMode(
                saleGuid = saleGuid,
                sessionGuid = sessionGuid,
                paymentPartGuids = paymentPartGuids,
            )
        }

    }

    class CardSettlementScreen(
        private val sessionGuid: String,
        private val saleGuid: String,
        private val paymentPartGuid: String
    ) : Screens() {
        override fun getFragment(): Fragment {
            return CardSettlementFlow.createFlowInRefundMode(
                sessionGuid = sessionGuid,
                saleGuid = saleGuid,
                paymentPartGuid = paymentPartGuid
            )
        }
    }

    /**
     * Maps the flow's own Params onto SplitRefundFeature.Params, copying saleGuid and sessionGuid,
     * so the new flow opens the split refund feature as its screen.
     */
    data class SplitRefund(private val params: SplitRefundFlowNew.Params) :
        Screens() {
        override fun getFragment(): Fragment =
            SplitRefundFeature.createFragment(
                params = SplitRefundFeature.Params(
                    saleGuid = params.saleGuid,
                    sessionGuid = params.sessionGuid,
                )
            )
    }

}
