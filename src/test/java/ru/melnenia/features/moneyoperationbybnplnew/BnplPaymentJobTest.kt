/*
 * Covers Podeli BNPL payments: a full pay-and-refund through the screens, and cancelling a direct
 * terminal call while the order is being created. Both tests first wait until the default BNPL
 * terminal interactor returns a terminal. The second test holds the podeli object's monitor and
 * scans thread stacks so that it cancels at a known point.
 */
package ru.melnenia.features.moneyoperationbybnplnew

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.core.CoreApp
import ru.melnenia.core.services.externalwebsocketapi.ExternalApi
import ru.melnenia.flows.salepaymentnew.PaymentSteps
import ru.melnenia.periphery.drivers.features.bnpl.ISupportsPodeliBNPLOperations
import ru.melnenia.periphery.models.bnpl.PodeliPaymentParams
import ru.melnenia.pos.Journey
import ru.melnenia.standin.StandIns

@RunWith(RobolectricTestRunner::class)
class BnplPaymentJobTest {
    /**
     * Static class hooks for JUnit: StandIns start once before both tests and stop after the last
     * one.
     */
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    /**
     * C5: 500 ₽ paid "Долями" through the outlet's Podeli terminal (its stand-in approves the order
     * after scoring); the customer's QR scan is skipped by the external API's command (no camera
     * here). D7: the sale found in the sales search is refunded through Podeli, in full.
     */
    @Test
    fun bnplPaymentAndRefund() {
        val a = PaymentSteps.toHome()
        Journey.until(a, "BNPL terminal") { CoreApp.component.getDefaultBNPLTerminalInteractor().execute() != null }
        val api = ExternalApi.start()
        // The command is sent before the sale starts, so the QR scan is already off when the
        // payment reaches that step.
        api.ask("SET_SKIP_QR_SCANNING_FOR_BNPL_PAYMENT", """{"skipBnplQR":true}""")
        PaymentSteps.saleToPayment(a, "500")
        PaymentSteps.press(a, "Долями")
        Journey.until(a, "summary") { "MoneyOperationFinalizationFragment" in Journey.screens(a) }

        val (sale, sessions) = PaymentSteps.sale(50000L)
        assertEquals(DealPaymentStatus.PAID, sale.paymentStatus)
        val part = sessions.single().actions!!.moneyAction!!.paymentParts!!.single()
        assertEquals(PaymentPartType.BNPLPaymentPart to PaymentPartStatus.ACCEPTED, part.typeOf to part.status)

        PaymentSteps.toRefund(a, sale.number!!, "500 ₽")
        Journey.until(a, "refund summary") { "MoneyOperationFinalizationFragment" in Journey.screens(a) }
        val refunded = PaymentSteps.sale(50000L).second.single { it is ReversalSaleSession }.actions!!.moneyAction!!.paymentParts!!.single()
        // The refund must carry the whole 50000 (500 ₽) in one accepted BNPL part.
        assertEquals(listOf(PaymentPartType.BNPLPaymentPart, PaymentPartStatus.ACCEPTED, 50000L), listOf(refunded.typeOf, refunded.status, refunded.amount!!.value))
        api.stop()
    }

    /** A payment whose caller is cancelled while Podeli is creating the order ends as cancelled, not as a terminal error. */
    @Test
    fun paymentCancelledWhileTheOrderIsCreatedEndsAsCancelled() {
        val a = PaymentSteps.toHome()
        Journey.until(a, "BNPL terminal") { CoreApp.component.getDefaultBNPLTerminalInteractor().execute() != null }
        // The cast throws ClassCastException if the default terminal lacks Podeli operations.
        val terminal = CoreApp.component.getDefaultBNPLTerminalInteractor().execute() as ISupportsPodeliBNPLOperations
        val podeli = StandIns.running()!!.podeli
        // The block runs while holding podeli's monitor and yields the exception that await ended
        // with, or null if the payment finished normally.
        val error = synchronized(podeli) {
            val order = PodeliPaymentParams.Order("cancel-1", 50000L, emptyList())
            val payment = CoroutineScope(Dispatchers.IO).async { terminal.payByPodeli(PodeliPaymentParams("client-1", order)) }
            // The stand-in holds the order request while the caller is cancelled.
            Journey.until(a, "order request") { Thread.getAllStackTraces().values.any { t -> t.any { it.className == podeli.javaClass.name && it.methodName == "create" } } }
            payment.cancel()
            // await on a cancelled Deferred throws CancellationException; runCatching keeps it as
            // the result instead of failing the test here.
            runCatching { runBlocking { payment.await() } }.exceptionOrNull()
        }
        // The exception's text is the failure message, so any other outcome shows what was thrown.
        assertTrue(error.toString(), error is CancellationException)
    }
}
