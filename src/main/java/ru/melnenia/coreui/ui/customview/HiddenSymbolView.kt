/*
 * A FrameLayout that inflates its binding into itself and shows one of three drawables for the
 * current cell state. It starts as EMPTY. Each call to setState swaps the image, and no state is
 * kept apart from the drawable shown.
 */
package ru.melnenia.coreui.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.melnenia.coreui.R
import ru.melnenia.coreui.databinding.ViewHiddenSymbolBinding
import ru.melnenia.lint.annotations.PublicApi

/**
 * Одна ячейка маски кода: показывает, введён ли символ, не раскрывая его.
 */
@PublicApi
class HiddenSymbolView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class States {
        EMPTY,
        FILLED,
        INVALID,
    }

    /**
     * attachToRoot true makes the inflated layout a child of this view.
     */
    private val _binding = ViewHiddenSymbolBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Runs after the _binding initializer above, because Kotlin runs initializers and init blocks
     * in declaration order.
     */
    init {
        setState(States.EMPTY)
    }

    /**
     * The chosen state is not stored, so the view cannot report it back.
     */
    fun setState(state: States) {
        _binding.symbolImageView.setImageResource(
            when (state) {
                States.EMPTY -> R.drawable.bg_hidden_symbol_empty
                States.FILLED -> R.drawable.bg_hidden_symbol_filled
                States.INVALID -> R.drawable.bg_hidden_symbol_invalid
            }
        )
    }
}
