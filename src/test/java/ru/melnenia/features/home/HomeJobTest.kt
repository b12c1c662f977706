package ru.melnenia.features.home

import android.content.ClipboardManager
import android.content.Context
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** I1 home dashboard (menu, profile) and I3 contact support, from the signed-in home screen. */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    companion object {
        // Before the program's clients exist (Robolectric makes the App before each test).
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    @Test
    fun helpShowsTheOrganizationsSupportAndCopiesAContact() {
        val activity = Journey.toHome()
        val home = Screen.texts()
        assertTrue(home.toString(), "Ирина Соколова" in home && "Новая продажа" in home && "Продажи" in home)
        Screen.press(HomeTestTag.HELP_BUTTON.name)
        val shown = HomeSteps.waitFor(activity, "help@romashka.example")
        assertTrue(shown.toString(), "support@pos.example" in shown && "Магазин на Лесной" in shown)

        Screen.press("help@romashka.example")
        Screen.press("Скопировать")
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("help@romashka.example", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The profile: the employee's role and the outlet's legal entity.
        Screen.press(HomeTestTag.NAME_TEXT.name)
        assertTrue(HomeSteps.waitFor(activity, "Владелец").toString(), Screen.shows("ООО «Ромашка»"))
    }
}

