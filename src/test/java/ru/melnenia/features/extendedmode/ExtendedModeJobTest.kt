package ru.melnenia.features.extendedmode

import com.google.gson.JsonParser
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.melnenia.features.home.HomeSteps
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ExtendedModeJobTest {
    companion object {
        /** The stand-ins' data with the outlet in the simplified (LITE) mode. */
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
    fun explore() {
        val activity = Journey.toHome()
        println("EXPLORE home ${Journey.screens(activity)} ${Screen.texts()}")
        Screen.screenshot(activity, File("target/x-home.png"))
        runCatching { Screen.press("Расширенный режим"); Screen.settle(20) }.onFailure { println("EXPLORE fail $it") }
        println("EXPLORE main ${Journey.screens(activity)} ${Screen.texts()}")
        runCatching { HomeSteps.click(R.id.checkPlansButton); Screen.settle(30) }.onFailure { println("EXPLORE fail $it") }
        println("EXPLORE plans ${Journey.screens(activity)} ${Screen.texts()}")
        runCatching { HomeSteps.click(R.id.beginSalesButton); Screen.settle(30) }.onFailure { println("EXPLORE fail $it") }
        println("EXPLORE success ${Journey.screens(activity)} ${Screen.texts()}")
        runCatching { HomeSteps.click(R.id.beginSalesButton); Screen.settle(30) }.onFailure { println("EXPLORE fail $it") }
        println("EXPLORE after ${Journey.screens(activity)} ${Screen.texts()} ${StandIns.running()!!.requests.received()}")
    }
}
