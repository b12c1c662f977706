package ru.melnenia.features.settings

import android.view.View
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.core.CoreApp
import ru.melnenia.core.tools.extentions.getLifeposRetailMode
import ru.melnenia.features.home.HomeSteps
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/**
 * I2 settings: leaving for the devices at once and coming back changes nothing; a choice made on the
 * screen is kept; a cashier is offered no retail mode switch.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    companion object {
        // Before the program's clients exist (Robolectric makes the App before each test).
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    private fun mode() = runBlocking { CoreApp.component.getCurrentOutletInteractor().execute()!!.getLifeposRetailMode() }

    /** The settings screen with its values loaded. */
    private fun loaded(activity: AppActivity) =
        Journey.until(activity, "settings") { activity.findViewById<View>(R.id.equipmentButtonMaterialButton)?.isShown == true }

    @Test
    fun settingsKeepTheirValuesAndTheChoiceAndOfferACashierNoModeSwitch() {
        val activity = Journey.toHome()
        val finalization = CoreApp.component.getFinalizationScreenEnabledInteractor()
        val before = finalization.execute()
        assertEquals(RetailAppModes.FULL, mode())

        // Settings → devices at once, before the screen has loaded → back: nothing changed.
        Screen.press(activity.getString(R.string.home_settings), steps = 0)
        Journey.until(activity, "settings") { activity.findViewById<View>(R.id.equipmentButtonMaterialButton) != null }
        activity.findViewById<View>(R.id.equipmentButtonMaterialButton).performClick()
        Journey.until(activity, "devices") { Screen.shows(activity.getString(R.string.connected_devices_header_connect)) }
        Journey.until(activity, "settings again") {
            if ("SettingsFragment" !in Journey.screens(activity)) activity.onBackPressed()
            "SettingsFragment" in Journey.screens(activity)
        }
        loaded(activity)
        Screen.settle(10)
        assertEquals(RetailAppModes.FULL, mode())
        assertEquals(before, finalization.execute())

        HomeSteps.click(R.id.finalizationScreenSettingSwitchCompat)
        assertEquals(!before, finalization.execute())

        // The cashier (Пётр Иванов) signs in: his settings have no retail mode switch.
        Journey.until(activity, "home") {
            if ("HomeFragment" !in Journey.screens(activity)) activity.onBackPressed()
            "HomeFragment" in Journey.screens(activity)
        }
        Screen.press("NAME_TEXT")
        Journey.until(activity, "profile") { Screen.shows("LOGOUT_BTN") }
        Screen.press("LOGOUT_BTN")
        Journey.until(activity, "PIN") { Screen.shows("KEY_1") }
        Journey.keys("654321")
        Journey.until(activity, "cashier's home") {
            if (Screen.shows("Запрашивать")) Screen.press("Запрашивать")
            "HomeFragment" in Journey.screens(activity) && Screen.texts().any { "Пётр Иванов" in it }
        }
        Screen.press(activity.getString(R.string.home_settings))
        loaded(activity)
        assertFalse(activity.findViewById<View>(R.id.extendedModeSwitchCompat).isShown)
    }
}
