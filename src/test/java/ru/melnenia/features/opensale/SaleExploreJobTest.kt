package ru.melnenia.features.opensale

import android.widget.EditText
import java.io.File
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Host
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
class SaleExploreJobTest {
    companion object {
        @JvmStatic @BeforeClass fun up() { StandIns.start() }
        @JvmStatic @AfterClass fun down() { StandIns.running()?.stop() }
    }

    @After fun finish() = Host.finish()

    private fun step(a: AppActivity, name: String, block: () -> Unit) {
        try { block() } catch (e: Throwable) { println("!! $name failed: $e"); e.printStackTrace(System.out) }
        SaleSteps.dump(a, name)
    }

    @Test
    fun explore() {
        val a = SaleSteps.toHome()
        SaleSteps.dump(a, "home")
        Screen.screenshot(a, File("target/sale-home.png"))
        step(a, "open sale") { SaleSteps.newSale(a) }
        Screen.screenshot(a, File("target/sale-open.png"))
        step(a, "menu") { SaleSteps.click(a, R.id.actionsCardView) }
        step(a, "free position") { SaleSteps.press(a, "Свободная позиция") }
        Screen.screenshot(a, File("target/sale-free.png"))
        step(a, "free saved") {
            a.findViewById<EditText>(R.id.nameTextInputEditText)!!.setText("Пакет")
            SaleSteps.click(a, R.id.saveButton)
        }
        Screen.screenshot(a, File("target/sale-qty.png"))
        step(a, "qty saved") { SaleSteps.click(a, R.id.saveButton) }
        Screen.screenshot(a, File("target/sale-price.png"))
        step(a, "price saved") {
            for (k in "15") SaleSteps.press(a, k.toString())
            SaleSteps.click(a, R.id.saveButton)
            Screen.settle(10)
        }
        Screen.screenshot(a, File("target/sale-after-free.png"))
        step(a, "catalog") { SaleSteps.click(a, R.id.primaryButton); Screen.settle(10) }
        Screen.screenshot(a, File("target/sale-catalog.png"))
        step(a, "toolbar options") { SaleSteps.click(a, R.id.optionsButton) }
        step(a, "pay") { a.onBackPressed(); Screen.settle(10); SaleSteps.click(a, R.id.payCardView); Screen.settle(20) }
        Screen.screenshot(a, File("target/sale-pay.png"))
    }
}
