/*
 * Builds coreui's custom views inside a themed AppCompatActivity and drives them as a user would.
 * It checks the container layout and the theme's accent color, the digital keyboard typing an
 * amount through KeyboardKeyHandler, the code mask coloring its eight cells, and the stepper
 * re-enabling its increase button after its maximum is raised. Each test makes its own activity
 * with activity().
 */
package ru.melnenia.coreui

import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melnenia.coreui.databinding.ActivityContainerBinding
import ru.melnenia.coreui.databinding.ViewNewDigitalKeyboardBinding
import ru.melnenia.coreui.databinding.ViewStepperBinding
import ru.melnenia.coreui.extentions.themeColorAccent
import ru.melnenia.coreui.ui.customview.CodeMaskView
import ru.melnenia.coreui.ui.customview.HiddenSymbolView
import ru.melnenia.coreui.ui.customview.StepperView
import ru.melnenia.coreui.ui.customview.newdigitalkeyboard.KeyboardKeyHandler
import ru.melnenia.coreui.ui.customview.newdigitalkeyboard.NewDigitalKeyboardView

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CoreUiViewsTest {

    private fun activity(): AppCompatActivity {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme must be in place before setup() runs, so that views inflated later resolve the
        // app theme's attributes.
        controller.get().setTheme(R.style.BaseTheme_NoActionBar)
        return controller.setup().get()
    }

    @Test
    fun activityContainerInflatesWithTheAppTheme() {
        val activity = activity()
        val binding = ActivityContainerBinding.inflate(activity.layoutInflater)
        activity.setContentView(binding.root)
        assertNotNull(activity.findViewById(R.id.containerFragmentContainerView))
        assertEquals(ContextCompat.getColor(activity, R.color.colorColorlessAccent), activity.themeColorAccent())
    }

    @Test
    fun digitalKeyboardTypesAnAmount() {
        val activity = activity()
        val keyboard = NewDigitalKeyboardView(activity)
        // DotAndRemove is set before the clicks below, which use the dot and remove keys.
        keyboard.imeOptions = NewDigitalKeyboardView.ImeOptions.DotAndRemove
        activity.setContentView(FrameLayout(activity).apply { addView(keyboard) })

        var amount = ""
        // Each click replaces amount with KeyboardKeyHandler's result for the old text and the
        // key, so the typed text lives only in this variable.
        keyboard.setOnKeyboardKeyClickListener { key -> amount = KeyboardKeyHandler(amount, key) }

        val keys = ViewNewDigitalKeyboardBinding.bind(keyboard)
        // Types 1, 2, 3, 4, a dot, 5, 6, 7 and then remove. The expected result has one digit
        // after the separator and a space between 1 and 234.
        listOf(keys.numberOneButton, keys.numberTwoButton, keys.numberThreeButton, keys.numberFourButton,
            keys.dotButton, keys.numberFiveButton, keys.numberSixButton, keys.numberSevenButton,
            keys.removeButton).forEach { it.performClick() }

        // The separator comes from the default locale, so the expected text follows the locale the
        // test runs under.
        val separator = DecimalFormat().decimalFormatSymbols.decimalSeparator
        assertEquals("1 234${separator}5", amount)
    }

    @Test
    fun codeMaskFillsItsSymbols() {
        val activity = activity()
        val mask = CodeMaskView(activity)
        activity.setContentView(mask)

        // Three symbols fill the first three of the eight cells, and the other five stay EMPTY.
        mask.symbols = "123"
        val cells = (0 until 8).map { activity.findViewById<HiddenSymbolView>(symbolIds[it]) }
        assertEquals(List(3) { FILLED } + List(5) { EMPTY }, cells.map { cellColor(it) })

        // Marking the mask invalid recolors only the filled cells; empty cells keep their color.
        mask.isValid = false
        assertEquals(List(3) { INVALID } + List(5) { EMPTY }, cells.map { cellColor(it) })
    }

    @Test
    fun stepperStepsIntoARaisedUpperBound() {
        val activity = activity()
        val stepper = StepperView(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(stepper) })
        stepper.maxValue = 1
        // With min and max both 1, the value cannot rise, so the increase button starts disabled.
        stepper.minValue = 1
        assertFalse(ViewStepperBinding.bind(stepper).increaseButton.isEnabled)

        // a recycled refund row: the same value, a larger quantity to refund
        stepper.maxValue = 3
        val buttons = ViewStepperBinding.bind(stepper)
        assertTrue(buttons.increaseButton.isEnabled)
        buttons.increaseButton.performClick()
        // One click raises the value by one, from 1 to 2.
        assertEquals(2, stepper.value)
    }

    /**
     * Reads the fill color of the cell's GradientDrawable. The cast fails if the image holds any
     * other kind of drawable.
     */
    private fun cellColor(cell: HiddenSymbolView): Int {
        val image = cell.findViewById<ImageView>(R.id.symbolImageView)
        return (image.drawable as GradientDrawable).color!!.defaultColor
    }

    private companion object {
        /**
         * The fill colors the test expects for an empty, filled and invalid cell, compared with
         * the drawable's default color.
         */
        const val EMPTY = 0xFFBDBDBD.toInt()
        const val FILLED = 0xFF212121.toInt()
        const val INVALID = 0xFFD32F2F.toInt()
        /**
         * The ids of the mask's eight cells, in the order they are compared with the expected
         * color lists.
         */
        val symbolIds = listOf(
            R.id.symbolHiddenSymbolView0, R.id.symbolHiddenSymbolView1, R.id.symbolHiddenSymbolView2,
            R.id.symbolHiddenSymbolView3, R.id.symbolHiddenSymbolView4, R.id.symbolHiddenSymbolView5,
            R.id.symbolHiddenSymbolView6, R.id.symbolHiddenSymbolView7,
        )
    }
}
