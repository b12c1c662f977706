package ru.melnenia.features.settings

import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.core.CoreApp
import ru.melnenia.features.home.HomeSteps
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** I2 settings: a choice made on the screen is kept. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    companion object {
        // Before the program's clients exist (Robolectric makes the App before each test).
        @JvmStatic @BeforeClass fun startStandIns() { StandIns.start() }
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }


    @Test
    fun settingsKeepTheChoice() {
        Journey.toHome()
        Screen.press("Настройки")
        Screen.settle(10)
        val finalization = CoreApp.component.getFinalizationScreenEnabledInteractor()
        val before = finalization.execute()
        HomeSteps.click(R.id.finalizationScreenSettingSwitchCompat)
        assertEquals(!before, finalization.execute())
    }
}
