package ru.melnenia.features.signin

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** A8 (skip PIN): "don't ask for the PIN" after signing in; the next start signs in without it. */
@RunWith(RobolectricTestRunner::class)
class SkipPincodeJobTest {

    companion object {
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }


    @Test
    fun theNextStartSkipsThePin() {
        val first = Journey.toPin()
        Journey.keys(Journey.PIN)
        Journey.until(first, "skip offer") { Screen.shows("Не запрашивать") }
        Screen.press("Не запрашивать")
        Journey.until(first, "home") { "HomeFragment" in Journey.screens(first) }
        // Ended as Android ends a finished activity: paused, it hands the app's navigation on.
        first.finish()
        Journey.controller.pause().stop().destroy()

        val next = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        Journey.until(next, "home without PIN") { "HomeFragment" in Journey.screens(next) && Screen.shows("NAME_TEXT") }
        assertEquals(listOf("MainFlowFragment", "HomeFragment"), Journey.screens(next))
    }
}
