package ru.melnenia.features.home

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Journey
import ru.melnenia.pos.R
import ru.melnenia.pos.Screen

/** Steps the jobs of the home part share, on top of [Screen] and [Journey]: waiting for a text, views by id. */
object HomeSteps {

    /** Lets the program run until something shown contains [text]; returns the shown texts. */
    fun waitFor(activity: AppActivity, text: String): List<String> {
        Journey.until(activity, "«$text»", steps = 300) { Screen.texts().any { text in it } || Screen.shows(text) }
        return Screen.texts()
    }


    /** The shown view [id] of the newest window that has one. */
    fun <T : View> view(id: Int): T = Screen.windows().firstNotNullOfOrNull { it.findViewById<T>(id)?.takeIf(View::isShown) }
        ?: error("no view ${id}: ${Screen.texts()}")

    /** Clicks view [id] (or its nearest clickable parent). */
    fun click(id: Int) {
        var view: View? = view<View>(id)
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        Screen.settle(5)
    }

    /**
     * With a new default registrar: Home shown again (Settings and back) offers the cash operations,
     * and the shift is opened there (F2) up to the X report's offer.
     */
    fun openShift(activity: AppActivity) {
        Journey.step(activity, "Настройки", "Главный экран")
        click(R.id.backButton)
        Journey.until(activity, "home") { Screen.shows("Кассовые операции") }
        Journey.step(activity, "Кассовые операции", "Смена закрыта")
        Journey.step(activity, "Открыть смену", "Кассир")
        Journey.step(activity, "Открыть смену", "Готово")
        Journey.step(activity, "Готово", "X-отчет")
    }

    /** Scrolls the Compose node tagged [tag] into its scrolling parent's view (as a user swipes), then presses it. */
    fun scrollToAndPress(tag: String) {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        fun roots(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { roots(g.getChildAt(it)) } } ?: emptyList())
        val node = Screen.windows().flatMap(::roots).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
            .first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        var parent = node.parent
        while (parent != null && SemanticsActions.ScrollBy !in parent.config) parent = parent.parent
        parent?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, node.boundsInRoot.top - it.boundsInRoot.center.y) }
        Screen.settle(5)
        Screen.press(tag)
    }
}
