package ru.melnenia.features.settings

import androidx.appcompat.widget.SwitchCompat
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.core.CoreApp
import ru.melnenia.core.tools.extentions.getLifeposRetailMode
import ru.melnenia.features.home.HomeSteps
import ru.melnenia.pos.Host
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** I2 settings, H4 switching the retail mode to LITE in settings and H3 activating the extended (FULL) mode. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobTest {

    companion object {
        @JvmStatic @AfterClass fun stopStandIns() { StandIns.running()?.stop() }
    }

    @After fun finish() = Host.finish()

    private fun mode() = runBlocking { CoreApp.component.getCurrentOutletInteractor().execute()!!.getLifeposRetailMode() }

    @Test
    fun settingsKeepTheChoiceSwitchToLiteAndTheExtendedModeBannerBringsFullBack() {
        Journey.toHome()
        Screen.press("Настройки")
        Screen.settle(10)
        val finalization = CoreApp.component.getFinalizationScreenEnabledInteractor()
        val before = finalization.execute()
        HomeSteps.click(R.id.finalizationScreenSettingSwitchCompat)
        assertEquals(!before, finalization.execute())

        // H4: the switch turns the outlet's retail mode to LITE.
        assertTrue(HomeSteps.view<SwitchCompat>(R.id.extendedModeSwitchCompat).run { isEnabled && isChecked })
        HomeSteps.click(R.id.extendedModeSwitchCompat)
        Screen.settle(10)
        assertEquals(RetailAppModes.LITE, mode())

        // H3: in LITE mode Home offers the extended mode; its plans come from the POS API and
        // activation files a request with the requests API.
        HomeSteps.click(R.id.backButton)
        Screen.press("Подключить")
        Screen.settle(10)
        HomeSteps.click(ru.melnenia.features.extendedmode.R.id.checkPlansButton)
        HomeSteps.waitFor("Бизнес")
        HomeSteps.click(ru.melnenia.features.extendedmode.R.id.beginSalesButton)
        Screen.settle(20)
        assertEquals(RetailAppModes.FULL, mode())
        val request = StandIns.running()!!.requests.received().single()
        assertEquals("7701234567", request.get("inn").asString)
    }
}
