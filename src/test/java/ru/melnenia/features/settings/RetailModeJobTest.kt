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
import ru.melnenia.standin.Hosts
import ru.melnenia.standin.StandInHttp
import ru.melnenia.standin.StandIns

/**
 * H4: the owner switches the outlet FULL → LITE → FULL in the settings; each switch reaches the
 * back end with the next synchronization, one's own switch brings no mode warning, and the switch
 * to the full mode files the provider request. A switch made elsewhere (the back office) reaches
 * the app with the next synchronization, with its warning, and stays on the back end.
 */
@RunWith(RobolectricTestRunner::class)
class RetailModeJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    private fun localMode() = runBlocking { CoreApp.component.getCurrentOutletInteractor().execute()!!.getLifeposRetailMode() }

    private fun serverOutlet() = StandIns.running()!!.pos.items("orgs/${Journey.ORGANIZATION}/outlets").single { it["name"].asString == Journey.OUTLET_NAME }

    private fun serverMode() = serverOutlet().getAsJsonObject("extensions").getAsJsonObject("retail_app")["mode"].asString

    @Test
    fun ownerSwitchesTheRetailModeBothWaysAndIsWarnedOfASwitchMadeElsewhere() {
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

        // The back office switches the outlet to the simplified mode.
        val token = CoreApp.component.getCurrentAccessTokenInteractor().execute()
        val patch = """[{"op":"replace","path":"/extensions/retail_app/mode","value":"Lite"}]"""
        val url = "https://${Hosts.POS_API[0]}/v6/orgs/${Journey.ORGANIZATION}/outlets/${serverOutlet()["guid"].asString}"
        val answer = StandInHttp.call("PATCH", url, patch, token)
        assertEquals(answer.text, 200, answer.code)
        ServicesJourney.synchronize()
        Journey.until(activity, "simplified mode warning") { Screen.shows("Включён упрощённый режим работы кассы") }
        assertEquals(RetailAppModes.LITE, localMode())
        assertEquals("Lite", serverMode())
    }
}
