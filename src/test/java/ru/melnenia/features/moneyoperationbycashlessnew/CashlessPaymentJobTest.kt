package ru.melnenia.features.moneyoperationbycashlessnew

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.ReversalSaleSession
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

    /**
     * C3: the cashier confirms a cashless payment of 420 ₽; the sale is paid by a cashless part.
     * E4: the receipt's copy is asked for from the summary; the cloud registrar prints no archived
     * documents and the release build has no receipt printer, so the copy screen says so.
     * D1, D3, D4: the sale found in the sales search is refunded; a sale paid cashless
     * is refunded cashless without a choice.
     */
    @Test
    fun cashlessPaymentReceiptCopyAndRefund() {
        val a = PaymentSteps.toHome()
        PaymentSteps.saleToPayment(a, "420")
        PaymentSteps.press(a, "Безналичными")
        PaymentSteps.confirmCashless(a, "420 ₽")
        Journey.until(a, "summary") { "MoneyOperationFinalizationFragment" in Journey.screens(a) }

        val (sale, sessions) = PaymentSteps.sale(42000L)
        assertEquals(DealPaymentStatus.PAID, sale.paymentStatus)
        val part = sessions.single().actions!!.moneyAction!!.paymentParts!!.single()
        assertEquals(PaymentPartType.CashlessPaymentPart, part.typeOf)
        assertEquals(PaymentPartStatus.ACCEPTED, part.status)

        PaymentSteps.press(a, R.id.printFiscalReceiptButton)
        PaymentSteps.waitFor(a, "Принтер чеков не найден")

        a.onBackPressed()
        PaymentSteps.toRefund(a, sale.number!!, "420 ₽")
        PaymentSteps.confirmCashless(a, "420 ₽")
        Journey.until(a, "refund summary") { "MoneyOperationFinalizationFragment" in Journey.screens(a) }

        val refund = PaymentSteps.sale(42000L).second.single { it is ReversalSaleSession }
        val refunded = refund.actions!!.moneyAction!!.paymentParts!!.single()
        assertEquals(PaymentPartType.CashlessPaymentPart, refunded.typeOf)
        assertEquals(PaymentPartStatus.ACCEPTED, refunded.status)
        assertEquals(42000L, refunded.amount!!.value)
    }
}
