package ru.melnenia.flows.cardsettlement

import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galtatra.basefinancialapp.TerminalAppStandIn
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.flows.salepaymentnew.PaymentSteps
import ru.melnenia.pos.Host
import ru.melnenia.pos.R
import ru.melnenia.standin.StandIns

@RunWith(RobolectricTestRunner::class)
class CardPaymentJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() = PaymentSteps.startStandIns()
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    @After fun finish() = Host.finish()

    /**
     * C2: 780 ₽ by card through the PayDroid terminal app; the terminal journals the sale, the sale is paid by card.
     * F5: at the end of the day the bank shift is closed (the terminal's settlement empties its journal).
     */
    @Test
    fun cardPaymentThroughTerminalThenBankShiftClosing() {
        val terminal = PaymentSteps.installTerminalApp()
        val a = PaymentSteps.toHome()
        PaymentSteps.saleToPayment(a, "780")
        PaymentSteps.press(a, "Картой")
        PaymentSteps.until(a, "summary", steps = 600) {
            PaymentSteps.serve(a, terminal)
            "MoneyOperationFinalizationFragment" in PaymentSteps.screens(a)
        }

        assertEquals(listOf(TerminalAppStandIn.OPER_SALE to 78000L), terminal.journal.map { it.operType to it.amount })
        val (sale, sessions) = PaymentSteps.sales().single()
        assertEquals(DealPaymentStatus.PAID, sale.paymentStatus)
        val part = sessions.single().actions!!.moneyAction!!.paymentParts!!.single()
        assertEquals(PaymentPartType.CardPaymentPart, part.typeOf)
        assertEquals(PaymentPartStatus.ACCEPTED, part.status)

        PaymentSteps.press(a, R.id.completeButton)
        PaymentSteps.until(a, "home again") {
            if ("OpenSaleFragment" in PaymentSteps.screens(a)) a.onBackPressed()
            "HomeFragment" in PaymentSteps.screens(a)
        }
        PaymentSteps.press(a, "CASH_OPERATIONS_MENU_ITEM_BUTTON")
        PaymentSteps.press(a, "Сверка итогов")
        PaymentSteps.until(a, "bank shift closed") {
            PaymentSteps.serve(a, terminal)
            if (PaymentSteps.shown(a, "Закрыть смену")) PaymentSteps.tryPress(a, "Закрыть смену")
            terminal.journal.isEmpty()
        }
    }
}
