package ru.melnenia.features.marksvalidationnew

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.ReversalSaleSession
import ru.melnenia.core.tools.extentions.getShippingActionPurposes
import ru.melnenia.features.opensale.SaleSteps
import ru.melnenia.flows.salepaymentnew.PaymentSteps
import ru.melnenia.flows.salescannerposition.ScannerSteps
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/**
 * B13: paying for a sale of the marked juice asks for its mark; the Bluetooth scanner reads it and
 * the cloud registrar checks it (the service answers over the device's socket) before the payment.
 * D2: its refund: the juice, unselected, is selected again by scanning its mark; a mark of another
 * good (the water's) is answered first.
 */
@RunWith(RobolectricTestRunner::class)
class MarksCheckJobTest {
    companion object {
        @JvmStatic @BeforeClass fun up() { StandIns.start() }
        @JvmStatic @AfterClass fun down() { StandIns.running()?.stop() }

        const val JUICE = "4601234567893"
        const val MARK = "0104601234567893215Ab3Cd\u001d93dGVz"
        const val WATER_MARK = "0104601234500012215Qq1Ww\u001d93Rt5Y"
    }

    @Test
    fun aMarkScannedAndCheckedAtPaymentThenScannedForTheRefund() {
        val a = PaymentSteps.toHome()
        // Attached by the open sale (the juice), the marks scanning (its mark), the refund's scanning (the water's mark, then the juice's).
        val api = ScannerSteps.pair(a, listOf(JUICE), listOf(MARK), listOf(WATER_MARK, MARK))
        SaleSteps.newSale(a)
        Journey.until(a, "juice") { Screen.shows("Сок яблочный 1 л") }
        PaymentSteps.press(a, R.id.payCardView)
        Journey.until(a, "marks scanning") { "MarksScanningFragment" in Journey.screens(a) }
        Journey.until(a, "payment choice") { "ChoosePaymentTypeFragment" in Journey.screens(a) }

        val check = StandIns.running()!!.cloudFiscalization.markingChecks().single()
        assertEquals(MARK, check["request"].asJsonObject["markings"].asJsonArray.single().asJsonObject["code"].asString)
        assertEquals(15, check["results"].asJsonArray.single().asJsonObject["validationResult"].asInt)
        PaymentSteps.press(a, "Наличными")
        PaymentSteps.press(a, "Без сдачи")
        PaymentSteps.press(a, "Принять оплату")
        Journey.until(a, "summary") { "MoneyOperationFinalizationFragment" in Journey.screens(a) }
        val sale = PaymentSteps.sale(12900L).first
        assertEquals(DealPaymentStatus.PAID, sale.paymentStatus)
        assertEquals(listOf(MARK), sale.positions.single().markingAttributes!!.marks!!.map { it.markingCode })

        PaymentSteps.completeToHome(a)
        PaymentSteps.press(a, "Продажи")
        PaymentSteps.press(a, "APP_BAR_SEARCH_BUTTON")
        Screen.type("SEARCH_BAR_INPUT", sale.number!!)
        PaymentSteps.press(a, "SALE_LIST_ITEM_SALE_NUMBER")
        Journey.until(a, "accepted sale") { "AcceptedSaleFragment" in Journey.screens(a) }
        PaymentSteps.press(a, R.id.refundCardView)
        // The only juice comes selected with its mark; unselected, it is selected again by scanning its mark (the list's "scan" row).
        val refundSum = { (PaymentSteps.view(R.id.totalRefundSumTextView) as? TextView)?.text?.toString() }
        Journey.until(a, "positions to refund") { refundSum() == "129 ₽" }
        // The juice's row is the list's last, below its "scan" and "select all" rows: scrolled to, as a user swipes.
        val list = PaymentSteps.view(R.id.saleRefundsRecyclerView) as RecyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        PaymentSteps.press(a, R.id.selectionCheckBox)
        Journey.until(a, "juice unselected") { PaymentSteps.view(R.id.continueButton)?.isEnabled == false }
        list.scrollToPosition(0)
        Journey.until(a, "scan row") { PaymentSteps.view(R.id.scanTextView) != null }
        (PaymentSteps.view(R.id.scanTextView)!!.parent as View).performClick()
        val scanned = { (PaymentSteps.view(R.id.selectedQuantityTextView) as? TextView)?.text?.toString() }
        Journey.until(a, "scan screen") { scanned() == "0" }
        Journey.until(a, "mark of another good") { Screen.shows("Марка не относится к товарам продажи") }
        assertEquals("0", scanned())
        Journey.until(a, "mark scanned") { scanned() == "1" }
        PaymentSteps.press(a, R.id.completeButton)
        Journey.until(a, "juice to refund") { refundSum() == "129 ₽" }
        PaymentSteps.press(a, R.id.continueButton)
        Journey.until(a, "cash refund") { Journey.screens(a).last() == "MoneyOperationByCashFragment" && Screen.shows("129 ₽") }
        PaymentSteps.press(a, R.id.confirmButton)
        Journey.until(a, "refund summary") { "MoneyOperationFinalizationFragment" in Journey.screens(a) }
        val refund = PaymentSteps.sale(12900L).second.single { it is ReversalSaleSession }
        assertEquals(listOf(MARK), refund.getShippingActionPurposes().single().markingAttributes!!.marks!!.map { it.markingCode })
        api.stop()
    }
}
