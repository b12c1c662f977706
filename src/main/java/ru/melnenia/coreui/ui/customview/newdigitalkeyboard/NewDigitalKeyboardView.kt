/*
 * Numeric keypad view that inflates its button layout into itself and reports each press to a
 * single listener as a typed KeyboardKey. The imeOptions value picks which buttons fill the two
 * bottom-row placeholders and which extra buttons are shown; it is first read from XML in the init
 * block. Click handlers are attached when the view is attached to a window and cleared on detach.
 * onMeasure may replace AT_MOST specs with exact sizes bounded by the screen, and copies them onto
 * the button flow.
 */
package ru.melnenia.coreui.ui.customview.newdigitalkeyboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import java.text.DecimalFormat
import kotlin.jvm.JvmInline
import kotlin.math.roundToInt
import ru.melnenia.coreui.R
import ru.melnenia.coreui.databinding.ViewNewDigitalKeyboardBinding
import ru.melnenia.lint.annotations.PublicApi

/**
 * Кастомная цифровая клавиатура на основе constraintlayout.
 */
@PublicApi
class NewDigitalKeyboardView
/**
 * JvmOverloads generates the one-, two- and three-argument Java constructors, so the view can be
 * inflated from XML.
 */
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Read once at construction from the default-locale DecimalFormat, so it is a comma or a
    // period depending on locale; it is used both as the dot button label and as the DotKey
    // symbol.
    private val _decimalSeparator = DecimalFormat().decimalFormatSymbols.decimalSeparator
    // A getter builds a fresh array on each access; the array index equals the digit, and
    // initListeners relies on this order to map index 0 to DigitKey(0), and so on.
    private val _digitButtons: Array<View>
        get() = arrayOf(
            _binding.numberZeroButton,
            _binding.numberOneButton,
            _binding.numberTwoButton,
            _binding.numberThreeButton,
            _binding.numberFourButton,
            _binding.numberFiveButton,
            _binding.numberSixButton,
            _binding.numberSevenButton,
            _binding.numberEightButton,
            _binding.numberNineButton,
        )

    // Declared before imeOptions and the init block, so the binding exists by the time the setter
    // or init block touches its views.
    private val _binding: ViewNewDigitalKeyboardBinding =
        ViewNewDigitalKeyboardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Задаёт набор кнопок в нижнем ряду и
     * соответственно управляет видимостью двух ячеек нижнего ряда.
     */
    var imeOptions: ImeOptions = DEFAULT_IME_OPTION
        set(value) {
            // Assigning the current value does nothing, which is why init must apply the default
            // layout explicitly.
            if (value == field) {
                return
            }

            field = value
            onImeOptionsChanged(value)
        }

    /**
     * Делегирует нажатия на клавиши слушателю.
     */
    private var onKeyboardKeyClickListener: OnKeyboardKeyClickListener? = null

    // The click lambdas read this field at click time, so replacing or nulling the listener takes
    // effect without re-registering the buttons.
    fun setOnKeyboardKeyClickListener(listener: OnKeyboardKeyClickListener?) {
        onKeyboardKeyClickListener = listener
    }

    init {
        context
            .obtainStyledAttributes(attrs, R.styleable.NewDigitalKeyboardView)
            .apply {
                // The attribute value is used directly as an enum ordinal, with 0 (Remove) when it
                // is absent; for example 2 selects RemoveAndForward, and a value outside 0..2
                // throws at the array access.
                val imeOptionsIndex = getInt(R.styleable.NewDigitalKeyboardView_imeOptions, 0)

                imeOptions = ImeOptions.values()[imeOptionsIndex]
            }
            .recycle()

        // When XML gives Remove or nothing, the setter's equality check skips onImeOptionsChanged,
        // so the placeholders would stay unconfigured without this call.
        if (imeOptions == DEFAULT_IME_OPTION) {
            // Иначе не визуализируется стандартный параметр imeOptions,
            // так как он не изменится здесь
            onImeOptionsChanged(imeOptions)
        }

        _binding.dotButton.text = _decimalSeparator.toString()
    }

    override fun onMeasure(overallWidthMeasureSpec: Int, overallHeightMeasureSpec: Int) {
        var widthMeasureSpec = overallWidthMeasureSpec
        var heightMeasureSpec = overallHeightMeasureSpec

        // The AT_MOST size from the parent is ignored; only the screen width is compared. Example:
        // a 400px design width on a 360px-wide screen becomes EXACTLY 360.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            val actualSizeInPixels = resources
                .getDimension(R.dimen.view_new_digital_keyboard_width)
            val availableSizeInPixels = resources
                .displayMetrics
                .widthPixels

            if (availableSizeInPixels < actualSizeInPixels) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(
                    availableSizeInPixels,
                    MeasureSpec.EXACTLY,
                )
            }
        }

        // Height is capped at MAX_HEIGHT_FACTOR of the screen height. Example: a 900px design
        // height on a 2000px screen gives 0.45 > 0.4, so the spec becomes EXACTLY 800.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            val actualSizeInPixels = resources
                .getDimension(R.dimen.view_new_digital_keyboard_height)
            val availableSizeInPixels = resources
                .displayMetrics
                .heightPixels

            if (actualSizeInPixels / availableSizeInPixels > MAX_HEIGHT_FACTOR) {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    (availableSizeInPixels * MAX_HEIGHT_FACTOR).roundToInt(),
                    MeasureSpec.EXACTLY,
                )
            }
        }

        // The flow only gets new dimensions for EXACTLY specs; otherwise it keeps its previous
        // layout params. Reassigning the params object applies the changes to the flow.
        _binding.buttonsFlow.also { flow ->
            val layoutParams = flow.layoutParams

            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
                layoutParams.width = MeasureSpec.getSize(widthMeasureSpec)
            }
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
                layoutParams.height = MeasureSpec.getSize(heightMeasureSpec)
            }

            flow.layoutParams = layoutParams
        }

        // The parent measures with the possibly replaced specs, so the whole view matches the size
        // given to the flow.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    // Clicks are delivered only while the view is attached, because handlers are installed here
    // and removed on detach.
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initListeners()
    }

    override fun onDetachedFromWindow() {
        removeListeners()
        super.onDetachedFromWindow()
    }

    // Each button gets a fixed key object; the forward key's handler sits on forwardButton, while
    // the placeholder and visibility logic work on its enclosing frame.
    private fun initListeners() {
        _digitButtons.forEachIndexed { index, view ->
            view.setupOnKeyboardKeyClickListener(KeyboardKey.DigitKey(index))
        }
        _binding.dotButton.setupOnKeyboardKeyClickListener(KeyboardKey.DotKey(_decimalSeparator))
        _binding.removeButton.setupOnKeyboardKeyClickListener(KeyboardKey.RemoveKey)
        _binding.forwardButton.setupOnKeyboardKeyClickListener(KeyboardKey.ForwardKey)
    }

    // Clears the same set of buttons that initListeners set up, dropping the lambdas that capture
    // this view.
    private fun removeListeners() {
        clearOnClickListener(*_digitButtons)
        clearOnClickListener(
            _binding.dotButton,
            _binding.removeButton,
            _binding.forwardButton,
        )
    }

    // Each Placeholder is pointed at the view that should occupy its bottom-row cell; Remove
    // passes -1 for the left cell, so no button is assigned there and the remove button goes to
    // the right.
    private fun onImeOptionsChanged(imeOptions: ImeOptions) {
        val leftBottomButtonViewId: Int
        val rightBottomButtonViewId: Int
        when (imeOptions) {
            ImeOptions.Remove -> {
                leftBottomButtonViewId = -1
                rightBottomButtonViewId = _binding.removeButton.id
            }

            ImeOptions.DotAndRemove -> {
                leftBottomButtonViewId = _binding.dotButton.id
                rightBottomButtonViewId = _binding.removeButton.id
            }

            ImeOptions.RemoveAndForward -> {
                leftBottomButtonViewId = _binding.removeButton.id
                rightBottomButtonViewId = _binding.forwardButtonFrameLayout.id
            }
        }

        _binding.leftBottomPlaceholder.setContentId(leftBottomButtonViewId)
        _binding.rightBottomPlaceholder.setContentId(rightBottomButtonViewId)

        setupImeButtonsVisibility(imeOptions)
        setupRemoveButtonIconGravity(imeOptions)
    }

    // The remove button is not touched here and keeps its visibility in every mode; only the dot
    // and forward buttons are hidden when their mode doesn't use them.
    private fun setupImeButtonsVisibility(imeOptions: ImeOptions) {
        when (imeOptions) {
            ImeOptions.Remove -> {
                _binding.dotButton.isVisible = false
                _binding.forwardButtonFrameLayout.isVisible = false
            }

            ImeOptions.DotAndRemove -> {
                _binding.dotButton.isVisible = true
                _binding.forwardButtonFrameLayout.isVisible = false
            }

            ImeOptions.RemoveAndForward -> {
                _binding.dotButton.isVisible = false
                _binding.forwardButtonFrameLayout.isVisible = true
            }
        }
    }

    // The remove icon is placed at the end when remove sits in the left cell (RemoveAndForward),
    // and at the start otherwise.
    private fun setupRemoveButtonIconGravity(imeOptions: ImeOptions) {
        val iconGravity = if (imeOptions == ImeOptions.RemoveAndForward) {
            MaterialButton.ICON_GRAVITY_END
        } else {
            MaterialButton.ICON_GRAVITY_START
        }

        // During construction the view is not attached yet, so the change is posted to run later
        // instead of being applied immediately.
        if (isAttachedToWindow) {
            _binding.removeButton.setIconGravity(iconGravity)
        } else {
            _binding.removeButton.post {
                _binding.removeButton.setIconGravity(iconGravity)
            }
        }
    }

    // Wraps the key in a click handler that forwards it to whatever listener is set at the moment
    // of the click, if any.
    private fun View.setupOnKeyboardKeyClickListener(key: KeyboardKey) {
        setOnClickListener { onKeyboardKeyClickListener?.onKeyboardKeyClick(key) }
    }

    private fun clearOnClickListener(vararg views: View) {
        views.forEach { view -> view.setOnClickListener(null) }
    }

    /**
     * Слушатель нажатий на клавиши.
     */
    @PublicApi
    fun interface OnKeyboardKeyClickListener {

        /**
         * Вызывается при нажатии на клавишу клавиатуры вне зависимости от ее типа.
         */
        fun onKeyboardKeyClick(key: KeyboardKey)
    }

    /**
     * Элемент клавиатуры.
     */
    @PublicApi
    sealed interface KeyboardKey {

        /**
         * Цифровая или точка.
         */
        @PublicApi
        sealed interface KeyboardSymbolKey: KeyboardKey {

            /**
             * Символ.
             */
            val symbol: Char
        }

        /**
         * Цифровая клавиша.
         */
        @PublicApi
        @JvmInline
        value class DigitKey(val digit: Int): KeyboardSymbolKey {

            /**
             * Int.digitToChar accepts only 0..9 and throws for any other digit, so a DigitKey
             * built outside that range fails when its symbol is read.
             */
            override val symbol: Char
                get() = digit.digitToChar()
        }

        /**
         * Клавиша десятичного разделителя.
         */
        @PublicApi
        @JvmInline
        value class DotKey(override val symbol: Char): KeyboardSymbolKey

        /**
         * Клавиша удаления.
         */
        @PublicApi
        object RemoveKey : KeyboardKey

        /**
         * Клавиша перехода вперёд.
         */
        @PublicApi
        object ForwardKey : KeyboardKey
    }

    /**
     * Набор кнопок нижнего ряда.
     */
    @PublicApi
    enum class ImeOptions {
        /**
         * Только кнопка удаления, кнопка ввода (↵) отсутствует.
         */
        Remove,

        /**
         * Отображаются точка и кнопка удаления.
         */
        DotAndRemove,

        /**
         * Кнопка удаления слева, кнопка ввода (↵) справа.
         */
        RemoveAndForward,
    }

    private companion object {

        /**
         * Largest share of the screen height the keyboard may take when the height spec is
         * AT_MOST.
         */
        const val MAX_HEIGHT_FACTOR = 0.4f

        /**
         * Значение [imeOptions][ImeOptions] по умолчанию.
         */
        val DEFAULT_IME_OPTION: ImeOptions
            get() = ImeOptions.Remove
    }
}
