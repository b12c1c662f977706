package ru.melnenia.features.home

import android.view.View
import android.view.ViewGroup
import org.junit.Assert.fail
import ru.melnenia.pos.Screen

/** Steps the jobs of the home part share, on top of [Screen]: waiting for a text, views by id. */
object HomeSteps {

    /** Lets the program run until something shown contains [text]; returns the shown texts. */
    fun waitFor(text: String, steps: Int = 300): List<String> {
        repeat(steps) {
            val shown = Screen.texts()
            if (shown.any { text in it } || Screen.shows(text)) return shown
            Screen.settle(1)
        }
        fail("«$text» is not shown: ${Screen.texts()}")
        error("unreachable")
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

    /** Presses the first shown text (a view's or a Compose node's) that contains [text]. */
    fun pressContaining(text: String) =
        Screen.press(Screen.texts().firstOrNull { text in it } ?: error("no «$text»: ${Screen.texts()}"))

    /** Views of class [type] in the shown windows. */
    fun <T : View> viewsOf(type: Class<T>): List<T> {
        val found = mutableListOf<T>()
        fun visit(view: View) {
            if (type.isInstance(view)) found += type.cast(view)
            if (view is ViewGroup) for (i in 0 until view.childCount) visit(view.getChildAt(i))
        }
        Screen.windows().forEach(::visit)
        return found
    }
}
