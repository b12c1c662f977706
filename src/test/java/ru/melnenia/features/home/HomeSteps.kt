package ru.melnenia.features.home

import android.view.View
import ru.melnenia.pos.Screen

/** Steps the jobs of the home part share, on top of [Screen]: views by id. */
object HomeSteps {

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
}
