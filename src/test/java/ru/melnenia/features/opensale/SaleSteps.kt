package ru.melnenia.features.opensale

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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

    fun click(activity: AppActivity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        Screen.settle(10)
    }
}
