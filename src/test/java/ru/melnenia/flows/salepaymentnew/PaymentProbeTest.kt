package ru.melnenia.flows.salepaymentnew

import androidx.fragment.app.Fragment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import ru.melnenia.core.CoreApp
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Host
import ru.melnenia.pos.Screen
import ru.melnenia.standin.StandIns

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaymentProbeTest {
    companion object {
        
        @JvmStatic @AfterClass fun down() { StandIns.running()?.stop() }

        fun screens(a: AppActivity): List<String> {
            val names = mutableListOf<String>()
            var f: Fragment? = a.supportFragmentManager.fragments.lastOrNull { it.isVisible }
            while (f != null) { names += f.javaClass.simpleName; f = f.childFragmentManager.fragments.lastOrNull { it.isVisible } }
            return names
        }
        fun show(a: AppActivity, n: String) {
            println("== $n: ${screens(a)}")
            println("   " + Screen.texts(a))
            runCatching { Screen.screenshot(a, File("target/probe-$n.png")) }
        }
        fun until(a: AppActivity, what: String, steps: Int = 300, done: () -> Boolean) {
            repeat(steps) { if (done()) return; Screen.settle(1) }
            show(a, what); throw AssertionError("no $what")
        }
        val EXT = """{
          "melnenia_cloud_fiscalization": {"version": "1.0", "turned_on": true, "available_registrars": [{"id": "cloud-1", "friendly_name": "Облачная касса", "environment": "production", "api_key": "standin-cfr", "target_kkt_group_uuid": "9a8b7c6d-0000-4000-8000-000000000001"}]},
          "melnenia_quick_payments": {"version": "1.0", "turned_on": true, "available_quick_payments_terminal_settings": [{"id": "sbp-1", "environment": "production", "api_key": "standin-sbp", "friendly_name": "СБП"}]},
          "bnpl_podeli": {"version": "1.0", "login": "romashka", "turned_on": true},
          "payment_methods": {"version": "1.0", "availabilities": [{"role": {"guid": "5b1f2a60-3c1e-4d7a-9a10-0d0000000001", "type_of": "Reference"}, "cash_payments_available": true, "cashless_payments_available": true, "card_payments_available": true, "split_payments_available": true, "quick_payments_available": true, "bnpl_payments_available": true}]}
        }"""
        @JvmStatic @BeforeClass fun up() {
            val data = com.google.gson.JsonParser.parseString(java.nio.file.Files.readString(StandIns.DEFAULT_DATA)).asJsonObject
            val org = data.getAsJsonArray("organizations")[0].asJsonObject
            org.getAsJsonArray("outlets")[0].asJsonObject.add("extensions", com.google.gson.JsonParser.parseString(EXT))
            org.getAsJsonArray("employees").forEach { it.asJsonObject.addProperty("pin", "123456") }
            val file = java.nio.file.Path.of("target/payments-data.json")
            java.nio.file.Files.writeString(file, data.toString())
            StandIns.start(file, Integer.getInteger("standin.port", 443))
        }
        fun toHome(): AppActivity {
            Host.prepare()
            val c = CoreApp.component
            runBlocking {
                val access = c.activateWorkplaceInteractor().execute("482917")
                c.setCurrentAccessTokenInteractor().execute(access.token)
                c.setCurrentOrganizationGuidInteractor().execute(access.organization.guid)
                c.setCurrentWorkplaceGuidInteractor().execute(access.workplace.guid)
                c.setCurrentOutletGuidInteractor().execute(access.outlet?.guid)
            }
            val a = Robolectric.buildActivity(AppActivity::class.java).setup().get()
            until(a, "pin") { "SignInFragmentNew" in screens(a) && PaymentSteps.shown(a, "KEY_1") }
            for (d in "123456") PaymentSteps.tryPress(a, "KEY_$d")
            Screen.settle(20)
            show(a, "afterpin")
            until(a, "home") {
                if ("SignInFragmentNew" in screens(a) && PaymentSteps.shown(a, "Запрашивать")) PaymentSteps.tryPress(a, "Запрашивать")
                "HomeFragment" in screens(a)
            }
            return a
        }
    }

    @After fun finish() = Host.finish()

    @Test
    fun probe() {
        val a = toHome()
        show(a, "home")
        if (!PaymentSteps.tryPress(a, "NEW_SALE_BUTTON")) {
            fun find(f: List<Fragment>): ru.melnenia.features.home.HomeFragment? = f.firstNotNullOfOrNull { it as? ru.melnenia.features.home.HomeFragment ?: find(it.childFragmentManager.fragments) }
            androidx.lifecycle.ViewModelProvider(find(a.supportFragmentManager.fragments)!!)[ru.melnenia.features.home.HomeViewModelImpl::class.java].goToNewSale()
        }
        Screen.settle(30)
        show(a, "sale")
        PaymentSteps.tryPress(a, "Свободная позиция")
        Screen.settle(30)
        show(a, "free")
        a.findViewById<android.widget.EditText>(ru.melnenia.pos.R.id.nameTextInputEditText)?.setText("Букет")
        Screen.settle(5)
        for ((id, text) in listOf(ru.melnenia.pos.R.id.itemAutoCompleteTextView to "Товар", ru.melnenia.pos.R.id.ndsAutoCompleteTextView to "20%", ru.melnenia.pos.R.id.uomAutoCompleteTextView to "Штука")) {
            val v = a.findViewById<android.widget.AutoCompleteTextView>(id)
            val i = (0 until v.adapter.count).first { v.adapter.getItem(it).toString() == text }
            v.onItemClickListener.onItemClick(null, v, i, 0); Screen.settle(3)
        }
        show(a, "filled")
        a.findViewById<android.view.View>(ru.melnenia.pos.R.id.saveButton)?.performClick()
        Screen.settle(30)
        show(a, "afterfree")
        a.findViewById<android.view.View>(ru.melnenia.pos.R.id.saveButton)?.performClick()
        Screen.settle(30)
        show(a, "qty")
        for (d in "350") PaymentSteps.tryPress(a, "$d")
        show(a, "price")
        a.findViewById<android.view.View>(ru.melnenia.pos.R.id.saveButton)?.performClick()
        Screen.settle(30)
        show(a, "sale2")
        a.findViewById<android.view.View>(ru.melnenia.pos.R.id.payCardView)?.performClick()
        Screen.settle(30)
        show(a, "pay")
        PaymentSteps.press(a, "Наличными")
        show(a, "cash")
        PaymentSteps.press(a, "+500")
        show(a, "cash500")
        PaymentSteps.press(a, "Принять оплату")
        Screen.settle(30)
        show(a, "after")
        Screen.settle(50)
        show(a, "after2")
    }
}
