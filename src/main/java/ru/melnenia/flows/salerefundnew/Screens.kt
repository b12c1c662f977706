/*
 * Defines the Cicerone screens the refund flow's router can open. Each screen holds the sale,
 * session and payment-part GUIDs it needs and builds the matching feature or subflow fragment only
 * when the navigator calls getFragment. Being sealed, the set of screens is fixed to the
 * subclasses declared here.
 */
package ru.melnenia.flows.salerefundnew

import androidx.fragment.app.Fragment
import ru.melnenia.features.moneyoperationbybnplnew.MoneyOperationByBNPLFeature
import ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessFeature
import ru.melnenia.features.moneyoperationbycashnew.MoneyOperationByCashFeature
import ru.melnenia.features.refundmethodselection.RefundMethodSelectionFeature
import ru.melnenia.features.salepostprocessing.SalePostProcessingFeature
import ru.melnenia.flows.cardsettlement.CardSettlementFlow
import ru.melnenia.flows.quickpaymentssettlement.QuickPaymentsSettlementFlow
import ru.melnenia.splitrefundnew.SplitRefundFlowNew
import ru.terrakok.cicerone.android.support.SupportAppScreen

internal sealed class Screens : SupportAppScreen() {

    class RefundMethodSelection(
        private val saleGuid: String,
        private val sessionGuid: String
    ) : Screens() {

        /**
         * Passes sessionGuid first, opposite to this class's own parameter order, so callers must
         * keep the constructor order saleGuid, sessionGuid.
         */
        override fun getFragment() =
            RefundMethodSelectionFeature.createFragment(sessionGuid, saleGuid)
    }

    class CardPaymentMethod(
        private val saleGuid: String,
        private val sessionGuid: String,
        private val paymentPartGuid: String
    ) : Screens() {

        /**
         * A card refund targets a single payment part and is opened as the card settlement flow in
         * refund mode.
         */
        override fun getFragment() =
            CardSettlementFlow.createFlowInRefundMode(sessionGuid, saleGuid, paymentPartGuid)
    }

    class MoneyOperationByCash(
        private val saleGuid: String,
        private val sessionGuid: String,
        private val paymentPartGuids: List<String>
    ) : Screens() {

        /**
         * Cash and cashless refunds may cover several payment parts at once, so these screens take
         * a list of GUIDs.
         */
        override fun getFragment() =
            MoneyOperationByCashFeature.createRefundByCash(
                saleGuid = saleGuid,
                sessionGuid = sessionGuid,
                paymentPartGuids = paymentPartGuids
            )
    }

    class MoneyOperationByCashless(
        private val saleGuid: String,
        private val sessionGuid: String,
        private val paymentPartGuids: List<String>
    ) : Screens() {

        override fun getFragment() =
            MoneyOperationByCashlessFeature.createFeatureInRefundMode(
                sessionGuid = sessionGuid,
                saleGuid = saleGuid,
                paymentPartGuids = paymentPartGuids
            )
    }


    class MoneyOperationByBNPL(
        private val saleGuid: String,
        private val sessionGuid: String,
        private val paymentPartGuid: String
    ) : Screens() {

        /**
         * BNPL refunds target a single payment part, passed by name along with the sale and
         * session.
         */
        override fun getFragment() =
            MoneyOperationByBNPLFeature.createRefundFragment(
                saleGuid = saleGuid,
                sessionGuid = sessionGuid,
                paymentPartGuid = paymentPartGuid
            )
    }

    class QuickPaymentSettlement(
        private val saleGuid: String,
        private val sessionGuid: String,
        private val paymentPartGuid: String
    ) : Screens() {

        /**
         * The return type is nullable, as SupportAppScreen's getFragment allows, and the method
         * returns whatever the quick payments flow factory produces in refund mode.
         */
        override fun getFragment(): Fragment? {
            return QuickPaymentsSettlementFlow.createFlowInRefundMode(
                sessionGuid = sessionGuid,
                saleGuid = saleGuid,
                paymentPartGuid = paymentPartGuid
            )
        }
    }

    class SplitRefundFlow(
        private val saleGuid: String,
        private val sessionGuid: String
    ) : Screens() {

        override fun getFragment(): Fragment {
            // The split refund flow takes its inputs bundled in a Params object instead of as
            // separate arguments.
            return SplitRefundFlowNew.createFragment(
                SplitRefundFlowNew.Params(
                    saleGuid = saleGuid,
                    sessionGuid = sessionGuid
                )
            )
        }
    }

    class SalePostProcessing(
        private val saleGuid: String,
        private val sessionGuid: String
    ) : Screens() {

        /**
         * The shared end screen that every successful refund path navigates to before the flow
         * completes.
         */
        override fun getFragment() =
            SalePostProcessingFeature.createFragment(
                saleGuid = saleGuid,
                sessionGuid = sessionGuid,
            )
    }
}
