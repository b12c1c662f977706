/*
 * A horizontal stepper that shows an integer between minValue and maxValue and has decrease and
 * increase buttons that move it by one. The three bound and value setters keep the value inside
 * the bounds and refresh the inflated views through displayValue. The binding exists only while
 * the view is attached, so display updates and click listeners work only then. Button clicks
 * change the value first and then report to eventListener.
 */
package ru.melnenia.coreui.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import kotlin.math.max
import kotlin.math.min
import ru.melnenia.coreui.R
import ru.melnenia.coreui.databinding.ViewStepperBinding
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class StepperView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    // Set in onAttachedToWindow and cleared on detach; while it is null, every
    // `_binding?.displayValue()` call does nothing.
    private var _binding: ViewStepperBinding? = null

    var eventListener: StepperEventListener? = null

    var minValue: Int = 0
        set(value) {
            field = value

            // Raising the minimum above the current value drags the value up with it, through the
            // value setter's clamping.
            if (value > this.value) {
                this.value = value
            }
            _binding?.displayValue()
        }

    var value: Int = 0
        set(newValue) {
            // When both bounds are equal the value is pinned to that bound
            var stepperValue = minValue
            if (minValue != maxValue) {
                // The bounds are put in order before clamping, so reversed bounds still work: with
                // minValue 5 and maxValue 2, setting 10 gives 5.
                stepperValue = newValue.coerceIn(min(minValue, maxValue), max(minValue, maxValue))
            }

            // The display is refreshed only on a real change; the bound setters refresh it
            // themselves because button states depend on the bounds too.
            if (field != stepperValue) {
                field = stepperValue
                _binding?.displayValue()
            }
        }

    var maxValue: Int = Int.MAX_VALUE
        set(value) {
            field = value

            // Lowering the maximum below the current value pulls the value down to it.
            if (value < this.value) {
                this.value = value
            }
            _binding?.displayValue()
        }

    init {
        ViewStepperBinding.inflate(LayoutInflater.from(context), this)
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.StepperView, defStyleAttr, 0)

        // The order matters: both bounds are set before value, so the XML value is clamped to the
        // final range. When no value is given it defaults to minValue.
        minValue = typedArray.getInt(R.styleable.StepperView_stepperMinValue, 0)
        maxValue = typedArray.getInt(R.styleable.StepperView_stepperMaxValue, Int.MAX_VALUE)
        value = typedArray.getInt(R.styleable.StepperView_stepperValue, minValue)

        typedArray.recycle()
    }

    override fun getOrientation(): Int = HORIZONTAL

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // The binding is built from the children that init inflated, then the current value is
        // shown, because nothing was displayed while the binding was null.
        ViewStepperBinding.bind(this).let {
            _binding = it
            it.displayValue()
        }

        initListeners()
    }

    override fun onDetachedFromWindow() {
        removeListeners()
        _binding = null

        super.onDetachedFromWindow()
    }

    private fun initListeners() {
        val binding = _binding ?: return
        binding.decreaseButton.setOnClickListener(::onDecrease)
        binding.increaseButton.setOnClickListener(::onIncrease)
    }

    private fun ViewStepperBinding.displayValue() {
        valueTextView.text = value.toString()
        // A value of zero shows the text as disabled; each button is disabled once the value
        // reaches its bound.
        valueTextView.isEnabled = value != 0

        decreaseButton.isEnabled = value != minValue
        increaseButton.isEnabled = value != maxValue
    }

    private fun removeListeners() {
        val binding = _binding ?: return
        binding.decreaseButton.setOnClickListener(null)
        binding.increaseButton.setOnClickListener(null)
    }

    private fun onDecrease(view: View) {
        val decreased = value - 1

        // The step is applied only if it stays within the bound. The listeners get the value after
        // the setter has clamped it, with the direction callback first and onValueChanged second.
        if (decreased >= minValue) {
            value = decreased

            eventListener?.onDecrease(value)
            eventListener?.onValueChanged(value)
        }
    }

    private fun onIncrease(view: View) {
        val increased = value + 1

        if (increased <= maxValue) {
            value = increased

            eventListener?.onIncrease(value)
            eventListener?.onValueChanged(value)
        }
    }

    // Only onValueChanged has to be implemented; the two direction callbacks default to doing
    // nothing.
    interface StepperEventListener {
        fun onValueChanged(value: Int)
        fun onIncrease(value: Int) {}
        fun onDecrease(value: Int) {}
    }
}
