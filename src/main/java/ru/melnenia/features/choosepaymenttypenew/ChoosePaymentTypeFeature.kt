/*
 * Public entry point of the payment-type screen. The host implements Coordinator to receive
 * navigation requests for each payment method or for going back. It calls createFragment to get
 * the screen for a sale and session.
 */
package ru.melnenia.features.choosepaymenttypenew

import androidx.fragment.app.Fragment

import ru.melnenia.coreui.ICoordinator
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
object ChoosePaymentTypeFeature {

    @PublicApi
    interface Coordinator : ICoordinator {
        fun goToSplitPayment(saleGuid: String, sessionGuid: String)
        fun goToPayByCashlessScreen(saleGuid: String, sessionGuid: String, paymentPartGuid: String)
        fun goToPayByCashScreen(saleGuid: String, sessionGuid: String, paymentPartGuid: String)
        fun goToPayByCardScreen(saleGuid: String, sessionGuid: String, paymentPartGuid: String)
        fun goToQuickPaymentsScreen(saleGuid: String, sessionGuid: String, paymentPartGuid: String)
        fun goToPayByBnplPayment(saleGuid: String, sessionGuid: String, paymentPartGuid: String)
        fun goBack()
    }

    /**
     * Argument order flips here: create takes sessionGuid first, then saleGuid.
     */
    fun createFragment(saleGuid: String, sessionGuid: String): Fragment =
        ChoosePaymentTypeFragment.create(sessionGuid, saleGuid)
}
