/*
 * Shows a title and a formatted quantity line, built from a numeric value, an optional pack count
 * (valueOf) and an optional unit of measure. Each property setter calls redrawValue. That method
 * writes to the child text views only through _binding. _binding exists between onAttachedToWindow
 * and onDetachedFromWindow, so values set earlier are only stored, and the attach callback redraws
 * them and pushes the enabled state.
 */
package ru.melnenia.coreui.ui.customview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import ru.melnenia.coreui.R
import ru.melnenia.coreui.databinding.ViewNumberOfRefundsBinding
import ru.melnenia.lint.annotations.PublicApi

/**
 * Number of refunds view
 */
@PublicApi
class NumberOfRefundsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(
    context, attrs, defStyleAttr
) {

    /**
     * View binding
     */
    private var _binding: ViewNumberOfRefundsBinding? = null

    /**
     * Value
     */
    var value: Double = 0.0
        set(value) {
            // Setters may run before attach; the redraw then only formats the value, because
            // _binding is null and the labels are filled on attach.
            field = value
            redrawValue()
        }

    /**
     * Value of (quantity of)
     */
    var valueOf: Int? = null
        set(value) {
            field = value
            redrawValue()
        }

    /**
     * Unit of measure
     */
    var uom: String? = null
        set(value) {
            field = value
            redrawValue()
        }

    /**
     * Title text
     */
    var text: String? = null
        set(value) {
            field = value
            redrawValue()
        }

    /**
     * Decimal format
     */
    private val _decimalFormatter: DecimalFormat by lazy(LazyThreadSafetyMode.NONE) {
        // The pattern prints up to two decimals and drops trailing zeros, rounding half up and
        // grouping thousands with a space. For example, 1234.567 becomes 1 234.57 and 2.0 becomes
        // 2.
        val formatter = DecimalFormat("0.##")
        // The symbols come from the default locale, so only the grouping separator is fixed here;
        // the decimal separator follows the locale.
        val symbols = DecimalFormatSymbols()

        symbols.groupingSeparator = ' '

        formatter.groupingSize = 3
        formatter.isGroupingUsed = true
        formatter.roundingMode = RoundingMode.HALF_UP
        formatter.decimalFormatSymbols = symbols

        return@lazy formatter
    }

    /**
     * Init binding, style
     */
    init {
        // Inflates the layout with this view as its parent but keeps no binding; _binding is
        // assigned in onAttachedToWindow.
        ViewNumberOfRefundsBinding.inflate(LayoutInflater.from(context), this)
        val style = context.obtainStyledAttributes(
            attrs,
            R.styleable.NumberOfRefundsView,
            defStyleAttr,
            0
        )
        if (style.hasValue(R.styleable.NumberOfRefundsView_numberOfRefundsValue)) {
            // Read as a float and then widened, so the XML value carries only float precision.
            value = style.getFloat(R.styleable.NumberOfRefundsView_numberOfRefundsValue, 0f).toDouble()
        }
        if (style.hasValue(R.styleable.NumberOfRefundsView_numberOfRefundsValueOf)) {
            valueOf = style.getInt(R.styleable.NumberOfRefundsView_numberOfRefundsValueOf, 0)
        }
        // These assignments go through the setters, so each one calls redrawValue while _binding
        // is still null.
        uom = style.getString(R.styleable.NumberOfRefundsView_numberOfRefundsUom)
        text = style.getString(R.styleable.NumberOfRefundsView_numberOfRefundsText)
        if (style.hasValue(R.styleable.NumberOfRefundsView_numberOfRefundsEnabled)) {
            // Applied only when the attribute is present; the children receive the state on attach
            // through onEnabledChanged.
            isEnabled =
                style.getBoolean(R.styleable.NumberOfRefundsView_numberOfRefundsEnabled, true)
        }
        style.recycle()
    }

    /**
     * Set text for value and text label
     */
    @SuppressLint("StringFormatInvalid")
    private fun redrawValue() {
        // A null text leaves the title as it is instead of clearing it.
        text?.let { _binding?.titleTextView?.text = it }
        val valueString = _decimalFormatter.format(value)
         // There are four cases. With a count and a unit, all three values go to the package
         // string. With only a count, value and count go to the with-uom string. With only a unit,
         // value and unit go to that same string. With neither, only the value is used.
         _binding?.valueTextView?.text = valueOf?.let { valueOf ->
             uom?.let {
                 resources.getString(
                     R.string.number_or_refunds_view_quantity_with_package_of_and_uom,
                     valueString,
                     valueOf,
                     uom
                 )
             } ?: resources.getString(
                 R.string.number_or_refunds_view_quantity_with_uom,
                 valueString,
                 valueOf
             )
        }?: uom?.let {
            resources.getString(
                R.string.number_or_refunds_view_quantity_with_uom,
                valueString,
                uom
            )
        }?: resources.getString(
            R.string.number_or_refunds_view_quantity,
            valueString
        )
    }

    /**
     * onChange enable state
     */
    private fun onEnabledChanged(value: Boolean) {
        _binding?.run {
            titleTextView.isEnabled = value
            valueTextView.isEnabled = value
        }
    }

    /**
     * On attach
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Binds to the children already inflated in init, then replays the stored values and the
        // enabled state.
        _binding = ViewNumberOfRefundsBinding.bind(this)
        redrawValue()
        onEnabledChanged(isEnabled)
    }

    /**
     * On detach
     */
    override fun onDetachedFromWindow() {
        // Cleared on detach, so later setters only store their values until the next attach
        // redraws them.
        _binding = null
        super.onDetachedFromWindow()
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Mirrors the state onto both labels when bound; if unbound, onAttachedToWindow applies it
        // later.
        onEnabledChanged(enabled)
    }
}
