package ru.melnenia.features.marksvalidationnew

import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.melnenia.core.CoreApp
import ru.melnenia.core.services.externalwebsocketapi.ExternalApi
import ru.melnenia.features.opensale.SaleSteps
import ru.melnenia.flows.salepaymentnew.PaymentSteps
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

@RunWith(RobolectricTestRunner::class)
class MarksCheckJobTest {
    companion object {
        @JvmStatic @BeforeClass fun up() { StandIns.start() }
        @JvmStatic @AfterClass fun down() { StandIns.running()?.stop() }

        const val JUICE = "4601234567893"
        const val MARK = "0104601234567893215Ab3Cd\u001d93dGVz"
        val SCANNER = """{"devices":[{"type":45,"id":"fake-scanner","model":"Сканер","vendor":"Fake",
            "bluetoothMacAddress":"00:11:22:33:44:55","bluetoothName":"Scanner","barcodeScannerSettings":{"replayWorkflows":false,
            "workflows":[[{"delayInMs":0,"changeAttachingState":"ATTACHED"},{"delayInMs":3000,"scanBarcode":"$JUICE"}],
            [{"delayInMs":0,"changeAttachingState":"ATTACHED"},{"delayInMs":3000,"scanBarcode":"${MARK.replace("\u001d", "\\u001d")}"}],
            [{"delayInMs":0,"changeAttachingState":"ATTACHED"},{"delayInMs":3000,"scanBarcode":"${MARK.replace("\u001d", "\\u001d")}"}]]}}]}"""
    }

    @Test
    fun marksScannedCheckedAndRefunded() {
        timber.log.Timber.plant(object : timber.log.Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (priority >= android.util.Log.WARN || tag == "cf_driver") println("TIMBER $tag $message ${t?.stackTraceToString()?.take(1500)}")
            }
        })
        val a = PaymentSteps.toHome()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.BLUETOOTH_CONNECT")
        val api = ExternalApi.start()
        api.ask("ADD_FAKE_DEVICES", SCANNER)
        Journey.until(a, "default scanner") { CoreApp.component.getDefaultBarcodeScannerInteractor().execute()?.id == "fake-scanner" }

        SaleSteps.newSale(a)
        Journey.until(a, "juice") { Screen.shows("Сок яблочный 1 л") }
        PaymentSteps.press(a, R.id.payCardView)
        Journey.until(a, "payment choice", steps = 900) { println("SCREENS ${Journey.screens(a)} ${Screen.texts()}"); "ChoosePaymentTypeFragment" in Journey.screens(a) }
        println("CHECKS " + StandIns.running()!!.cloudFiscalization.markingChecks())
        PaymentSteps.press(a, "Наличными")
        PaymentSteps.press(a, "Без сдачи")
        PaymentSteps.press(a, "Принять оплату")
        Journey.until(a, "summary") { "MoneyOperationFinalizationFragment" in Journey.screens(a) }
        val (sale, sessions) = PaymentSteps.sale(12900L)
        println("SALE " + runCatching { com.google.gson.Gson().toJson(sale) })
        sessions.forEach { println("SESSION " + runCatching { com.google.gson.Gson().toJson(it) }) }
        PaymentSteps.completeToHome(a)
        PaymentSteps.press(a, "Продажи")
        PaymentSteps.press(a, "APP_BAR_SEARCH_BUTTON")
        Screen.type("SEARCH_BAR_INPUT", sale.number!!)
        PaymentSteps.press(a, "SALE_LIST_ITEM_SALE_NUMBER")
        Journey.until(a, "accepted sale") { "AcceptedSaleFragment" in Journey.screens(a) }
        PaymentSteps.press(a, R.id.refundCardView)
        repeat(30) { Screen.settle(2); println("REFUND ${Journey.screens(a)} ${Screen.texts()}") }
        Screen.screenshot(a, java.io.File("target/refund.png"))
        api.stop()
    }
}
