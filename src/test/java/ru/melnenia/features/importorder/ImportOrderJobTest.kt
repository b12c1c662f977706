package ru.melnenia.features.importorder

import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.OffsetDateTime
import ru.melnenia.api.models.Money
import ru.melnenia.api.models.Uom
import ru.melnenia.api.models.auth.SignInCredentials
import ru.melnenia.api.models.base.Reference
import ru.melnenia.api.models.deals.DealPaymentStatus
import ru.melnenia.api.models.deals.DealPosition
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.api.models.deals.operations.money.PaymentPartType
import ru.melnenia.api.models.goods.SettlementSubjects
import ru.melnenia.api.models.outlets.Outlet
import ru.melnenia.common.enums.CurrencyCodes
import ru.melnenia.common.enums.ValueAddedTaxRates
import ru.melnenia.core.CoreApp
import ru.melnenia.flows.salepaymentnew.PaymentSteps
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandInHttp
import ru.melnenia.standin.StandIns

@RunWith(RobolectricTestRunner::class)
class ImportOrderJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
        const val OUTLET = "5b1f2a60-3c1e-4d7a-9a10-0c0000000001"
    }

    /**
     * B19: the back office turns the outlet's order import on; after sign-in the program waits for
     * orders on the SignalR hub, an order made elsewhere (2 × 129 ₽) comes through it, is stored
     * and paid in cash; the program waits for the next order.
     */
    @Test
    fun importedOrderIsPaid() {
        // The token holder is handed to the client while still empty and filled after sign-in;
        // later calls through api use this same holder.
        val owner = StandInHttp.Token()
        val api = StandInHttp.apiClient(owner)
        owner.token = runBlocking { api.auth.signIn(SignInCredentials("owner", "Romashka-2024")) }.token
        val patch = """[{"op":"add","path":"/extensions/retail_app/fast_payment_acceptance_turned_on","value":true}]"""
        // The patch has to succeed before the app starts, otherwise the outlet the app reads after
        // sign-in would not have the import turned on.
        assertEquals(200, StandInHttp.call("PATCH", "https://api.retail-cloud.example/v6/orgs/${Journey.ORGANIZATION}/outlets/$OUTLET", patch, owner.token).code)

        val a = Journey.toPin()
        Journey.keys(Journey.PIN)
        Journey.until(a, "waiting for orders") {
            // A prompt that may or may not show is pressed whenever it appears, while the loop
            // keeps polling.
            if (Screen.shows("Запрашивать")) Screen.press("Запрашивать")
            "WaitingOrderFragment" in Journey.screens(a) && StandIns.running()!!.signals.connected() == 1 &&
                CoreApp.component.getDefaultFiscalRegistrarInteractor().execute() != null
        }

        // Amounts are in kopecks: 12900 is 129 ₽ a unit, and 2 × 12900 = 25800 is 258 ₽ for the
        // position and the order.
        val rub = { kopecks: Long -> Money(kopecks, CurrencyCodes.RUB) }
        val position = DealPosition(settlementSubject = SettlementSubjects.PRODUCT, name = "Сок яблочный 1 л",
            uom = Reference("5b1f2a60-3c1e-4d7a-9a10-100000000001", Uom::class.java), tax = ValueAddedTaxRates.entries.first(),
            salePrice = rub(12900), quantity = 2.0, totalSum = rub(25800), guid = UUID.randomUUID().toString())
        val order = Sale(openedAt = OffsetDateTime.now(), outlet = Reference(OUTLET, Outlet::class.java), totalSum = rub(25800), positions = listOf(position), guid = UUID.randomUUID().toString())
        // The order is made outside the app; its guid is kept to recognize it among the app's
        // stored sales.
        val guid = runBlocking { api.sales.create(Journey.ORGANIZATION, order) }.guid

        // Nothing is pressed here: the payment choice opens only because the order came through
        // the hub.
        Journey.until(a, "payment choice") { "ChoosePaymentTypeFragment" in Journey.screens(a) }
        PaymentSteps.press(a, "Наличными")
        // The cash screen must show the order's 25800 kopecks as "258 ₽" before the exact sum is
        // taken.
        PaymentSteps.waitFor(a, "258 ₽")
        PaymentSteps.press(a, "Без сдачи")
        PaymentSteps.press(a, "Принять оплату")
        Journey.until(a, "summary") { "MoneyOperationFinalizationFragment" in Journey.screens(a) }

        val (sale, sessions) = PaymentSteps.sale(25800L)
        // The paid sale has the created order's guid, so the order was paid as received and not
        // copied into a new sale.
        assertEquals(guid, sale.guid)
        assertEquals(DealPaymentStatus.PAID, sale.paymentStatus)
        assertEquals(PaymentPartType.CashPaymentPart, sessions.single().actions!!.moneyAction!!.paymentParts!!.single().typeOf)
        PaymentSteps.press(a, ru.melnenia.pos.R.id.completeButton)
        // After completion the newest screen is the waiting one again, ready for another order.
        Journey.until(a, "next order") { Journey.screens(a).last() == "WaitingOrderFragment" }
    }
}
