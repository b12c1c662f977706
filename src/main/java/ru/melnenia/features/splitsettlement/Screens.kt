/*
 * Defines Cicerone navigation screens for the payments list and the payment options. Each screen
 * builds its fragment from the session guid and sale guid it holds.
 */
package ru.melnenia.features.splitsettlement

import ru.melnenia.features.splitsettlement.paymentoptions.PaymentOptionsFragment
import ru.melnenia.features.splitsettlement.payments.PaymentsFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {
    class Payments(
        private val sessionGuid:String,
        private val saleGuid:String
    ) : SupportAppScreen() {
        override fun getFragment() = PaymentsFragment.create(sessionGuid, saleGuid)
    }

    class PaymentOptions(
        private val sessionGuid:String,
        private val saleGuid:String
    ) : SupportAppScreen() {
        override fun getFragment() = PaymentOptionsFragment.create(sessionGuid, saleGuid)
    }
}
