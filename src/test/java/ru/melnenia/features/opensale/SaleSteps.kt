package ru.melnenia.features.opensale

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import ru.melnenia.api.models.deals.Sale
import ru.melnenia.core.CoreApp
import ru.melnenia.pos.AppActivity
import ru.melnenia.pos.Journey
import ru.melnenia.pos.Screen

/** Steps of an open sale that Journey and Screen lack: a free position, the stored sale, a row's swipe buttons. */
object SaleSteps {

    /** Home's "new sale": an empty open sale. */
    fun newSale(a: AppActivity) {
        Screen.press("NEW_SALE_BUTTON")
        Journey.until(a, "open sale") { shown<OpenSaleFragment>(a)?.let { ViewModelProvider(it)[OpenSaleViewModel::class.java].saleViewModel.value } != null }
    }

    /** Actions → free position [name] (the first subject and VAT, pieces), quantity 1, [price] ₽. */
    fun freePosition(a: AppActivity, name: String, price: String) {
        click(a, R.id.actionsCardView)
        Screen.press("Свободная позиция")
        fillFreePosition(a, name, price)
        Journey.until(a, "position $name") { "OpenSaleFragment" in Journey.screens(a) && Screen.shows(name) }
    }

    /** The free position's screens, once opened: [name], subject "Товар", VAT 20 %, pieces; quantity 1; [price] ₽; saved. */
    fun fillFreePosition(a: AppActivity, name: String, price: String) {
        Journey.until(a, "free position") { a.findViewById<View>(R.id.nameTextInputEditText)?.isShown == true }
        a.findViewById<EditText>(R.id.nameTextInputEditText).setText(name)
        for ((id, text) in listOf(R.id.itemAutoCompleteTextView to "Товар", R.id.ndsAutoCompleteTextView to "20%", R.id.uomAutoCompleteTextView to "Штука")) {
            val field = a.findViewById<AutoCompleteTextView>(id)
            field.onItemClickListener.onItemClick(null, field, (0 until field.adapter.count).first { field.adapter.getItem(it).toString() == text }, 0)
        }
        click(a, R.id.saveButton)
        waitFor(a, "1 шт")
        click(a, R.id.saveButton)
        waitFor(a, "0 ₽")
        price.forEach { Screen.press("$it") }
        click(a, R.id.saveButton)
    }

    /** The catalog (once the sale allows it) → the good [name] at its top level: the good's next screen. */
    fun fromCatalog(a: AppActivity, name: String) {
        Journey.until(a, "catalog allowed") { a.findViewById<View>(R.id.primaryButton).isEnabled }
        click(a, R.id.primaryButton)
        waitFor(a, name)
        // The row's tap area (its background view) of the good.
        Screen.windows().flatMap { views(it) }.filterIsInstance<android.view.ViewGroup>()
            .first { it.findViewById<View>(R.id.itemBackgroundView) != null && name in Screen.texts(it) }
            .findViewById<View>(R.id.itemBackgroundView).performClick()
    }

    fun click(a: AppActivity, id: Int) {
        Journey.until(a, "view ${a.resources.getResourceEntryName(id)}", steps = 60) { a.findViewById<View>(id)?.isShown == true }
        a.findViewById<View>(id).performClick()
        Screen.settle(5)
    }

    /** [root] and every view within it. */
    fun views(root: View): List<View> = listOf(root) + ((root as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    fun waitFor(a: AppActivity, label: String) = Journey.until(a, "«$label»", steps = 60) { Screen.shows(label) }

    /** The open sale's guid, as its screen holds it. */
    fun saleGuid(a: AppActivity): String =
        ViewModelProvider(shown<OpenSaleFragment>(a)!!)[OpenSaleViewModel::class.java].saleViewModel.value!!.sale.guid

    /** The shown screen of type [T] (within the flows), if any. */
    inline fun <reified T : Fragment> shown(a: AppActivity): T? = all(a.supportFragmentManager.fragments).filterIsInstance<T>().lastOrNull { it.isVisible }

    fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }

    /** The sale as the database holds it. */
    fun stored(guid: String): Sale? = runBlocking { CoreApp.component.readSaleInteractor().execute(guid) }

    /**
     * Swipes the sale's row showing [text] to the left, as a finger does, and taps its underlay
     * button [button] counted from the right (delete, edit, discount).
     */
    fun swipeAndTap(a: AppActivity, text: String, button: Int) {
        val list = a.findViewById<RecyclerView>(R.id.itemsRecyclerView)
        // Animations are off for the run, but the list's item animator still waits for a frame, and
        // the swipe's end re-posts itself until then: the paused looper's clock would never reach it.
        list.itemAnimator = null
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { text in Screen.texts(it) }
        val at = IntArray(2).also { list.getLocationInWindow(it) }
        val y = row.top + row.height / 2f
        val start = SystemClock.uptimeMillis()
        // Events in window coordinates (raw), handed to the list in its own.
        fun touch(action: Int, x: Float, time: Long, down: Long = start) =
            list.dispatchTouchEvent(MotionEvent.obtain(down, time, action, at[0] + x, at[1] + y, 0).apply { offsetLocation(-at[0].toFloat(), -at[1].toFloat()) })
        // A drawn frame lays the buttons out under the row; Robolectric draws only when asked.
        fun draw() = list.draw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)))
        val right = row.right - 10f
        touch(MotionEvent.ACTION_DOWN, right, start)
        for (step in 1..10) {
            touch(MotionEvent.ACTION_MOVE, right - step * row.width * 0.09f, start + step * 50L)
            draw()
        }
        touch(MotionEvent.ACTION_UP, right - row.width * 0.9f, start + 600)
        repeat(10) { Screen.settle(1); draw() }
        val width = 72 * a.resources.displayMetrics.density
        val x = row.right - width * (button - 0.5f)
        val tap = SystemClock.uptimeMillis()
        touch(MotionEvent.ACTION_DOWN, x, tap, tap)
        touch(MotionEvent.ACTION_UP, x, tap + 50, tap)
        Screen.settle(10)
    }
}
