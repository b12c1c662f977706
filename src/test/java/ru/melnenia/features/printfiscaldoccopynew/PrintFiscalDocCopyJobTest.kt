package ru.melnenia.features.printfiscaldoccopynew

import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.core.CoreApp
import ru.melnenia.core.services.externalwebsocketapi.ExternalApi
import ru.melnenia.features.home.HomeSteps
import ru.melnenia.features.opensale.SaleSteps
import ru.melnenia.flows.salepaymentnew.PaymentSteps
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

@RunWith(RobolectricTestRunner::class)
class PrintFiscalDocCopyJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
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
        HomeSteps.openShift(a)
        a.onBackPressed()
        PaymentSteps.saleToPayment(a, "420")
        PaymentSteps.press(a, "Безналичными")
        PaymentSteps.confirmCashless(a, "420 ₽")
        Journey.until(a, "summary") { "MoneyOperationFinalizationFragment" in Journey.screens(a) }

        PaymentSteps.press(a, R.id.printFiscalReceiptButton)
        // The offer names the cashier once the document is read; until then its buttons only show.
        PaymentSteps.waitFor(a, "Кассир")
        PaymentSteps.press(a, "Напечатать")
        PaymentSteps.waitFor(a, "Копия чека напечатана")
        val copy = SaleSteps.shown<PrintFiscalDocCopyFragment>(a)!!
        copy.parentFragmentManager.beginTransaction().detach(copy).commitNow()
        copy.parentFragmentManager.beginTransaction().attach(copy).commitNow()
        // The screen settles on what the program holds for it, not on a print offer.
        Screen.settle(20)
        assertTrue(Screen.texts().toString(), Screen.shows("Копия чека напечатана") && !Screen.shows("Напечатать"))
    }
}
