package ru.melnenia.features.extendedmode

import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.core.CoreApp
import ru.melnenia.core.tools.extentions.getLifeposRetailMode
import ru.melnenia.features.home.HomeSteps
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** H3: an owner of an outlet in the simplified mode views the plans and turns the full mode on. */
@RunWith(RobolectricTestRunner::class)
class ExtendedModeJobTest {
    companion object {
        /** The stand-ins on their data with the outlet in the simplified (LITE) mode. */
        @JvmStatic @BeforeClass fun startStandIns() {
            val data = JsonParser.parseString(StandIns.DEFAULT_DATA.toFile().readText()).asJsonObject
            data.getAsJsonArray("organizations")[0].asJsonObject.getAsJsonArray("outlets")[0].asJsonObject
                .getAsJsonObject("extensions").getAsJsonObject("retail_app").addProperty("mode", "Lite")
            val file = File("target/standin-lite.json").apply { writeText(data.toString()) }
            StandIns.start(file.toPath(), Integer.getInteger("standin.port", 443))
        }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    @Test
    fun ownerViewsThePlansAndTurnsTheFullModeOnFromTheHomeBanner() {
        val activity = Journey.toHome()
        Screen.press("Расширенный режим")
        Journey.until(activity, "extended mode") { "MainFragment" in Journey.screens(activity) }
        HomeSteps.click(R.id.checkPlansButton)
        Journey.until(activity, "plans") { Screen.shows("Старт") }
        // Two plans of the stand-in: a header, a row per feature and a divider each.
        assertEquals(9, HomeSteps.view<RecyclerView>(R.id.plansRecyclerView).adapter!!.itemCount)
        HomeSteps.click(R.id.beginSalesButton)
        Journey.until(activity, "success") { "SuccessFragment" in Journey.screens(activity) }
        HomeSteps.click(R.id.beginSalesButton)
        // Back on Home the banner is gone: the outlet is in the full mode now.
        Journey.until(activity, "home in full mode") {
            "HomeFragment" in Journey.screens(activity) && Screen.shows("Маркет") && !Screen.shows("Расширенный режим")
        }
        assertEquals(RetailAppModes.FULL, runBlocking { CoreApp.component.getCurrentOutletInteractor().execute()!!.getLifeposRetailMode() })

        // The provider learns of the new full-mode client through a request with the owner's data.
        val requests = StandIns.running()!!.requests
        Journey.until(activity, "provider request") { requests.received().isNotEmpty() }
        val request = requests.received().single()
        assertEquals("Ирина Соколова", request["fio"].asString)
        assertEquals("7701234567", request["inn"].asString)
        assertEquals(Journey.ORGANIZATION, request["org_guid"].asString)
    }
}
