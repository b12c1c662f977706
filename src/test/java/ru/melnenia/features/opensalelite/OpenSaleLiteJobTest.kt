package ru.melnenia.features.opensalelite

import androidx.appcompat.widget.SwitchCompat
import org.junit.After
import org.junit.AfterClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melnenia.features.choosepaymenttypenew.ChoosePaymentTypeFragment
import ru.melnenia.features.opensale.SaleSteps
import ru.melnenia.features.opensalelite.presentation.OpenSaleLiteFragmentNew
import ru.melnenia.pos.Host
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** The lite-mode sale: extended mode off in Settings, then Home's "new sale" takes an amount and goes to payment. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
class OpenSaleLiteJobTest {
    companion object {
        @JvmStatic @AfterClass fun down() { StandIns.running()?.stop() }
    }

    @After fun finish() = Host.finish()

    @Test
    fun aLiteSaleTakesAnAmountAndGoesToPayment() {
        val a = Journey.toHome()
        Screen.press("Настройки")
        SaleSteps.until(a, "settings") { a.findViewById<SwitchCompat>(ru.melnenia.features.settings.R.id.extendedModeSwitchCompat)?.isShown == true }
        a.findViewById<SwitchCompat>(ru.melnenia.features.settings.R.id.extendedModeSwitchCompat)!!.performClick()
        Screen.settle(10)
        a.onBackPressed()
        Screen.settle(10)
        SaleSteps.dump(a, "home in lite mode")
        Screen.press("Новая продажа")
        SaleSteps.until(a, "lite sale") { SaleSteps.shown<OpenSaleLiteFragmentNew>(a) != null && Screen.shows("CONTENT_SUM") }
        Screen.type("CONTENT_SUM", "250")
        SaleSteps.dump(a, "lite sale with amount")
        Screen.press("CONTENT_PAY_BUTTON")
        SaleSteps.until(a, "payment choice") { SaleSteps.shown<ChoosePaymentTypeFragment>(a) != null }
        SaleSteps.dump(a, "payment choice")
    }
}
