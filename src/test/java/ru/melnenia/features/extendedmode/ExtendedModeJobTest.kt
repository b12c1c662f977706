package ru.melnenia.features.extendedmode

import androidx.appcompat.widget.SwitchCompat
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
import ru.melnenia.features.settings.R as SettingsR
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** H4 the owner switches the retail mode to LITE in settings; H3 the extended-mode banner brings FULL back. */
@RunWith(RobolectricTestRunner::class)
class ExtendedModeJobTest {

    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    private fun mode() = runBlocking { CoreApp.component.getCurrentOutletInteractor().execute()!!.getLifeposRetailMode() }

    @Test
    fun liteModeInSettingsAndTheExtendedModeBackFromHome() {
        val activity = Journey.toHome()
        Screen.press("Настройки")
        Journey.until(activity, "extended mode switch on") {
            runCatching { HomeSteps.view<SwitchCompat>(SettingsR.id.extendedModeSwitchCompat).run { isEnabled && isChecked } }.getOrDefault(false)
        }
        HomeSteps.click(SettingsR.id.extendedModeSwitchCompat)
        Journey.until(activity, "LITE") { mode() == RetailAppModes.LITE }

        // H3: Home, loaded anew at the next sign-in, offers the extended mode in LITE mode; its plans
        // come from the POS API and activation files a request with the requests API.
        HomeSteps.click(SettingsR.id.backButton)
        Screen.press("NAME_TEXT")
        Journey.until(activity, "profile") { Screen.shows("LOGOUT_BTN") }
        Screen.press("LOGOUT_BTN")
        Journey.until(activity, "PIN") { Screen.shows("KEY_1") }
        Journey.keys(Journey.PIN)
        Journey.until(activity, "extended-mode offer") {
            if (Screen.shows("Запрашивать")) Screen.press("Запрашивать")
            Screen.shows("Подключить")
        }
        Screen.press("Подключить")
        Journey.until(activity, "extended mode") { runCatching { HomeSteps.view<android.view.View>(R.id.checkPlansButton) }.isSuccess }
        HomeSteps.click(R.id.checkPlansButton)
        HomeSteps.waitFor(activity, "Старт")
        HomeSteps.click(R.id.beginSalesButton)
        Journey.until(activity, "FULL") { mode() == RetailAppModes.FULL }
        Journey.until(activity, "request") { StandIns.running()!!.requests.received().isNotEmpty() }
        assertEquals("7701234567", StandIns.running()!!.requests.received().last().get("inn").asString)
    }
}
