package ru.melnenia.flows.cardsettlement

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galtatra.basefinancialapp.TerminalAppStandIn
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.flows.salepaymentnew.PaymentSteps
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

@RunWith(RobolectricTestRunner::class)
class CardPaymentJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    /**
     * C2: 780 ₽ by card through the PayDroid terminal app; the terminal journals the sale, the sale is paid by card.
     * E1: the cloud registrar registered the sale's receipt and the app confirmed its printing.
     * E5: from the summary, the terminal prints a copy of the sale's slip.
     * D5: the sale is refunded to the card through the terminal.
     * F5: at the end of the day the bank shift is closed (the terminal's settlement empties its journal).
     */
    @Test
    fun cardPaymentFiscalizedWithSlipCopyRefundThenBankShiftClosing() {
        val terminal = PaymentSteps.installTerminalApp()
        val a = PaymentSteps.toHome()
        PaymentSteps.saleToPayment(a, "780")
        PaymentSteps.press(a, "Картой")
        Journey.until(a, "summary") {
            PaymentSteps.serve(a, terminal)
            "MoneyOperationFinalizationFragment" in Journey.screens(a)
        }

        assertEquals(listOf(TerminalAppStandIn.OPER_SALE to 78000L), terminal.journal.map { it.operType to it.amount })
        val (sale, sessions) = PaymentSteps.sale(78000L)
        assertEquals(DealPaymentStatus.PAID, sale.paymentStatus)
        val part = sessions.single().actions!!.moneyAction!!.paymentParts!!.single()
        assertEquals(PaymentPartType.CardPaymentPart, part.typeOf)
        assertEquals(PaymentPartStatus.ACCEPTED, part.status)

        val cloud = StandIns.running()!!.cloudFiscalization
        val receipt = cloud.documents().single()
        assertEquals("printed", receipt["status"].asString)
        assertEquals("780.00", receipt["request"].asJsonObject["card_amount"].asString)
        assertEquals("chpuPrintResult", cloud.deviceReplies().last()["command"].asString)

        PaymentSteps.press(a, R.id.printSlipReceiptButton)
        Journey.until(a, "slip copy") { a.findViewById<android.view.View>(R.id.printSlipCopiesStartButton)?.isShown == true }
        PaymentSteps.press(a, R.id.printSlipCopiesStartButton)
        Journey.until(a, "slip copy printed") {
            PaymentSteps.serve(a, terminal)
            Screen.shows("Копия слипа напечатана")
        }
        PaymentSteps.press(a, "Продолжить")

        PaymentSteps.toRefund(a, sale.number!!, "780 ₽")
        Journey.until(a, "refund summary") {
            PaymentSteps.serve(a, terminal)
            "MoneyOperationFinalizationFragment" in Journey.screens(a)
        }
        assertEquals(TerminalAppStandIn.OPER_REFUND to 78000L, terminal.journal.last().let { it.operType to it.amount })
        val refunded = PaymentSteps.sale(78000L).second.single { it is ReversalSaleSession }.actions!!.moneyAction!!.paymentParts!!.single()
        assertEquals(PaymentPartType.CardPaymentPart to PaymentPartStatus.ACCEPTED, refunded.typeOf to refunded.status)

        PaymentSteps.completeToHome(a)
        PaymentSteps.press(a, "CASH_OPERATIONS_MENU_ITEM_BUTTON")
        PaymentSteps.press(a, "Сверка итогов")
        Journey.until(a, "bank shift closed") {
            PaymentSteps.serve(a, terminal)
            if (Screen.shows("Закрыть смену")) Screen.press("Закрыть смену")
            terminal.journal.isEmpty()
        }
    }
}
