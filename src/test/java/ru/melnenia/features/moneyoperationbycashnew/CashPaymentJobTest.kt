/*
 * Pays 350 ₽ in cash with 500 ₽ tendered, going through the screens, then checks the stored sale's
 * status and its single cash part. StandIns run for the whole class.
 */
package ru.melnenia.features.moneyoperationbycashnew

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.flows.salepaymentnew.PaymentSteps
import ru.melnenia.pos.Journey
import ru.melnenia.standin.StandIns

@RunWith(RobolectricTestRunner::class)
class CashPaymentJobTest {
    /**
     * JUnit requires these class hooks to be static.
     */
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }


    /** C1: 350 ₽ paid with 500 ₽ in cash, 150 ₽ change; the sale is paid, fiscalized and summed up. */
    @Test
    fun cashPaymentWithChange() {
        val a = PaymentSteps.toHome()
        PaymentSteps.saleToPayment(a, "350")
        PaymentSteps.press(a, "Наличными")
        // Waits for the amount due, so the +500 press comes only after the cash screen shows 350
        // ₽.
        PaymentSteps.waitFor(a, "350 ₽")
        PaymentSteps.press(a, "+500")
        // 500 tendered minus 350 due gives the 150 ₽ change awaited here.
        PaymentSteps.waitFor(a, "150 ₽")
        PaymentSteps.press(a, "Принять оплату")
        Journey.until(a, "summary") { "MoneyOperationFinalizationFragment" in Journey.screens(a) }

        PaymentSteps.waitFor(a, "350 ₽")
        val (sale, sessions) = PaymentSteps.sale(35000L)
        assertEquals(DealPaymentStatus.PAID, sale.paymentStatus)
        val part = sessions.single().actions!!.moneyAction!!.paymentParts!!.single()
        assertEquals(PaymentPartType.CashPaymentPart, part.typeOf)
        assertEquals(PaymentPartStatus.ACCEPTED, part.status)
        // The part records the 35000 sale amount (350 ₽), not the 50000 tendered.
        assertEquals(35000L, part.amount!!.value)
    }
}
