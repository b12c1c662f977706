package ru.melnenia.features.settings

import android.widget.CompoundButton
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.core.CoreApp
import ru.melnenia.core.services.ServicesJourney
import ru.melnenia.core.tools.extentions.getLifeposRetailMode
import ru.melnenia.features.home.HomeSteps
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/**
 * H4: the owner switches the outlet FULL → LITE → FULL in the settings; each switch reaches the
 * back end with the next synchronization, one's own switch brings no mode warning, and the switch
 * to the full mode files the provider request.
 */
@RunWith(RobolectricTestRunner::class)
class RetailModeJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    private fun localMode() = runBlocking { CoreApp.component.getCurrentOutletInteractor().execute()!!.getLifeposRetailMode() }

    private fun serverMode() = StandIns.running()!!.pos.items("orgs/${Journey.ORGANIZATION}/outlets").single { it["name"].asString == Journey.OUTLET_NAME }
        .getAsJsonObject("extensions").getAsJsonObject("retail_app")["mode"].asString

    @Test
    fun ownerSwitchesTheRetailModeBothWaysInTheSettings() {
        val activity = Journey.toHome()
        Screen.press("Настройки")
        val switch = { HomeSteps.view<CompoundButton>(R.id.extendedModeSwitchCompat) }
        Journey.until(activity, "settings") { runCatching { switch().isChecked && switch().isEnabled }.getOrDefault(false) }

        HomeSteps.click(R.id.extendedModeSwitchCompat)
        Journey.until(activity, "simplified mode") { !switch().isChecked && localMode() == RetailAppModes.LITE }
        assertFalse(Screen.shows("Включён упрощённый режим работы кассы"))
        ServicesJourney.synchronize()
        assertEquals("Lite", serverMode())
        assertEquals(0, StandIns.running()!!.requests.received().size)

        HomeSteps.click(R.id.extendedModeSwitchCompat)
        Journey.until(activity, "full mode") { switch().isChecked && localMode() == RetailAppModes.FULL }
        assertFalse(Screen.shows("Включён полный режим работы кассы"))
        ServicesJourney.synchronize()
        assertEquals("Full", serverMode())
        Journey.until(activity, "provider request") { StandIns.running()!!.requests.received().size == 1 }
    }
}
