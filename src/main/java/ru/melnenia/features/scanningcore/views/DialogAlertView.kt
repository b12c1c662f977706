package ru.melnenia.features.scanningcore.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import ru.melnenia.features.scanningcore.databinding.ViewScannedMarkDialogForScanningCoreBinding
import ru.melnenia.lint.annotations.PublicApi

/**
 * Asks what to do with a mark that was scanned again: keep the position or remove it.
 */
@PublicApi
class DialogAlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val _binding: ViewScannedMarkDialogForScanningCoreBinding =
        ViewScannedMarkDialogForScanningCoreBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Either button hides the dialog before its action runs.
     */
    fun bind(onSkip: () -> Unit, onRemove: () -> Unit) {
        _binding.skipButton.setOnClickListener {
            visibility = GONE
            onSkip()
        }
        _binding.removeButton.setOnClickListener {
            visibility = GONE
            onRemove()
        }
    }
}
