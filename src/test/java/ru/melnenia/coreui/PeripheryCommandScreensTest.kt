/*
 * Tests core UI widgets under Robolectric: three screens built by PeripheryCommandScreenFactory,
 * the ExpandableFrameLayout toggle and the DrawView signature pad. Each test builds a fresh themed
 * activity with activity(). Screen tests hang the built view under a ConstraintLayout root from
 * sceneRoot(), then check the labels gathered by texts() and how the buttons behave. The tests
 * share no state; generated view ids let them find the buttons the factory created.
 */
package ru.melnenia.coreui

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melnenia.coreui.ui.customview.DrawView
import ru.melnenia.coreui.ui.customview.ExpandableFrameLayout
import ru.melnenia.coreui.ui.customview.expandable.ExpandedState
import ru.melnenia.coreui.ui.peripherycommand.PeripheryCommandScreenFactory
import ru.melnenia.coreui.ui.peripherycommand.base.ButtonInputModel
import ru.melnenia.coreui.ui.peripherycommand.base.ButtonWithIconInputModel
import ru.melnenia.coreui.ui.peripherycommand.base.DataInputModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PeripheryCommandScreensTest {

    /**
     * The theme is set on the created activity before setup() runs onCreate, so views inflated
     * then and later resolve attributes from BaseTheme_NoActionBar.
     */
    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.BaseTheme_NoActionBar)
        return controller.setup().get()
    }

    /**
     * The same layout is the content view and the parent passed to the factory, so screens inflate
     * against a ConstraintLayout attached to the window.
     */
    private fun AppCompatActivity.sceneRoot() = ConstraintLayout(this).also { setContentView(it) }

    /**
     * Walks the tree depth-first in child order and collects the text of every TextView, buttons
     * included since Button extends TextView. Any other leaf adds nothing, so a tree with no
     * TextView gives an empty list.
     */
    private fun View.texts(): List<String> =
        if (this is TextView) listOf(text.toString())
        else if (this is android.view.ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() }
        else emptyList()

    @Test
    fun amountAndDataScreenShowsItsValuesAndRunsTheMainButton() {
        val activity = activity()
        val root = activity.sceneRoot()
        var pressed = 0
        // The generated id makes the main button findable after the factory builds the screen, and
        // its lambda counts clicks.
        val mainId = View.generateViewId()
        val view = PeripheryCommandScreenFactory.createViewWithAmountAndDataWithTwoVBtns(
            activity.layoutInflater, root, activity, "Оплата картой", R.drawable.ic_periphery_command_ok,
            "Сумма", "150,00 ₽", DataInputModel("РРН", "123456"),
            ButtonInputModel(mainId, "Продолжить") { pressed++ },
            ButtonInputModel(View.generateViewId(), "Отмена"),
        )
        root.addView(view)

        val texts = view.texts()
        assertTrue(texts.containsAll(listOf("Оплата картой", "Сумма", "150,00 ₽", "РРН", "123456", "Продолжить", "Отмена")))
        // One click must run the main button's action exactly once, so pressed goes from 0 to 1.
        view.findViewById<View>(mainId).performClick()
        assertEquals(1, pressed)
    }

    @Test
    fun amountAndDescriptionScreenUsesTheHorizontalButtons() {
        val activity = activity()
        val root = activity.sceneRoot()
        var right = 0
        val rightId = View.generateViewId()
        val view = PeripheryCommandScreenFactory.createViewWithAmountAndDataWithHBtns(
            activity.layoutInflater, root, activity, "Возврат", R.drawable.ic_periphery_command_ok,
            "Сумма", "99,00 ₽", "Подтвердите возврат", false,
            ButtonWithIconInputModel(View.generateViewId(), "Да", R.drawable.ic_close_24dp),
            ButtonWithIconInputModel(rightId, "Нет", R.drawable.ic_close_24dp) { right++ },
        )
        root.addView(view)

        assertTrue(view.texts().containsAll(listOf("Возврат", "99,00 ₽", "Подтвердите возврат", "Да", "Нет")))
        val rightButton = view.findViewById<View>(rightId)
        // With false passed ahead of the buttons, the right button is expected to be shown but
        // disabled.
        assertFalse(rightButton.isEnabled)
        assertEquals(View.VISIBLE, rightButton.visibility)
    }

    @Test
    fun dataAndDescriptionScreenShowsTheDataBlock() {
        val activity = activity()
        val root = activity.sceneRoot()
        val view = PeripheryCommandScreenFactory.createViewWithDataAndDescriptionWithTwoVBtns(
            activity.layoutInflater, root, activity, "Ключи", R.drawable.ic_periphery_command_ok,
            DataInputModel("Терминал", "0001", "Дата", "15.12.2026"), "Загрузка завершена",
            ButtonInputModel(View.generateViewId(), "Готово"),
            ButtonInputModel(View.generateViewId(), "Повторить"),
        )
        root.addView(view)
        // The data model here carries two label and value pairs, and both pairs must appear among
        // the texts.
        assertTrue(view.texts().containsAll(listOf("Ключи", "Терминал", "0001", "Дата", "15.12.2026", "Загрузка завершена")))
    }

    @Test
    fun expandableLayoutTogglesOnClickAndReportsTheState() {
        val activity = activity()
        val layout = ExpandableFrameLayout(activity)
        layout.addView(TextView(activity).apply { text = "Позиция" })
        layout.addView(TextView(activity).apply { text = "Состав" })
        activity.setContentView(FrameLayout(activity).apply { addView(layout) })

        val states = mutableListOf<ExpandedState>()
        // The listener records each reported state, so the list holds only real changes.
        layout.setOnExpandedStateChangedListener { states += it }
        assertEquals(ExpandedState.COLLAPSED, layout.expandedState)
        layout.performClick()
        assertEquals(ExpandedState.EXPANDED, layout.expandedState)

        // Once changing is switched off, the second click leaves the state alone. The list then
        // holds only the EXPANDED from the first click, and the initial COLLAPSED was never
        // reported.
        layout.isExpandedStateChangeable = false
        layout.performClick()
        assertEquals(listOf(ExpandedState.EXPANDED), states)
    }

    @Test
    fun signaturePadGivesAPngOnlyAfterDrawing() {
        val activity = activity()
        val pad = DrawView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(pad, 300, 200) })
        // Measuring and laying out the decor view at 800 by 600 gives the pad its 300 by 200 size
        // before any touch arrives.
        activity.window.decorView.measure(
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        activity.window.decorView.layout(0, 0, 800, 600)
        // With no strokes yet, generateByteArray gives null.
        assertNull(pad.generateByteArray())

        val t = SystemClock.uptimeMillis()
        // All three events share downTime t, with event times 0, 10 and 20 ms after it. Together
        // they trace one stroke from (10,10) through (100,80) to (150,90).
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100f, 80f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 150f, 90f, 0))
        val png = pad.generateByteArray()
        assertNotNull(png)
        // The first two bytes must match the start of the PNG signature, 0x89 then 'P'.
        assertEquals(0x89.toByte(), png!![0])
        assertEquals('P'.code.toByte(), png[1])

        // After clear() the pad must again give null, just as before any drawing.
        pad.clear()
        assertNull(pad.generateByteArray())
    }
}
