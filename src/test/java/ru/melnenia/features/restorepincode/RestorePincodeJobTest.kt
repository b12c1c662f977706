package ru.melnenia.features.restorepincode

import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** A9: "Забыли пин-код?" → phone → SMS code → the server sends a new PIN, which then signs in. */
@RunWith(RobolectricTestRunner::class)
class RestorePincodeJobTest {

    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    @Test
    fun theNewPinFromTheSmsSignsIn() {
        val activity = Journey.toPin()
        val pos = StandIns.running()!!.pos
        Screen.press("Забыли пин-код?")
        Journey.until(activity, "phone entry") { Screen.shows("BUTTON_RESTORE") }
        Journey.keys("9990000001")
        Screen.press("BUTTON_RESTORE")
        Journey.until(activity, "code entry") { pos.lastCode("79990000001") != null && Screen.shows("CODE_VERIFICATION_INPUT_CODE") }
        // The code's sheet lies over the phone's screen, each with its own keyboard.
        Journey.keys(pos.lastCode("79990000001")!!, within = "CODE_VERIFICATION_ROOT")
        // The new PIN reaches the test only as an outbox message starting "Новый ПИН-код".
        Journey.until(activity, "new PIN") { pos.outbox().any { it.text().startsWith("Новый ПИН-код") } && Screen.shows("BUTTON_GOT_IT") }
        Screen.press("BUTTON_GOT_IT")
        Journey.until(activity, "PIN") { "SignInFragmentNew" in Journey.screens(activity) && Screen.shows("KEY_1") }
        // last takes the newest such message if the outbox holds several.
        Journey.keys(pos.outbox().last { it.text().startsWith("Новый ПИН-код") }.code())
        Journey.until(activity, "home") {
            // If the PIN-skip offer shows, choosing to keep asking clears it so Home can follow.
            if (Screen.shows("Запрашивать")) Screen.press("Запрашивать")
            "HomeFragment" in Journey.screens(activity)
        }
        assertTrue(Journey.screens(activity).toString(), "HomeFragment" in Journey.screens(activity))
    }
}
