package ru.melnenia.flows.salepaymentnew

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.galtatra.basefinancialapp.TerminalAppStandIn
import android.widget.AutoCompleteTextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import java.io.File
import java.nio.file.Files
import java.nio.file.Path
import kotlinx.coroutines.runBlocking
import ru.melnenia.api.models.deals.ISaleSession
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.CoreApp
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.standin.StandIns
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import ru.melnenia.pos.Screen

/**
 * The payment part's shared steps: press what a user presses (a view or a Compose node, by its
 * text, content description or test tag) and wait for a text to show.
 */
object PaymentSteps {

    /**
     * The stand-ins on the data file; the cloud registrars' FFD versions as the driver reads them ("1.0.5"),
     * as the fiscal part has them (until its data lands).
     */
    fun startStandIns() {
        val data = JsonParser.parseString(Files.readString(StandIns.DEFAULT_DATA)).asJsonObject
        data.getAsJsonObject("cloud_fiscalization").getAsJsonArray("kkt").forEach { it.asJsonObject.addProperty("ffdVersion", it.asJsonObject["ffdVersion"].asString.replace("1.05", "1.0.5")) }
        val file = Path.of("target/payments-data.json")
        Files.writeString(file, data.toString())
        StandIns.start(file, Integer.getInteger("standin.port", 443))
    }

    /** Journey to Home; the start's periphery initialization picks the defaults in the background, the registrar last. */
    fun toHome(): AppActivity {
        val a = Journey.toHome()
        until(a, "default registrar") { CoreApp.component.getDefaultFiscalRegistrarInteractor().execute() != null }
        return a
    }

    /** Home → new sale → free position [name] at [price] ₽ → pay: the payment type choice. */
    fun saleToPayment(a: AppActivity, price: String, name: String = "Букет") {
        press(a, "NEW_SALE_BUTTON")
        press(a, "Свободная позиция")
        until(a, "free position") { a.findViewById<View>(R.id.nameTextInputEditText)?.isShown == true }
        a.findViewById<android.widget.EditText>(R.id.nameTextInputEditText).setText(name)
        for ((id, text) in listOf(R.id.itemAutoCompleteTextView to "Товар", R.id.ndsAutoCompleteTextView to "20%", R.id.uomAutoCompleteTextView to "Штука")) {
            val field = a.findViewById<AutoCompleteTextView>(id)
            field.onItemClickListener.onItemClick(null, field, (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == text }, 0)
        }
        press(a, R.id.saveButton)
        waitFor(a, "1 шт")
        press(a, R.id.saveButton)
        waitFor(a, "0 ₽")
        price.forEach { tryPress(a, "$it") }
        press(a, R.id.saveButton)
        waitFor(a, "1 позиция")
        press(a, R.id.payCardView)
        until(a, "payment choice") { "ChoosePaymentTypeFragment" in screens(a) }
    }

    /** The PayDroid terminal app "installed" on the device (the host's part); it answers the app's requests. */
    fun installTerminalApp(): TerminalAppStandIn {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "ru.galtatra.basefinancialapp"
            versionName = "1.0"
            applicationInfo = ApplicationInfo().apply { packageName = "ru.galtatra.basefinancialapp" }
        })
        return TerminalAppStandIn()
    }

    /** Hands a request the app started to the terminal app and delivers its answer back. */
    fun serve(a: AppActivity, terminal: TerminalAppStandIn) {
        val started = shadowOf(a).nextStartedActivityForResult ?: return
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, terminal.answer(started.intent))
    }

    /** Class names of the shown fragments, outermost first. */
    fun screens(activity: FragmentActivity): List<String> {
        val names = mutableListOf<String>()
        var fragment: Fragment? = activity.supportFragmentManager.fragments.lastOrNull { it.isVisible }
        while (fragment != null) {
            names += fragment.javaClass.simpleName
            fragment = fragment.childFragmentManager.fragments.lastOrNull { it.isVisible }
        }
        return names
    }

    /** Lets the program run (about 30 s of clock time at most) until [done]. */
    fun until(activity: AppActivity, what: String, steps: Int = 300, done: () -> Boolean) {
        repeat(steps) {
            if (done()) return
            Screen.settle(1)
        }
        runCatching { Screen.screenshot(activity, File("target/payments-$what.png")) }
        throw AssertionError("no $what: ${screens(activity)} ${Screen.texts(activity)}")
    }

    /** The sales in the app's database, newest first, with their sessions. */
    fun sales(): List<Pair<Sale, List<ISaleSession>>> = runBlocking {
        val c = CoreApp.component
        c.listSaleInteractor().execute(c.getCurrentOutletGuidInteractor().execute(), saleStates = null, salePaymentStatuses = null, shippingStatuses = null, limit = 10)
            .map { it to c.listSaleSessionsInteractor().invoke(it.guid) }
    }

    private fun views(root: View): List<View> =
        if (!root.isShown) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun nodes(activity: Activity): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        return views(activity.window.decorView).filterIsInstance<RootForTest>()
            .flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun SemanticsNode.labels(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            listOfNotNull(config.getOrNull(SemanticsProperties.TestTag))

    /** Presses the first shown view or Compose node labelled [label]; false when none is shown. */
    fun tryPress(activity: Activity, label: String): Boolean {
        views(activity.window.decorView).firstOrNull { it is TextView && it.text?.toString() == label }?.let { view ->
            var target: View? = view
            while (target != null && !target.isClickable) target = target.parent as? View
            (target ?: view).performClick()
            Screen.settle(5)
            return true
        }
        nodes(activity).firstOrNull { label in it.labels() }?.let { node ->
            var target: SemanticsNode? = node
            while (target != null && target.config.getOrNull(SemanticsActions.OnClick) == null) target = target.parent
            target?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: return false
            Screen.settle(5)
            return true
        }
        return false
    }

    fun press(activity: Activity, label: String) {
        waitFor(activity, label)
        assertTrue("«$label» not pressable: ${Screen.texts(activity)}", tryPress(activity, label))
    }

    fun press(activity: Activity, id: Int) {
        val view = activity.findViewById<View>(id)
        assertTrue("view ${activity.resources.getResourceEntryName(id)} not shown: ${Screen.texts(activity)}", view?.isShown == true)
        view.performClick()
        Screen.settle(5)
    }

    fun shown(activity: Activity, label: String): Boolean =
        views(activity.window.decorView).any { it is TextView && it.text?.toString() == label } ||
            nodes(activity).any { label in it.labels() }

    /** Lets the program work until [label] shows (up to [steps] × 100 ms of clock time). */
    fun waitFor(activity: Activity, label: String, steps: Int = 60) {
        repeat(steps) {
            if (shown(activity, label)) return
            Screen.settle(1)
        }
        assertTrue("«$label» not shown: ${Screen.texts(activity)}", shown(activity, label))
    }
}
