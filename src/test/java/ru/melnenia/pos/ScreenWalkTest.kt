package ru.melnenia.pos

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.melnenia.standin.StandIns

/**
 * A new user on a phone of 360 x 740 dp goes from the first screen by touch through sign-up,
 * activation, PIN, Home and the screens it opens (tabs, lists, a dialog, a sheet); on each, every
 * control and text has its size and lies on the screen, and each touched control is on top.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenWalkTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startStandIns() {
            StandIns.start()
        }

        @JvmStatic
        @AfterClass
        fun stopStandIns() {
            StandIns.running()?.stop()
        }
    }

    @Test
    fun aNewUserReachesEachScreenByTouchOnAPhone() {
        val activity = Journey.start(screen = "w360dp-h740dp-port-xhdpi")
        fun reach(what: String, shows: String) {
            Journey.until(activity, what) { Screen.shows(shows) }
            Screen.settle(2)
            assertEquals(what, emptyList<String>(), Screen.misplaced())
        }
        reach("onboarding", "BUTTON_SIGN_UP")
        Screen.touch("BUTTON_SIGN_UP")
        reach("sign-up", "Создать аккаунт")
        activity.onBackPressed()
        reach("onboarding", "BUTTON_SIGN_IN")
        Screen.touch("BUTTON_SIGN_IN")
        reach("activation code", "INPUT_ACTIVATION_CODE")
        StandIns.running()!!.pos.activationCode(Journey.WORKPLACE)!!.forEach { Screen.touch("KEY_$it") }
        reach("PIN", "Введите пин-код")
        Journey.PIN.forEach { Screen.touch("KEY_$it") }
        reach("skip-PIN offer", "Запрашивать")
        Screen.touch("Запрашивать")
        reach("home", "NAME_TEXT")

        Screen.touch("Продажи")
        reach("sales", "Закрытые")
        Screen.touch("Закрытые")
        reach("closed sales", "Продаж пока нет")
        activity.onBackPressed()
        reach("home", "NAME_TEXT")
        Screen.touch("Настройки")
        reach("settings", "Оборудование")
        Screen.touch("Оборудование")
        reach("devices", "Подключить устройство")
        // Back waits while the device list refreshes.
        Journey.until(activity, "settings again") {
            if (Screen.shows("APP_BAR_BACK_BUTTON")) Screen.touch("APP_BAR_BACK_BUTTON")
            Screen.shows("Способ добавления позиций")
        }
        activity.onBackPressed()
        reach("home", "NAME_TEXT")
        Screen.touch("Новая продажа")
        reach("new sale", "Добавьте в продажу товары или услуги")
        activity.onBackPressed()
        reach("home", "NAME_TEXT")
        activity.onBackPressed()
        reach("quit dialog", "Вы действительно хотите выйти из приложения?")
        Screen.touch("Нет")
        reach("home", "NAME_TEXT")
        Screen.touch("HELP_BUTTON")
        reach("support sheet", "Первая линия")
    }
}
