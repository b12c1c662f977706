/*
 * Turns the outlet's extended mode off in Settings, starts a lite sale from Home, types 250 and
 * checks the stored total once the payment choice opens. The outlet's retail mode is read through
 * its interactor to confirm that the switch took effect. The lite view model's private sale field
 * is read by reflection to get the sale's guid.
 */
package ru.melnenia.features.opensalelite

import androidx.appcompat.widget.SwitchCompat
import kotlinx.coroutines.runBlocking
import androidx.lifecycle.ViewModelProvider
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melnenia.api.extensions.retailapp.RetailAppModes
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.CoreApp
import ru.melnenia.core.tools.extentions.getLifeposRetailMode
import ru.melnenia.features.opensale.SaleSteps
import ru.melnenia.features.opensalelite.presentation.OpenSaleLiteFragmentNew
import ru.melnenia.features.opensalelite.presentation.OpenSaleLiteViewModelNew
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

/** B14: extended mode off in Settings, then Home's "new sale" takes an amount and goes to payment. */
@RunWith(RobolectricTestRunner::class)
class OpenSaleLiteJobTest {
    companion object {
        @JvmStatic @BeforeClass fun up() { StandIns.start() }
        @JvmStatic @AfterClass fun down() { StandIns.running()?.stop() }
    }

    @Test
    fun aLiteSaleTakesAnAmountAndGoesToPayment() {
        val a = Journey.toHome()
        Screen.press("Настройки")
        val extended = ru.melnenia.features.settings.R.id.extendedModeSwitchCompat
        // Waits for the switch to be shown and on, so the click below turns extended mode off
        // rather than on.
        Journey.until(a, "settings") { a.findViewById<SwitchCompat>(extended)?.run { isShown && isChecked } == true }
        a.findViewById<SwitchCompat>(extended).performClick()
        // The !! fails if no current outlet is returned.
        Journey.until(a, "lite mode") { runBlocking { CoreApp.component.getCurrentOutletInteractor().execute() }!!.getLifeposRetailMode() == RetailAppModes.LITE }
        a.onBackPressed()
        Journey.until(a, "home") { Screen.shows("NEW_SALE_BUTTON") }
        Screen.press("NEW_SALE_BUTTON")
        // The screen stores its new sale first (an amount typed before that has no sale to go to); nothing shown tells when.
        Journey.until(a, "lite sale") { liteSale(a) != null }
        val guid = liteSale(a)!!.guid
        Screen.type("CONTENT_SUM", "250")
        Screen.press("CONTENT_PAY_BUTTON")
        Journey.until(a, "payment choice") { "ChoosePaymentTypeFragment" in Journey.screens(a) }
        // The 250 ₽ typed is stored as 25000, in hundredths of a ruble.
        assertEquals(25000L, SaleSteps.stored(guid)!!.totalSum.value)
    }

    /** The sale the lite screen works on, once it has it. */
    private fun liteSale(a: AppActivity): Sale? {
        // Returns null until the lite screen is visible; after that, ViewModelProvider hands back
        // that fragment's view model.
        val screen = SaleSteps.shown<OpenSaleLiteFragmentNew>(a) ?: return null
        val model = ViewModelProvider(screen)[OpenSaleLiteViewModelNew::class.java]
        // Renaming the view model's sale field breaks this with NoSuchFieldException; a null value
        // means the screen has no sale yet.
        return OpenSaleLiteViewModelNew::class.java.getDeclaredField("sale").apply { isAccessible = true }.get(model) as Sale?
    }
}
