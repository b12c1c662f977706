package ru.melnenia.features.home

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** A11: signing out from Home's profile returns to the PIN screen of the still activated workplace. */
@RunWith(RobolectricTestRunner::class)
class SignOutJobTest {

    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }


    @Test
    fun signingOutLeadsBackToThePinScreen() {
        val activity = Journey.toHome()
        Screen.press("NAME_TEXT")
        Journey.until(activity, "profile") { Screen.shows("LOGOUT_BTN") }
        Screen.press("LOGOUT_BTN")
        // Both checks are needed: the fragment can be on the stack before its keypad is drawn.
        Journey.until(activity, "PIN") { "SignInFragmentNew" in Journey.screens(activity) && Screen.shows("KEY_1") }
        // Exactly these two screens remain after logout, so no screen of the signed-in session,
        // Home included, stays behind.
        assertEquals(listOf("StartFlowFragment", "SignInFragmentNew"), Journey.screens(activity))
    }
}
