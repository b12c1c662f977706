/*
 * Drives the app from Home through a 260 ₽ SBP QR payment and then its refund, checking the stored
 * sale after each step. PaymentSteps moves through the screens and reads the sale back,
 * Journey.until waits for the finalization screen, and StandIns run for the whole class.
 */
package ru.melnenia.features.money_operation_by_quick_payments_feature

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.flows.salepaymentnew.PaymentSteps
import ru.melnenia.pos.Journey
import ru.melnenia.standin.StandIns

@RunWith(RobolectricTestRunner::class)
class QuickPaymentJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    /**
     * C4: the customer pays 260 ₽ by the SBP QR code the app shows; the SBP service reports it paid.
     * D6: the sale is refunded through the SBP service (its only payment part: no method to choose).
     */
    @Test
    fun quickPaymentBySbpQrThenRefund() {
        val a = PaymentSteps.toHome()
        PaymentSteps.saleToPayment(a, "260")
        PaymentSteps.press(a, "СБП")
        Journey.until(a, "summary", steps = 600) { "MoneyOperationFinalizationFragment" in Journey.screens(a) }

        // PaymentSteps.sale takes amounts in hundredths of a ruble, so the 260 ₽ typed becomes
        // 26000.
        val (sale, sessions) = PaymentSteps.sale(26000L)
        assertEquals(DealPaymentStatus.PAID, sale.paymentStatus)
        val part = sessions.single().actions!!.moneyAction!!.paymentParts!!.single()
        assertEquals(PaymentPartType.QuickPaymentPart, part.typeOf)
        assertEquals(PaymentPartStatus.ACCEPTED, part.status)

        PaymentSteps.toRefund(a, sale.number!!, "260 ₽")
        Journey.until(a, "refund summary") { "MoneyOperationFinalizationFragment" in Journey.screens(a) }
        // single throws unless exactly one session is a ReversalSaleSession, and that session must
        // hold exactly one payment part.
        val refunded = PaymentSteps.sale(26000L).second.single { it is ReversalSaleSession }.actions!!.moneyAction!!.paymentParts!!.single()
        assertEquals(PaymentPartType.QuickPaymentPart to 26000L, refunded.typeOf to refunded.amount!!.value)
        assertEquals(PaymentPartStatus.ACCEPTED, refunded.status)
    }
}
