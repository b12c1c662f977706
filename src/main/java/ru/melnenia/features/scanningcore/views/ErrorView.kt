/*
 * Its layout is inflated into this view once, when the view is built. bind then only swaps the
 * shown code and may be called again for each new code.
 */
package ru.melnenia.features.scanningcore.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import ru.melnenia.features.scanningcore.databinding.ViewErrorForScanningCoreBinding
import ru.melnenia.lint.annotations.PublicApi

/**
 * Tells that no good was found for the scanned code and shows the code.
 */
@PublicApi
class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val _binding: ViewErrorForScanningCoreBinding =
        ViewErrorForScanningCoreBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(code: String?) {
        // A null code leaves the text view empty, and each call replaces the previous text.
        _binding.errorCodeTextView.text = code
    }
}
