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
 * H4: the owner switches the outlet to the simplified mode in the settings (no warning for one's
 * own change); when the mode is switched back elsewhere, the next synchronization warns.
 */
@RunWith(RobolectricTestRunner::class)
class RetailModeJobTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    private fun localMode() = runBlocking { CoreApp.component.getCurrentOutletInteractor().execute()!!.getLifeposRetailMode() }

    private fun serverOutlet() = StandIns.running()!!.pos.items("orgs/${Journey.ORGANIZATION}/outlets").single()

    private fun serverMode() = serverOutlet().getAsJsonObject("extensions").getAsJsonObject("retail_app")["mode"].asString

    @Test
    fun ownerSwitchesToTheSimplifiedModeAndIsWarnedWhenTheFullModeComesBack() {
        val activity = Journey.toHome()
        Screen.press("Настройки")
        val switch = { HomeSteps.view<CompoundButton>(R.id.extendedModeSwitchCompat) }
        Journey.until(activity, "settings") { runCatching { switch().isChecked && switch().isEnabled }.getOrDefault(false) }
        HomeSteps.click(R.id.extendedModeSwitchCompat)
        Journey.until(activity, "simplified mode") { !switch().isChecked && localMode() == RetailAppModes.LITE }
        assertFalse(Screen.shows("Включён упрощённый режим работы кассы"))
        ServicesJourney.synchronize()
        assertEquals("Lite", serverMode())

        // The back office turns the full mode on again.
        val token = CoreApp.component.getCurrentAccessTokenInteractor().execute()
        val outlet = serverOutlet()["guid"].asString
        val patch = """[{"op":"replace","path":"/extensions/retail_app/mode","value":"Full"}]"""
        val answer = StandInHttp.call("PATCH", "https://${Hosts.POS_API[0]}/v6/orgs/${Journey.ORGANIZATION}/outlets/$outlet", patch, token)
        assertEquals(answer.text, 200, answer.code)
        ServicesJourney.synchronize()
        Journey.until(activity, "full mode warning") { Screen.shows("Включён полный режим работы кассы") }
        assertEquals(RetailAppModes.FULL, localMode())
    }
}
