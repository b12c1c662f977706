package ru.melnenia.features.bindtooutlet

import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** A7: a workplace activated without an outlet is bound to the one the user picks, then signs in. */
@RunWith(RobolectricTestRunner::class)
class BindToOutletJobTest {

    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    @Test
    fun theChosenOutletBecomesTheWorkplacesOutlet() {
        val activity = Journey.toHome(Journey.UNBOUND_WORKPLACE)
        // The profile on Home names the outlet the workplace works in.
        Screen.press("NAME_TEXT")
        Journey.until(activity, "profile") { Screen.shows("OUTLET_ROOT") }
        assertTrue(Screen.texts().toString(), Screen.shows(Journey.OUTLET_NAME))
    }
}
