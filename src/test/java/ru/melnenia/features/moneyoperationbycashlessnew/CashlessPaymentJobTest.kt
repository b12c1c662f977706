package ru.melnenia.features.moneyoperationbycashlessnew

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
import ru.melnenia.pos.R
import ru.melnenia.standin.StandIns

@RunWith(RobolectricTestRunner::class)
class CashlessPaymentJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    /** C3: the cashier confirms a cashless payment of 420 ₽; the sale is paid by a cashless part. */
    @Test
    fun cashlessPayment() {
        val a = PaymentSteps.toHome()
        PaymentSteps.saleToPayment(a, "420")
        PaymentSteps.press(a, "Безналичными")
        PaymentSteps.waitFor(a, "420 ₽")
        PaymentSteps.press(a, R.id.confirmButton)
        Journey.until(a, "summary") { "MoneyOperationFinalizationFragment" in Journey.screens(a) }

        val (sale, sessions) = PaymentSteps.sale(42000L)
        assertEquals(DealPaymentStatus.PAID, sale.paymentStatus)
        val part = sessions.single().actions!!.moneyAction!!.paymentParts!!.single()
        assertEquals(PaymentPartType.CashlessPaymentPart, part.typeOf)
        assertEquals(PaymentPartStatus.ACCEPTED, part.status)
    }
}
