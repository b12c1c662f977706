package ru.melnenia.features.fiscalization

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.galtatra.basefinancialapp.TerminalAppStandIn
import ru.melnenia.features.cashregisteroperations.FiscalSteps
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Host
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/**
 * E1 the receipt of a card sale fiscalized by the cloud registrar, then from the sale's summary
 * E5 slip copies through the terminal and E4 a receipt copy (no printer for it in the release build).
 */
@RunWith(RobolectricTestRunner::class)
class FiscalizationJobTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            StandIns.start()
        }

        @JvmStatic
        @AfterClass
        fun stopStandIns() {
            StandIns.running()?.stop()
        }
    }

    @After
    fun finish() = Host.finish()

    private fun AppActivity.click(id: Int) {
        FiscalSteps.until(this, resources.getResourceEntryName(id)) { findViewById<View>(id)?.isShown == true }
        findViewById<View>(id).performClick()
        Screen.settle(5)
    }

    private fun AppActivity.choose(id: Int, text: String) {
        val field = findViewById<AutoCompleteTextView>(id)
        field.onItemClickListener.onItemClick(null, field, (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == text }, 0)
    }

    private fun dump(activity: AppActivity, title: String) {
        println("== $title: " + Journey.screens(activity).joinToString(" > "))
        Screen.texts().forEach { println("   $it") }
    }

    @Test
    fun aCardSaleIsFiscalizedInTheCloudAndItsSlipCopiesPrintOnTheTerminal() {
        FiscalSteps.installTerminalApp()
        val activity = Journey.toHome()
        Screen.press("NEW_SALE_BUTTON")
        FiscalSteps.until(activity, "free position") { Screen.shows("Свободная позиция") }
        Screen.press("Свободная позиция")
        FiscalSteps.until(activity, "position name") { activity.findViewById<View>(R.id.nameTextInputEditText)?.isShown == true }
        activity.findViewById<EditText>(R.id.nameTextInputEditText).setText("Букет")
        activity.choose(R.id.itemAutoCompleteTextView, "Товар")
        activity.choose(R.id.ndsAutoCompleteTextView, "20%")
        activity.choose(R.id.uomAutoCompleteTextView, "Штука")
        activity.click(R.id.saveButton)
        FiscalSteps.until(activity, "quantity") { Screen.shows("1 шт") }
        activity.click(R.id.saveButton)
        FiscalSteps.until(activity, "price") { Screen.shows("0 ₽") }
        "350".forEach { Screen.press("$it") }
        activity.click(R.id.saveButton)
        activity.click(R.id.payCardView)
        FiscalSteps.until(activity, "payment choice") { Screen.shows("Картой") }
        Screen.press("Картой")
        FiscalSteps.until(activity, "summary") { "MoneyOperationFinalizationFragment" in Journey.screens(activity) }
        dump(activity, "summary")

        // E1: the cloud registered the receipt the app sent and the app confirmed it over the web socket
        val cloud = StandIns.running()!!.cloudFiscalization
        val receipt = cloud.documents().single()
        println("DEV DOC: $receipt")
        assertEquals("printed", receipt["status"].asString)
        val request = receipt["request"].asJsonObject
        assertEquals("350.00", request["card_amount"].asString)
        assertEquals("Букет", request["purchase"].asJsonObject["products"].asJsonArray.single().asJsonObject["name"].asString)
        assertEquals("chpuPrintResult", cloud.deviceReplies().last()["command"].asString)

        // E5: the terminal prints a copy of the sale's slip by its receipt number
        activity.click(R.id.printSlipReceiptButton)
        activity.click(R.id.printSlipCopiesStartButton)
        FiscalSteps.until(activity, "slip copy printed") { Screen.shows("Копия слипа напечатана") }
        Screen.press("Продолжить")
        dump(activity, "after slip")

        // E4: the receipt has a print view, but the release build has no receipt printer for its copy
        activity.click(R.id.printFiscalReceiptButton)
        FiscalSteps.until(activity, "receipt copy") { Screen.shows("Принтер чеков не найден") }
    }
}
