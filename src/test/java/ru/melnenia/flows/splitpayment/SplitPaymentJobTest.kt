package ru.melnenia.flows.splitpayment

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.PaymentPartStatus
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.flows.salepaymentnew.PaymentSteps
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

@RunWith(RobolectricTestRunner::class)
class SplitPaymentJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    /**
     * Opens the part [title] of the split, enters [amount] ₽ and goes to pay it: its [screen] shows the amount.
     * An amount [over] what is left to pay, typed first, shows the alert and keeps "pay" disabled; then it is erased.
     */
    private fun payPart(a: AppActivity, title: String, amount: String, screen: String, over: String? = null) {
        PaymentSteps.press(a, title)
        Journey.until(a, "amount of $title") { "EnterPaymentAmountBottomSheetFragment" in Journey.screens(a) }
        if (over != null) {
            over.forEach { Screen.press("$it") }
            PaymentSteps.waitFor(a, "Сумма больше остатка к оплате")
            assertFalse(PaymentSteps.view(R.id.goToPayButton)!!.isEnabled)
            over.forEach { _ -> PaymentSteps.press(a, R.id.removeButton) }
        }
        amount.forEach { Screen.press("$it") }
        PaymentSteps.waitFor(a, "$amount ₽")
        PaymentSteps.press(a, R.id.goToPayButton)
        Journey.until(a, screen) { Journey.screens(a).last() == screen && Screen.shows("$amount ₽") }
    }

    /** On the split refund screen, refunds the part [title] in full by its [screen]'s [confirm]. */
    private fun refundPart(a: AppActivity, title: String, amount: String, screen: String, confirm: Int) {
        Journey.until(a, "split refund") { Journey.screens(a).last() == "SplitRefundFragment" && Screen.shows(title) }
        PaymentSteps.press(a, title)
        // The sheet's own limits: its state has loaded (its button works only then).
        PaymentSteps.waitFor(a, "Не меньше $amount ₽")
        PaymentSteps.press(a, R.id.refundButton)
        Journey.until(a, screen) { Journey.screens(a).last() == screen && Screen.shows("$amount ₽") }
        PaymentSteps.press(a, confirm)
    }

    /**
     * C6: 600 ₽ split into 200 ₽ in cash (750 ₽ refused first) and 400 ₽ cashless; both parts accepted, the sale paid.
     * D8: the sale refunded over its original parts on the split refund screen, each part in full.
     */
    @Test
    fun splitPaymentAndSplitRefund() {
        val a = PaymentSteps.toHome()
        PaymentSteps.saleToPayment(a, "600")
        PaymentSteps.press(a, "Раздельная оплата")
        PaymentSteps.press(a, R.id.paymentByCashMaterialButton)
        PaymentSteps.press(a, R.id.paymentByCashlessMaterialButton)
        PaymentSteps.press(a, R.id.enterSumsButton)

        payPart(a, "Наличными", "200", "MoneyOperationByCashFragment", over = "750")
        PaymentSteps.press(a, "Без сдачи")
        PaymentSteps.press(a, "Принять оплату")
        PaymentSteps.waitFor(a, "Осталось оплатить: 400 ₽")
        payPart(a, "Безналичными", "400", "MoneyOperationByCashlessFragment")
        PaymentSteps.press(a, R.id.confirmButton)
        Journey.until(a, "summary") { "MoneyOperationFinalizationFragment" in Journey.screens(a) }

        val (sale, sessions) = PaymentSteps.sale(60000L)
        assertEquals(DealPaymentStatus.PAID, sale.paymentStatus)
        val parts = sessions.single().actions!!.moneyAction!!.paymentParts!!
        assertEquals(listOf(PaymentPartType.CashPaymentPart to 20000L, PaymentPartType.CashlessPaymentPart to 40000L), parts.map { it.typeOf to it.amount!!.value })
        assertEquals(listOf(PaymentPartStatus.ACCEPTED, PaymentPartStatus.ACCEPTED), parts.map { it.status })

        PaymentSteps.toRefund(a, sale.number!!, "600 ₽")
        refundPart(a, "Наличными", "200", "MoneyOperationByCashFragment", R.id.confirmButton)
        refundPart(a, "Безналичными", "400", "MoneyOperationByCashlessFragment", R.id.confirmButton)
        Journey.until(a, "refund summary") { "MoneyOperationFinalizationFragment" in Journey.screens(a) }

        val refunded = PaymentSteps.sale(60000L).second.single { it is ReversalSaleSession }.actions!!.moneyAction!!.paymentParts!!
        assertEquals(parts.map { it.typeOf to it.amount!!.value }, refunded.map { it.typeOf to it.amount!!.value })
        assertEquals(listOf(PaymentPartStatus.ACCEPTED, PaymentPartStatus.ACCEPTED), refunded.map { it.status })
    }
}
