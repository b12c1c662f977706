/*
 * Displays one line of error text, set from a string resource, from a plain string, or from the
 * ev_error attribute when the view is inflated from XML.
 */
package ru.melnenia.features.scanningcore.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import ru.melnenia.features.scanningcore.R
import ru.melnenia.features.scanningcore.databinding.ViewSimpleErrorForScanningCoreBinding
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class SimpleErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val _binding: ViewSimpleErrorForScanningCoreBinding =
        ViewSimpleErrorForScanningCoreBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(errorResId: Int) {
        _binding.errorHintTextView.setText(errorResId)
    }

    fun bind(error: String?) {
        _binding.errorHintTextView.text = error
    }

    /**
     * This block must stay below _binding, because Kotlin runs initializers in source order and
     * bind needs the inflated layout; a missing attribute gives null and leaves the text empty.
     */
    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.SimpleErrorView)
            try {
                bind(ta.getString(R.styleable.SimpleErrorView_ev_error))
            } finally {
                // Runs in finally, so the styled attributes are released even if bind throws.
                ta.recycle()
            }
        }
    }
}
