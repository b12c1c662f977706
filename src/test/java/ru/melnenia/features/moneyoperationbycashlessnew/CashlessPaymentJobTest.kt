package ru.melnenia.features.moneyoperationbycashlessnew

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.core.CoreApp
import ru.melnenia.core.services.externalwebsocketapi.ExternalApi
import ru.melnenia.features.home.HomeSteps
import ru.melnenia.features.opensale.SaleSteps
import ru.melnenia.features.printfiscaldoccopynew.PrintFiscalDocCopyFragment
import ru.melnenia.flows.salepaymentnew.PaymentSteps
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

@RunWith(RobolectricTestRunner::class)
class CashlessPaymentJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    /** The cashier confirms the cashless operation once its screen shows the sum (its session is read). */
    private fun confirmCashless(a: AppActivity) {
        Journey.until(a, "cashless operation") { "MoneyOperationByCashlessFragment" in Journey.screens(a) && Screen.shows("420 ₽") }
        PaymentSteps.press(a, R.id.confirmButton)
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
        confirmCashless(a)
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
        confirmCashless(a)
        Journey.until(a, "refund summary") { "MoneyOperationFinalizationFragment" in Journey.screens(a) }

        val refund = PaymentSteps.sale(42000L).second.single { it is ReversalSaleSession }
        val refunded = refund.actions!!.moneyAction!!.paymentParts!!.single()
        assertEquals(PaymentPartType.CashlessPaymentPart, refunded.typeOf)
        assertEquals(PaymentPartStatus.ACCEPTED, refunded.status)
        assertEquals(42000L, refunded.amount!!.value)
    }

    /**
     * E4 with the fake registrar, which prints archived documents: the copy is printed, and the
     * copy screen's view made again (as on a return from the back stack) says so.
     */
    @Test
    fun printedReceiptCopyStaysPrintedWhenItsViewIsMadeAgain() {
        val a = PaymentSteps.toHome()
        ExternalApi.fakeRegistrarOnly().stop()
        Journey.until(a, "fake registrar") { CoreApp.component.getDefaultFiscalRegistrarInteractor().execute()?.id == "fake-fr" }
        Journey.step(a, "Настройки", "Главный экран")
        HomeSteps.click(R.id.backButton)
        Journey.step(a, "Кассовые операции", "Смена закрыта")
        Journey.step(a, "Открыть смену", "Кассир")
        Journey.step(a, "Открыть смену", "Готово")
        Journey.step(a, "Готово", "X-отчет")
        a.onBackPressed()
        PaymentSteps.saleToPayment(a, "420")
        PaymentSteps.press(a, "Безналичными")
        confirmCashless(a)
        Journey.until(a, "summary") { "MoneyOperationFinalizationFragment" in Journey.screens(a) }

        PaymentSteps.press(a, R.id.printFiscalReceiptButton)
        PaymentSteps.press(a, "Напечатать")
        PaymentSteps.waitFor(a, "Печатаем…")
        val copy = SaleSteps.shown<PrintFiscalDocCopyFragment>(a)!!
        copy.parentFragmentManager.beginTransaction().detach(copy).commitNow()
        copy.parentFragmentManager.beginTransaction().attach(copy).commitNow()
        // The screen settles on what the program holds for it, not on a print offer.
        Screen.settle(20)
        assertTrue(Screen.texts().toString(), Screen.shows("Копия чека напечатана") && !Screen.shows("Напечатать"))
    }
}
