/*
 * Defines the navigation destinations of the split payment flow. Four screens open a single
 * payment part in one settlement method: card, quick payments, cash or cashless. Each of these
 * uses PaymentNavigationMode to pick the payment or the refund entry point of its target. The
 * fifth screen opens split settlement for the whole sale. Each screen builds its fragment only
 * when getFragment is called.
 */
package ru.melnenia.flows.splitpayment

import androidx.fragment.app.Fragment
import ru.melnenia.core.tools.PaymentNavigationMode
import ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessFeature
import ru.melnenia.features.moneyoperationbycashnew.MoneyOperationByCashFeature
import ru.melnenia.features.splitsettlement.SplitSettlementFeature
import ru.melnenia.flows.cardsettlement.CardSettlementFlow
import ru.melnenia.flows.quickpaymentssettlement.QuickPaymentsSettlementFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * Sealed: every destination of this flow is one of the nested subclasses here, so a when over
 * Screens needs no else branch.
 */
sealed class Screens : SupportAppScreen() {

    /**
     * Opens card settlement for one payment part; all three guids are forwarded by name, and the
     * mode selects either the payment or the refund entry point of CardSettlementFlow.
     */
    class CardSettlementScreen(
        private val sessionGuid: String,
        private val saleGuid: String,
        private val paymentPartGuid: String,
        private val paymentNavigationMode: PaymentNavigationMode
    ) : Screens() {

        override fun getFragment(): Fragment {
            // The when has no else branch, so it compiles only while Payment and Refund cover
            // every PaymentNavigationMode; adding a mode makes this and the three similar screens
            // fail to compile until the new mode is handled.
            return when (paymentNavigationMode) {
                PaymentNavigationMode.Payment -> {
                    CardSettlementFlow.createFlowInPaymentMode(
                        sessionGuid = sessionGuid,
                        saleGuid = saleGuid,
                        paymentPartGuid = paymentPartGuid
                    )
                }
                PaymentNavigationMode.Refund -> {
                    CardSettlementFlow.createFlowInRefundMode(
                        sessionGuid = sessionGuid,
                        saleGuid = saleGuid,
                        paymentPartGuid = paymentPartGuid
                    )
                }
            }
        }
    }

    /**
     * Same shape as the card screen, but it targets QuickPaymentsSettlementFlow.
     */
    class QuickPaymentsSettlementScreen(
        private val sessionGuid: String,
        private val saleGuid: String,
        private val paymentPartGuid: String,
        private val paymentNavigationMode: PaymentNavigationMode
    ) : Screens() {

        override fun getFragment(): Fragment {
            return when (paymentNavigationMode) {
                PaymentNavigationMode.Payment -> {
                    QuickPaymentsSettlementFlow.createFlowInPaymentMode(
                        sessionGuid = sessionGuid,
                        saleGuid = saleGuid,
                        paymentPartGuid = paymentPartGuid
                    )
                }
                PaymentNavigationMode.Refund -> {
                    QuickPaymentsSettlementFlow.createFlowInRefundMode(
                        sessionGuid = sessionGuid,
                        saleGuid = saleGuid,
                        paymentPartGuid = paymentPartGuid
                    )
                }
            }
        }
    }

    /**
     * Cash payment takes a single payment part guid, but the refund entry point expects a list, so
     * the one guid is passed as a one-element list.
     */
    class CashSettlementScreen(
        private val sessionGuid: String,
        private val saleGuid: String,
        private val paymentPartGuid: String,
        private val paymentNavigationMode: PaymentNavigationMode
    ) : Screens() {

        override fun getFragment(): Fragment {
            return when (paymentNavigationMode) {
                PaymentNavigationMode.Payment -> {
                    MoneyOperationByCashFeature.createPaymentByCash(
                        saleGuid = saleGuid,
                        sessionGuid = sessionGuid,
                        paymentPartGuid = paymentPartGuid
                    )
                }
                PaymentNavigationMode.Refund -> {
                    MoneyOperationByCashFeature.createRefundByCash(
                        saleGuid = saleGuid,
                        sessionGuid = sessionGuid,
                        paymentPartGuids = listOf(paymentPartGuid)
                    )
                }
            }
        }
    }

    /**
     * Unlike the screens above, this is a data class, so two instances with equal guids and mode
     * compare equal; its refund path wraps the guid in a one-element list, as the cash screen
     * does.
     */
    data class CashlessSettlementScreen(
        private val sessionGuid: String,
        private val saleGuid: String,
        private val paymentPartGuid: String,
        private val paymentNavigationMode: PaymentNavigationMode
    ) : Screens() {

        override fun getFragment(): Fragment {
            return when (paymentNavigationMode) {
                PaymentNavigationMode.Payment -> {
                    MoneyOperationByCashlessFeature.createFeatureInPaymentMode(
                        saleGuid = saleGuid,
                        sessionGuid = sessionGuid,
                        paymentPartGuid = paymentPartGuid
                    )
                }
                PaymentNavigationMode.Refund -> {
                    MoneyOperationByCashlessFeature.createFeatureInRefundMode(
                        saleGuid = saleGuid,
                        sessionGuid = sessionGuid,
                        paymentPartGuids = listOf(paymentPartGuid)
                    )
                }
            }
        }
    }

    /**
     * Takes no payment part and no mode: it opens split settlement for the whole sale identified
     * by the session and sale guids.
     */
    data class SplitSettlementScreen(
        private val sessionGuid: String,
        private val saleGuid: String
    ) : Screens() {

        override fun getFragment(): Fragment {
            return SplitSettlementFeature.createFragment(
                sessionGuid = sessionGuid,
                saleGuid = saleGuid
            )
        }
    }
}
