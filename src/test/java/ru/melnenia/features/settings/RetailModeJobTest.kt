package ru.melnenia.features.settings

import android.widget.CompoundButton
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.melnenia.core.services.ServicesJourney
import ru.melnenia.features.home.HomeSteps
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RetailModeJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    private fun outletMode() = StandIns.running()!!.pos.items("orgs/${Journey.ORGANIZATION}/outlets")
        .map { it.getAsJsonObject("extensions")?.getAsJsonObject("retail_app")?.get("mode") }

    @Test
    fun explore() {
        val activity = Journey.toHome()
        Screen.press("Настройки")
        Screen.settle(10)
        println("EXPLORE settings ${Journey.screens(activity)} ${Screen.texts()} ${HomeSteps.view<CompoundButton>(R.id.extendedModeSwitchCompat).isChecked} ${HomeSteps.view<CompoundButton>(R.id.extendedModeSwitchCompat).isEnabled}")
        HomeSteps.click(R.id.extendedModeSwitchCompat)
        Screen.settle(30)
        println("EXPLORE lite ${Screen.texts()} ${HomeSteps.view<CompoundButton>(R.id.extendedModeSwitchCompat).isChecked} server=${outletMode()}")
        Screen.screenshot(activity, File("target/r-lite.png"))
        println("EXPLORE sync ${ServicesJourney.synchronize()}")
        Screen.settle(10)
        println("EXPLORE synced ${Screen.texts()} server=${outletMode()}")
        HomeSteps.click(R.id.extendedModeSwitchCompat)
        Screen.settle(30)
        println("EXPLORE full ${Screen.texts()} ${HomeSteps.view<CompoundButton>(R.id.extendedModeSwitchCompat).isChecked} server=${outletMode()} req=${StandIns.running()!!.requests.received()}")
    }
}
