package ru.melnenia.features.opensale

import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import ru.melnenia.api.models.deals.Sale
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import ru.melnenia.core.CoreApp
import ru.melnenia.core.tools.extentions.md5
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Host
import ru.melnenia.pos.Screen

/** Steps of a sale shared by the sale job tests: the way to Home, pressing by text, the screen shown. */
object SaleSteps {

    /** Temporary way to Home until Journey lands: the app's own interactors for activation and sign-in. */
    fun toHome(): AppActivity {
        // An activation code is good once: each sale starts on fresh stand-ins, as Journey does.
        ru.melnenia.standin.StandIns.running()?.stop()
        ru.melnenia.standin.StandIns.start()
        Host.prepare()
        val c = CoreApp.component
        runBlocking {
            val access = c.activateWorkplaceInteractor().execute("482917")
            c.setCurrentAccessTokenInteractor().execute(access.token)
            c.setCurrentOrganizationGuidInteractor().execute(access.organization.guid)
            c.setCurrentWorkplaceGuidInteractor().execute(access.workplace.guid)
            c.setCurrentOutletGuidInteractor().execute(access.outlet?.guid)
        }
        val activity = Robolectric.buildActivity(AppActivity::class.java).setup().get()
        for (i in 0 until 300) {
            if (fragments(activity).any { it.javaClass.simpleName.startsWith("SignIn") }) break
            Screen.settle(1)
        }
        dump(activity, "after start")
        val employee = runBlocking { c.singInByPinCodeInteractor().execute("1234".md5()) }
        c.setCurrentEmployeeGuidInteractor().execute(employee.guid)
        c.appRouter().newRootScreen(ru.melnenia.pos.Screens.Main)
        Screen.settle(20)
        return activity
    }

    /** Home's "new sale" (the Home screen's own action, while its Compose content can't draw here). */
    fun newSale(activity: AppActivity) {
        val main = fragments(activity).filterIsInstance<ru.melnenia.flows.main.MainFlowFragment>().single()
        main.getCoordinator(ru.melnenia.features.home.HomeFeature.Coordinator::class.java).goToNewSale()
        Screen.settle(20)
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

    /** Presses the Compose node or the view that shows [text]. */
    fun press(activity: AppActivity, text: String) {
        check(pressIn(activity.window.decorView, text)) { "nothing to press shows '$text': ${Screen.texts(activity)}" }
        Screen.settle(10)
    }

    private fun pressIn(view: View, text: String): Boolean {
        if (!view.isShown) return false
        if (view is RootForTest && pressNode(view.semanticsOwner.rootSemanticsNode, text)) return true
        if (view is TextView && view.text?.toString() == text) {
            var v: View? = view
            while (v != null && !v.isClickable) v = v.parent as? View
            (v ?: view).performClick(); return true
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) if (pressIn(view.getChildAt(i), text)) return true
        return false
    }

    private fun pressNode(node: SemanticsNode, text: String): Boolean {
        val texts = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        val click = node.config.getOrNull(SemanticsActions.OnClick)
        if (click != null && texts.any { it == text }) { click.action?.invoke(); return true }
        return node.children.any { pressNode(it, text) }
    }

    /** Types [text] into the text field [id]. */
    fun type(activity: AppActivity, id: Int, text: String) {
        activity.findViewById<TextView>(id)!!.text = text
        Screen.settle(5)
    }

    /** Picks item [index] of the drop-down list [id], as a tap on it in the open list does. */
    fun choose(activity: AppActivity, id: Int, index: Int) {
        val field = activity.findViewById<AutoCompleteTextView>(id)!!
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

    /** A free position: name, the first subject, unit and VAT of the lists, quantity 1, [price] in roubles. */
    fun addFreePosition(activity: AppActivity, name: String, price: String) {
        click(activity, R.id.actionsCardView)
        press(activity, "Свободная позиция")
        type(activity, R.id.nameTextInputEditText, name)
        choose(activity, R.id.itemAutoCompleteTextView, 0)
        choose(activity, R.id.uomAutoCompleteTextView, 0)
        choose(activity, R.id.ndsAutoCompleteTextView, 0)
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
