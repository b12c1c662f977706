package ru.melnenia.features.fiscalprovidecorrectiondata

import android.widget.AutoCompleteTextView
import android.widget.EditText
import org.junit.AfterClass
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.api.models.deals.DirectCorrectionSaleSession
import ru.melnenia.api.models.fiscalization.FiscalDocumentReceiptOfCorrection
import ru.melnenia.core.CoreApp
import ru.melnenia.core.services.externalwebsocketapi.ExternalApi
import ru.melnenia.features.home.HomeSteps
import ru.melnenia.flows.salepaymentnew.PaymentSteps
import ru.melnenia.periphery.lifepayfakeperiphery.FakePeripheryDriver
import ru.melnenia.periphery.models.fiscalregistrars.common.FECorrectionTypes
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/**
 * On "Касса 4" (Магазин на Садовой) with the fake registrar and the fake bank terminal of the external
 * WebSocket API (K1): B12 the open sale 1-0002 paid as a correction, E2 its correction receipt with the
 * correction data entered, F4 the combined close (fiscal shift, then bank shift).
 */
@RunWith(RobolectricTestRunner::class)
class CorrectionSaleJobTest {

    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }

        const val FAKE_PT = """{"type":11,"id":"fake-pt","model":"ПТ","vendor":"Fake","serial":"PT0099999",
            "paymentTerminalSettings":{"terminalId":"00099999","merchantId":"M0099999"}}"""
    }

    @Test
    fun correctionSaleAndCombinedClose() {
        val a = Journey.toHome("5b1f2a60-3c1e-4d7a-9a10-0f0000000004")
        val api = ExternalApi.start()
        api.ask("ADD_FAKE_DEVICES", ExternalApi.FAKE_FR.replace("}]}", "},$FAKE_PT]}"))
        api.ask("SET_REGISTERED_DRIVERS", """{"driverNames":["${FakePeripheryDriver::class.java.name}"]}""")
        api.stop()
        Journey.until(a, "fake devices") {
            CoreApp.component.getDefaultFiscalRegistrarInteractor().execute()?.id == "fake-fr" &&
                CoreApp.component.getDefaultPaymentTerminalInteractor().execute()?.id == "fake-pt"
        }
        HomeSteps.openShift(a)
        assertTrue(ExternalApi.shiftOpened())
        a.onBackPressed()

        // B12: the open sale from the sales list, paid as a correction in cash.
        PaymentSteps.press(a, "Продажи")
        PaymentSteps.press(a, "Открытые")
        PaymentSteps.press(a, "1-0002")
        Journey.until(a, "open sale") { "OpenSaleFragment" in Journey.screens(a) && Screen.shows("Гречка") }
        PaymentSteps.press(a, ru.melnenia.features.opensale.R.id.optionsButton)
        PaymentSteps.press(a, ru.melnenia.features.opensale.R.id.makeReceiptOfCorrectionCardView)
        PaymentSteps.press(a, "Наличными")
        // The cash screen has read the sale (its sum shows) before the exact sum is taken.
        PaymentSteps.waitFor(a, "89 ₽")
        PaymentSteps.press(a, "Без сдачи")
        Journey.until(a, "exact sum") { !Screen.shows("Получено меньше суммы к оплате") }
        PaymentSteps.press(a, "Принять оплату")

        // E2: the correction ordered by the tax office, with its document number.
        Journey.until(a, "correction data") { PaymentSteps.view(R.id.saveMaterialButton) != null }
        val initiator = PaymentSteps.view(R.id.initiatorMaterialAutoCompleteTextView) as AutoCompleteTextView
        initiator.onItemClickListener.onItemClick(null, initiator, 1, 0)
        // The number's field shows in its input layout once the binding has the type on demand.
        Journey.until(a, "document number") { PaymentSteps.view(R.id.docNumberTextInputEditText) != null }
        (PaymentSteps.view(R.id.docNumberTextInputEditText) as EditText).setText("ПР-17")
        PaymentSteps.press(a, R.id.saveMaterialButton)
        Journey.until(a, "summary") { "MoneyOperationFinalizationFragment" in Journey.screens(a) }
        // The session keeps the correction data; its receipt of correction from the registrar carries them.
        val session = PaymentSteps.sale(8900L).second.single() as DirectCorrectionSaleSession
        assertEquals(FECorrectionTypes.ON_DEMAND, session.correctionData!!.correctionType)
        assertEquals("ПР-17", session.correctionData!!.basisForCorrection.taxServiceDocNumber)
        val receipt = runBlocking { CoreApp.component.getFiscalDocumentInteractor().execute(session.fiscalDocuments!!.single().guid) }
        val fd = (receipt as FiscalDocumentReceiptOfCorrection).sources!!
        assertEquals(FECorrectionTypes.ON_DEMAND to "ПР-17", fd.correctionType to fd.basisOfCorrection.taxServiceDocNumber)
        assertEquals(8900L, fd.sumByCash)
        PaymentSteps.completeToHome(a)

        // F4: the combined close, the fiscal shift first, then the bank shift.
        Journey.step(a, "Кассовые операции", "Закрыть смену")
        Journey.step(a, "Закрыть смену", "Кассир")
        // The fiscal shift closes and the bank shift's closing follows on its own (the fake terminal gives no report).
        Journey.step(a, "Закрыть смену", "Банковская смена закрыта автоматически")
        assertFalse(ExternalApi.shiftOpened())
        Journey.step(a, "Продолжить", "Открыть смену")
        assertTrue(Screen.shows("Смена закрыта"))
    }
}
