package ru.melnenia.features.opensale

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import ru.melnenia.api.models.deals.Sale
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import ru.melnenia.core.CoreApp
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen

/** Steps of a sale shared by the sale job tests: the way to Home, pressing by text, the screen shown. */
object SaleSteps {

    /** From a fresh install to a new sale: Journey to Home, then Home's "new sale". */
    fun newSale(): AppActivity {
        val activity = Journey.toHome()
        Screen.press("Новая продажа")
        until(activity, "open sale") { shown<OpenSaleFragment>(activity) != null }
        return activity
    }

    /** Lets the program run until [done] (about 30 s of clock time at most); fails with what is shown. */
    fun until(activity: AppActivity, what: String, done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            Screen.settle(1)
        }
        dump(activity, "no $what")
        throw AssertionError("no $what: " + fragments(activity).map { it.javaClass.simpleName })
    }

    /** The innermost shown fragments, outermost first. */
    fun fragments(activity: AppActivity): List<Fragment> {
        val result = mutableListOf<Fragment>()
        fun visit(fm: FragmentManager) {
            fm.fragments.filter { it.isVisible }.forEach { result += it; visit(it.childFragmentManager) }
        }
        visit(activity.supportFragmentManager)
        return result
    }

    inline fun <reified T : Fragment> shown(activity: AppActivity): T? = fragments(activity).filterIsInstance<T>().lastOrNull()

    fun dump(activity: AppActivity, title: String) {
        println("== $title: " + fragments(activity).joinToString(" > ") { it.javaClass.simpleName })
        Screen.texts(activity).forEach { println("   $it") }
    }

    /** Presses what shows [text] (a view or a Compose node, in the newest window showing it). */
    fun press(activity: AppActivity, text: String) {
        Screen.press(text)
        Screen.settle(5)
    }

    /** Types [text] into the text field [id]. */
    fun type(activity: AppActivity, id: Int, text: String) {
        activity.findViewById<TextView>(id)!!.text = text
        Screen.settle(5)
    }

    /** Picks item [index] of the drop-down list [id], as a tap on it in the open list does. */
    fun choose(activity: AppActivity, id: Int, text: String? = null) {
        val field = activity.findViewById<AutoCompleteTextView>(id)!!
        val items = (0 until field.adapter.count).map { field.adapter.getItem(it).toString() }
        val index = if (text == null) 0 else items.indexOfFirst { text in it }.also { check(it >= 0) { "no $text in $items" } }
        field.showDropDown()
        field.onItemClickListener.onItemClick(null, null, index, index.toLong())
        Screen.settle(5)
    }

    /** Presses the digits on the screen's numeric keyboard. */
    fun keys(activity: AppActivity, digits: String) = digits.forEach { press(activity, it.toString()) }

    /** Answers the newest confirmation dialog. */
    fun confirm(yes: Boolean = true) {
        val dialog = ShadowDialog.getLatestDialog()!!
        dialog.findViewById<View>(if (yes) ru.melnenia.coreui.R.id.confirmButton else ru.melnenia.coreui.R.id.cancelButton)!!.performClick()
        Screen.settle(10)
    }

    /** The open sale as the database holds it. */
    fun storedSale(activity: AppActivity, guid: String = saleGuid(activity)): Sale? =
        runBlocking { CoreApp.component.readSaleInteractor().execute(guid) }

    fun saleGuid(activity: AppActivity): String =
        ViewModelProvider(shown<OpenSaleFragment>(activity)!!)[OpenSaleViewModel::class.java].saleViewModel.value!!.sale.guid

    /** A free position: name, the first subject and VAT of the lists, pieces, quantity 1, [price] in roubles. */
    fun addFreePosition(activity: AppActivity, name: String, price: String) {
        click(activity, R.id.actionsCardView)
        press(activity, "Свободная позиция")
        type(activity, R.id.nameTextInputEditText, name)
        choose(activity, R.id.itemAutoCompleteTextView)
        choose(activity, R.id.uomAutoCompleteTextView, "шт")
        choose(activity, R.id.ndsAutoCompleteTextView)
        click(activity, R.id.saveButton)
        dump(activity, "free position: quantity")
        click(activity, R.id.saveButton)
        dump(activity, "free position: price")
        keys(activity, price)
        click(activity, R.id.saveButton)
        Screen.settle(10)
    }

    fun click(activity: AppActivity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        Screen.settle(10)
    }
}
