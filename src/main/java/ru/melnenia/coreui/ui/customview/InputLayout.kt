/*
 * Wraps a text input child declared in XML with a floating hint label, helper or error text, an
 * underline, a tinted background and an optional end icon button. In init, attributes set the
 * helper text, hint visibility, alpha mode and end icon behavior. onFinishInflate then finds the
 * input, saves its hint and adds the text, focus and clear-button listeners. Every change of text,
 * focus, drawable state, enabled state or error goes through invalidateView. That method sets icon
 * visibility, padding and hint placement, then calls updateColors to apply all colors and alphas
 * for the current focus and error state.
 */
package ru.melnenia.coreui.ui.customview

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import ru.melnenia.coreui.R
import ru.melnenia.coreui.databinding.ViewInputLayoutBinding
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class InputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr)
{
    /**
     * Any non-empty value puts the view in error state: the warning icon shows and the helper line
     * shows the message. Null or "" brings back the configured helper text.
     */
    var error: String? = null
    set(value)
    {
        field = value
        if (isErrorState)
        {
            _binding.warningIconImageView.visibility = View.VISIBLE
            _binding.helperTextView.text = value
        } else
        {
            _binding.warningIconImageView.visibility = View.GONE
            _binding.helperTextView.text = _helperText
        }
        invalidateView()
    }

    /**
     * Used by the end icon button only in clear mode, before the text and error are reset; the
     * default does nothing.
     */
    var onButtonClearClickListener: OnClickListener = OnClickListener{}

    /**
     * The input's own hint, kept so it can be put back after invalidateView nulls the input's hint
     * while the floating label is shown.
     */
    private var _hintText: String = ""
    /**
     * Assigned from attributes when they are supplied; empty otherwise.
     */
    private var _helperText: String = ""
    private var _hintVisible: Boolean = false
    private val _binding: ViewInputLayoutBinding
    private var _alphaBackgroundDisabled: Boolean = false
    /**
     * BEHAVIOR_NONE (0) or BEHAVIOR_CLEAR (1). NONE shows the end icon always, with no background;
     * CLEAR turns it into a clear button.
     */
    private var _endIconBehavior: Int = BEHAVIOR_NONE

    init
    {
        // Inflated in the constructor, so these views are added before any children declared in
        // XML.
        _binding = ViewInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        if (attrs != null)
        {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputLayout)
            _helperText = typedArray.getString(R.styleable.InputLayout_il_helper_text) ?: ""
            _hintVisible = typedArray.getBoolean(R.styleable.InputLayout_il_hint_visible, false)
            _alphaBackgroundDisabled = typedArray.getBoolean(R.styleable.InputLayout_il_alpha_background_disabled, false)
            _endIconBehavior = typedArray.getInt(R.styleable.InputLayout_il_end_icon_behavior, BEHAVIOR_NONE)
            val iconDrawable = typedArray.getDrawable(R.styleable.InputLayout_il_end_icon)
            _binding.endIconButton.setImageDrawable(iconDrawable)
            typedArray.recycle()
        }
        // Without attributes the behavior stays NONE, so the icon button's background is removed
        // in that case too.
        if (_endIconBehavior == BEHAVIOR_NONE)
        {
            _binding.endIconButton.background = null
        }

        // The background image is tinted once here with the theme foreground color; its alpha is
        // set later in updateColors.
        val typedValue:TypedValue = TypedValue()
        context.theme?.resolveAttribute(R.attr.themeColorForeground, typedValue, true)
        _binding.backgroundImageView.colorFilter = PorterDuffColorFilter(typedValue.data, PorterDuff.Mode.SRC_ATOP)

    }

    // The first child TextView of the layout is the wrapped input field
    private val editText: TextView
        get()
        {
            // Searched again on each access: the first direct child that is a TextView wins, and
            // having none throws.
            for (i in 0 until childCount) {
                if (getChildAt(i) is TextView)
                    return getChildAt(i) as TextView
            }
            throw IllegalStateException("TextView is not found")
        }

    // A disabled layout swallows all touches; otherwise a touch focuses the input field
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!isEnabled)
            return true
        editText.requestFocus()
        return super.onInterceptTouchEvent(ev)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (_endIconBehavior == BEHAVIOR_CLEAR)
        {
            // bringToFront moves this child to the end of the child list, which also changes the
            // order the editText search walks.
            getChildAt(0).bringToFront()
        }
        // Read before invalidateView runs below, since that call clears the input's hint when the
        // input is focused or has text.
        _hintText = editText.hint?.toString() ?: ""
        editText.addTextChangedListener(object : TextWatcher
        {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
            {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
            {
            }

            override fun afterTextChanged(s: Editable?)
            {
                // Each edit, including the clear button's reset, updates the icon, hint placement
                // and colors again.
                invalidateView()
            }
        })
        if (_endIconBehavior == BEHAVIOR_CLEAR)
        {
            _binding.endIconButton.setOnClickListener {
                onButtonClearClickListener.onClick(_binding.endIconButton)
                // Clearing the text fires afterTextChanged. Setting error to "" leaves error state
                // and restores the helper text.
                editText.text = ""
                error = ""
            }
        }
        // Copies the hint into the floating label while the input still has it.
        _binding.hintTextView.text = editText.hint
        _binding.helperTextView.text = _helperText
        _binding.hintTextView.visibility = if (_hintVisible) View.VISIBLE else View.GONE
        editText.setOnFocusChangeListener { _, _ ->
            invalidateView()
        }
        invalidateView()
        if (_alphaBackgroundDisabled)
        {
            // Moves the input to the end of the child list so it draws above the background and
            // the other children.
            editText.bringToFront()
        }
    }

    private fun invalidateView()
    {
        // Wider right padding leaves room for the visible icon; otherwise a smaller default margin
        // is used.
        if (needToShowEndIcon)
        {
            _binding.endIconButton.visibility = View.VISIBLE
            val padding = resources.getDimensionPixelSize(R.dimen.input_layout_text_with_button_margins)
            editText.setPadding(editText.paddingLeft, editText.paddingTop, padding, editText.paddingBottom)
        } else
        {
            _binding.endIconButton.visibility = View.GONE
            val padding = resources.getDimensionPixelSize(R.dimen.margin_default_semi_small)
            editText.setPadding(editText.paddingLeft, editText.paddingTop, padding, editText.paddingBottom)
        }
        // The condition reduces to "focused or has text". In that case the inline hint is cleared
        // and the floating label shown. Otherwise the inline hint comes back and the text is
        // shifted down by the translation dimension. Example: unfocused and empty brings the hint
        // back and hides the label.
        if (isFocusedState || (!isFocusedState && editText.text.isNotEmpty()))
        {
            editText.hint = null
            editText.translationY = 0f
            _binding.hintTextView.visibility = View.VISIBLE
        } else if (!isFocusedState && editText.text.isEmpty())
        {
            editText.hint = _hintText
            editText.translationY = resources.getDimensionPixelSize(R.dimen.input_layout_text_translation).toFloat()
            _binding.hintTextView.visibility = View.GONE
        }
        updateColors()
    }

    private val needToShowEndIcon: Boolean
    get()
    {
        // NONE always shows the icon; CLEAR shows it only while focused with text. Example:
        // focused with "ab" shows it, while focused and empty hides it.
        return (isFocusedState && _endIconBehavior == BEHAVIOR_CLEAR && editText.text.isNotEmpty()) ||_endIconBehavior == BEHAVIOR_NONE
    }

    private fun updateColors()
    {
        // Example: unfocused, no error and alpha mode off give the small underline at 0.38, hint
        // and helper at 0.54 and the background at 0.06. Focus or error brings the underline and
        // hint to full alpha.
        val idUnderline = if (isFocusedState || isErrorState) R.drawable.bg_underline_big else R.drawable.bg_underline_small

        _binding.underlineImageView.setImageResource(idUnderline)
        _binding.underlineImageView.colorFilter = PorterDuffColorFilter(hintAndUnderLineColor, PorterDuff.Mode.SRC_ATOP)
        _binding.underlineImageView.alpha = if (!isFocusedState && !isErrorState && !_alphaBackgroundDisabled) 0.38f else 1f
        _binding.hintTextView.setTextColor(hintAndUnderLineColor)
        _binding.helperTextView.setTextColor(helperColor)
        _binding.hintTextView.alpha = if (!isFocusedState && !isErrorState) 0.54f else 1f
        editText.alpha = if (editText.text.isEmpty() && !_alphaBackgroundDisabled) 0.54f else 1f
        _binding.helperTextView.alpha = if (isErrorState || _alphaBackgroundDisabled) 1f else 0.54f
        _binding.backgroundImageView.alpha = if (!_alphaBackgroundDisabled) 0.06f else 1f
        // The enabled state is copied onto the input. When disabled, the background is hidden and
        // the icon removed whatever the behavior.
        editText.isEnabled = isEnabled
        if (isEnabled)
        {
            _binding.backgroundImageView.visibility = View.VISIBLE
            _binding.endIconButton.visible(needToShowEndIcon)
        } else
        {
            _binding.backgroundImageView.visibility = View.INVISIBLE
            _binding.endIconButton.visibility = View.GONE
        }
    }

    override fun drawableStateChanged()
    {
        super.drawableStateChanged()
        // Runs on each drawable state change, so visuals follow focus and other state flags.
        invalidateView()
    }

    private val helperColor: Int
    get()
    {
        val typedValue = TypedValue()
        if (isErrorState)
        {
            context.theme?.resolveAttribute(R.attr.themeColorError, typedValue, true)
        } else
        {
            context.theme?.resolveAttribute(R.attr.themeColorForeground, typedValue, true)
        }

        return typedValue.data
    }

    /**
     * Priority is error, then the focus accent, then foreground; helperColor skips the focus step.
     */
    private val hintAndUnderLineColor: Int
    get()
    {
        val typedValue = TypedValue()
        if (isErrorState)
        {
            context.theme?.resolveAttribute(R.attr.themeColorError, typedValue, true)
        } else if (isFocusedState)
        {
            context.theme?.resolveAttribute(R.attr.themeColorInputsAccent, typedValue, true)
        } else
        {
            context.theme?.resolveAttribute(R.attr.themeColorForeground, typedValue, true)
        }

        return typedValue.data
    }

    /**
     * True when either this layout or the wrapped input has focus.
     */
    private val isFocusedState: Boolean
    get() = isFocused || editText.isFocused

    /**
     * Only a non-null, non-empty error counts.
     */
    private val isErrorState: Boolean
    get() = error?.run {
        this.isNotEmpty()
    } ?: false

    override fun setEnabled(enabled: Boolean)
    {
        super.setEnabled(enabled)
        // Redraws at once so the input, background and icon follow the new enabled state.
        invalidateView()
    }

    companion object
    {
        private const val BEHAVIOR_NONE = 0
        private const val BEHAVIOR_CLEAR = 1
    }
}
