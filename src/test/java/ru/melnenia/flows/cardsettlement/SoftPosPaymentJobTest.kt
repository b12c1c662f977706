package ru.melnenia.flows.cardsettlement

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import ru.melnenia.api.models.acquiring.TransactionOperationTypes
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.api.models.deals.operations.money.PaymentPart
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.core.CoreApp
import ru.melnenia.features.connecteddevices.openDevices
import ru.melnenia.flows.salepaymentnew.PaymentSteps
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.common.PTTransactionFactory
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.CardTransaction
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.OperationType
import ru.melnenia.periphery.drivers.m4banksoftpos.intents.models.responses.BaseResponse
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class SoftPosPaymentJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }

        /** "Касса 5" of "Магазин на Полевой", the outlet whose "ckt_soft_pos" extension offers SoftPOS. */
        const val WORKPLACE = "5b1f2a60-3c1e-4d7a-9a10-0f0000000005"
    }

    /** The card part's one transaction as stored: its operation and the RRN the terminal gave. */
    private fun transaction(part: PaymentPart) = runBlocking {
        CoreApp.component.getBankTransactionInteractor().execute(part.transactions!!.single().guid)
    }.let { it.operation to it.referenceRetrievalNumber }

    /**
     * G20 on a phone with NFC and the SoftPOS app: the devices screen lists the SoftPOS terminal. C2: 450 ₽ by
     * card through the app (with the token server's CKT token). D5: refunded the same day, the app reverses the
     * payment in full; both card parts are stored with the app's transactions.
     */
    @Test
    fun softPosListedPaysByCardAndRefundsTheSameDay() {
        val softPos = PaymentSteps.installSoftPosApp()
        val a = PaymentSteps.toHome(WORKPLACE)
        openDevices(a)
        Journey.until(a, "SoftPOS listed") { Screen.texts().any { "SoftPOS Intent" in it } }
        Journey.until(a, "home again") {
            if ("HomeFragment" !in Journey.screens(a)) a.onBackPressed()
            "HomeFragment" in Journey.screens(a)
        }

        PaymentSteps.saleToPayment(a, "450")
        PaymentSteps.press(a, "Картой")
        Journey.until(a, "summary") {
            PaymentSteps.serve(a, softPos::answer)
            "MoneyOperationFinalizationFragment" in Journey.screens(a)
        }
        val (sale, sessions) = PaymentSteps.sale(45000L)
        assertEquals(DealPaymentStatus.PAID, sale.paymentStatus)
        val paid = sessions.single().actions!!.moneyAction!!.paymentParts!!.single()
        assertEquals(PaymentPartType.CardPaymentPart to PaymentPartStatus.ACCEPTED, paid.typeOf to paid.status)
        val payment = softPos.journal.single()
        assertEquals("PAYMENT" to 45000L, payment.type to payment.amount)
        assertEquals(TransactionOperationTypes.PAYMENT to payment.rrn, transaction(paid))

        PaymentSteps.toRefund(a, sale.number!!, "450 ₽")
        Journey.until(a, "refund summary") {
            PaymentSteps.serve(a, softPos::answer)
            "MoneyOperationFinalizationFragment" in Journey.screens(a)
        }
        val reversal = softPos.journal.last()
        assertEquals(listOf("PAYMENT", "REVERSAL"), softPos.journal.map { it.type })
        assertTrue(payment.reversed && reversal.parent === payment && reversal.amount == 45000L)
        val refunded = PaymentSteps.sale(45000L).second.single { it is ReversalSaleSession }.actions!!.moneyAction!!.paymentParts!!.single()
        assertEquals(PaymentPartType.CardPaymentPart to PaymentPartStatus.ACCEPTED, refunded.typeOf to refunded.status)
        assertEquals(TransactionOperationTypes.CANCELLATION to reversal.rrn, transaction(refunded))
    }

    /** The app's approved payment as the driver turns it into the terminal's transaction. */
    private fun approved(dateTime: String?, transactionNumber: String?) = PTTransactionFactory().create(
        OperationType.PAYMENT, 45000L, CurrencyCodes.RUB,
        CardTransaction(dateTime, null, null, "SOFTPOS MERCHANT", "1", "20000001", transactionNumber),
        BaseResponse.Result("0", "Одобрено", null, null)
    )

    /** The app's time "18:39:01 GMT+03:00" is 15:39:01Z, whatever the phone's own zone (here +05:00). */
    @Test
    fun softPosTimeKeepsItsOffset() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Yekaterinburg"))
        try {
            val registeredAt = approved("Sat Oct 14 18:39:01 GMT+03:00 2023", "1").registeredAt
            assertEquals(OffsetDateTime.of(2023, 10, 14, 15, 39, 1, 0, ZoneOffset.UTC), registeredAt)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    /** An approved payment whose answer carries no transaction number still gives its transaction. */
    @Test
    fun softPosPaymentWithoutTransactionNumber() {
        assertEquals(null, approved("Sat Oct 14 18:39:01 GMT+03:00 2023", "").number)
    }
}
