/*
 * Cicerone destinations for paying a sale. Each screen keeps the sale and session identifiers. The
 * card, cashless, BNPL, quick payment and cash screens also keep a payment part identifier. A
 * screen builds its fragment only when getFragment is called, by passing these identifiers to a
 * feature or flow factory. All identifiers are plain Strings, so nothing but the code checks their
 * order in each call.
 */
package ru.melnenia.flows.salepaymentnew

import ru.melnenia.features.choosepaymenttypenew.ChoosePaymentTypeFeature
import ru.melnenia.features.moneyoperationbybnplnew.MoneyOperationByBNPLFeature
import ru.melnenia.features.moneyoperationbycashlessnew.MoneyOperationByCashlessFeature
import ru.melnenia.features.moneyoperationbycashnew.MoneyOperationByCashFeature
import ru.melnenia.features.salepostprocessing.SalePostProcessingFeature
import ru.melnenia.flows.cardsettlement.CardSettlementFlow
import ru.melnenia.flows.quickpaymentssettlement.QuickPaymentsSettlementFlow
import ru.melnenia.flows.splitpayment.SplitPaymentFlow
import ru.terrakok.cicerone.android.support.SupportAppScreen

sealed class Screens : SupportAppScreen() {

    class PaymentMethodSelection(private val saleGuid: String, private val sessionGuid: String) : Screens() {
        override fun getFragment() = ChoosePaymentTypeFeature.createFragment(saleGuid, sessionGuid)
    }

    class CardPaymentMethod(private val saleGuid: String, private val sessionGuid: String, private val paymentPartGuid: String) : Screens() {
        /**
         * The card, cashless and quick payment factories take the session identifier first, while
         * the BNPL and cash factories take the sale identifier first.
         */
        override fun getFragment() = CardSettlementFlow.createFlowInPaymentMode(sessionGuid, saleGuid, paymentPartGuid)
    }

    class CashlessPaymentMethod(private val saleGuid: String, private val sessionGuid: String, private val paymentPartGuid: String) : Screens() {
        override fun getFragment() = MoneyOperationByCashlessFeature.createFeatureInPaymentMode(sessionGuid, saleGuid, paymentPartGuid)
    }

    // Extends SupportAppScreen directly rather than Screens
    data class BnplPaymentMethod(private val saleGuid: String, private val sessionGuid: String, private val paymentPartGuid: String) : SupportAppScreen() {
        /**
         * Because it is not a Screens subtype, it is not accepted where a Screens value is
         * required; as a data class it equals any instance holding the same three identifiers.
         */
        override fun getFragment() = MoneyOperationByBNPLFeature.createPaymentFragment(saleGuid, sessionGuid, paymentPartGuid)
    }

    class QuickPaymentSettlement(private val saleGuid: String, private val sessionGuid: String, private val paymentPartGuid: String) : Screens() {
        override fun getFragment() = QuickPaymentsSettlementFlow.createFlowInPaymentMode(sessionGuid, saleGuid, paymentPartGuid)
    }

    class PaymentByCashScreen(private val saleGuid: String, private val sessionGuid: String, private val paymentPartGuid: String) : Screens() {
        override fun getFragment() = MoneyOperationByCashFeature.createPaymentByCash(saleGuid, sessionGuid, paymentPartGuid)
    }

    class SalePostProcessing(private val saleGuid: String, private val sessionGuid: String) : Screens() {
        override fun getFragment() = SalePostProcessingFeature.createFragment(saleGuid, sessionGuid)
    }

    /**
     * Unlike the other screens, this constructor takes the session identifier before the sale
     * identifier, and passes them on in that order.
     */
    class SplitPayment(
        private val sessionGuid: String,
        private val saleGuid: String
    ) : Screens() {
        override fun getFragment() = SplitPaymentFlow.createFragment(sessionGuid, saleGuid)
    }
}
