/*
 * A numeric keypad whose visible button groups depend on a KeyboardType, taken from the dv_type
 * attribute or from setType. Clicks go through one callback as a KeyType plus, for digits, the
 * pressed button's label. While disabled, touches are intercepted before they reach the buttons
 * and callbacks are dropped. The toggle buttons switch between the digit panel and the up/down
 * panel at runtime by changing visibility only, leaving _type unchanged.
 */
package ru.melnenia.coreui.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import java.text.DecimalFormat
import ru.melnenia.coreui.R
import ru.melnenia.coreui.databinding.ViewDigitalKeyboardBinding
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class DigitalKeyboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var _type: KeyboardType = KeyboardType.DIGITAL_DEFAULT
    private val _binding: ViewDigitalKeyboardBinding
    /**
     * Buttons in order 0 to 9; the digit sent to the callback is read from each button's text, not
     * from its list position.
     */
    private val _digitButtons: List<Button>

    init {
        val inflater = LayoutInflater.from(context)
        _binding = ViewDigitalKeyboardBinding.inflate(inflater, this)
        _digitButtons = listOf(
            _binding.key0Button,
            _binding.key1Button,
            _binding.key2Button,
            _binding.key3Button,
            _binding.key4Button,
            _binding.key5Button,
            _binding.key6Button,
            _binding.key7Button,
            _binding.key8Button,
            _binding.key9Button,
        )

        if (attrs != null) {
            val dv = context.obtainStyledAttributes(
                attrs,
                R.styleable.DigitalKeyboardView
            )

            // Attribute values map 0 to DIGITAL_DEFAULT, 1 to DIGITAL_INTEGER, 2 to
            // DIGITAL_FRACTIONAL and 3 to DIGITAL_INTEGER_UP_DOWN_FORCED; any other value throws
            // IllegalStateException.
            val type = dv.getInt(
                R.styleable.DigitalKeyboardView_dv_type,
                0
            )

            setType(
                when (type) {
                    0 -> KeyboardType.DIGITAL_DEFAULT
                    1 -> KeyboardType.DIGITAL_INTEGER
                    2 -> KeyboardType.DIGITAL_FRACTIONAL
                    3 -> KeyboardType.DIGITAL_INTEGER_UP_DOWN_FORCED
                    else -> throw IllegalStateException()
                }
            )

            dv.recycle()
        }

        // The point key's label is the default locale's decimal separator, for example a comma in
        // locales that use one, while its callback sends an empty symbol.
        val format = DecimalFormat()
        _binding.keyPointButton.text = format.decimalFormatSymbols.decimalSeparator.toString()
    }

    /**
     * Only DIGITAL_INTEGER shows the switch to the up/down panel, only DIGITAL_FRACTIONAL shows
     * the point key, and DIGITAL_INTEGER_UP_DOWN_FORCED hides the digits and shows up/down from
     * the start.
     */
    fun setType(keyboardType: KeyboardType) {
        _type = keyboardType

        when (keyboardType) {
            KeyboardType.DIGITAL_DEFAULT -> {
                _binding.digitButtonsGroup.visibility = View.VISIBLE
                _binding.upAndDownButtonsGroup.visibility = View.GONE
                _binding.goToUpAndDownButton.visibility = View.GONE
                _binding.keyPointButton.visibility = View.GONE
            }
            KeyboardType.DIGITAL_INTEGER -> {
                _binding.digitButtonsGroup.visibility = View.VISIBLE
                _binding.upAndDownButtonsGroup.visibility = View.GONE
                _binding.goToUpAndDownButton.visibility = View.VISIBLE
                _binding.keyPointButton.visibility = View.GONE
            }
            KeyboardType.DIGITAL_FRACTIONAL -> {
                _binding.digitButtonsGroup.visibility = View.VISIBLE
                _binding.upAndDownButtonsGroup.visibility = View.GONE
                _binding.goToUpAndDownButton.visibility = View.GONE
                _binding.keyPointButton.visibility = View.VISIBLE
            }
            KeyboardType.DIGITAL_INTEGER_UP_DOWN_FORCED -> {
                _binding.digitButtonsGroup.visibility = View.GONE
                _binding.upAndDownButtonsGroup.visibility = View.VISIBLE
                _binding.goToUpAndDownButton.visibility = View.GONE
                _binding.keyPointButton.visibility = View.GONE
            }
        }
    }

    /**
     * Each call replaces the click listeners on every key, so only the latest callback receives
     * presses.
     */
    fun setOnKeyListener(callback: (KeyType, symbol: String) -> Unit) {
        // Key presses are forwarded only while the keyboard is enabled
        val listener: (KeyType, symbol: String) -> Unit = { keyType, symbol ->
            if (isEnabled) {
                callback(keyType, symbol)
            }
        }

        _digitButtons.forEach { button ->
            button.setOnClickListener {
                listener(KeyType.DIGIT, button.text.toString())
            }
        }

        _binding.keyPointButton.setOnClickListener {
            listener(KeyType.POINT, "")
        }
        _binding.backspaceButton.setOnClickListener {
            listener(KeyType.BACKSPACE, "")
        }
        _binding.incrementButton.setOnClickListener {
            listener(KeyType.INCREMENT, "")
        }
        _binding.decrementButton.setOnClickListener {
            listener(KeyType.DECREMENT, "")
        }
        // Swaps to the up/down panel before notifying the callback, so the callback sees the new
        // layout.
        _binding.goToUpAndDownButton.setOnClickListener {
            _binding.digitButtonsGroup.visibility = View.GONE
            _binding.upAndDownButtonsGroup.visibility = View.VISIBLE
            _binding.goToUpAndDownButton.visibility = View.GONE
            listener(KeyType.GO_TO_UP_AND_DOWN, "")
        }
        // Returns to the digits and shows the up/down switch again, matching the DIGITAL_INTEGER
        // layout.
        _binding.goToDigitsButton.setOnClickListener {
            _binding.digitButtonsGroup.visibility = View.VISIBLE
            _binding.upAndDownButtonsGroup.visibility = View.GONE
            _binding.goToUpAndDownButton.visibility = View.VISIBLE
            listener(KeyType.GO_TO_DIGITS, "")
        }
    }

    /**
     * Returning true while disabled keeps all touch events from reaching the child buttons.
     */
    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        if (!isEnabled) {
            return true
        }
        return super.onInterceptTouchEvent(e)
    }

    /**
     * The constant order matches the dv_type values 0 to 3 decoded in init.
     */
    @PublicApi
    enum class KeyboardType {
        DIGITAL_DEFAULT,
        DIGITAL_INTEGER,
        DIGITAL_FRACTIONAL,
        DIGITAL_INTEGER_UP_DOWN_FORCED
    }

    /**
     * Key kinds sent to the setOnKeyListener callback; only DIGIT carries a non-empty symbol.
     */
    @PublicApi
    enum class KeyType {
        BACKSPACE,
        POINT,
        DIGIT,
        INCREMENT,
        DECREMENT,
        GO_TO_DIGITS,
        GO_TO_UP_AND_DOWN
    }
}
