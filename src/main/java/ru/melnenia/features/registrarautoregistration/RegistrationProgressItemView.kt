/*
 * A single row in the registration progress list, built from an inflated binding. Its text shows a
 * label, and its status switches between no indicator, a spinner and a success icon. When the view
 * is built from XML, the label comes from the rpiv_text attribute and the spinner is tinted with
 * the theme foreground colour.
 */
package ru.melnenia.features.registrarautoregistration

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.use
import ru.melnenia.coreui.extentions.themeColorForeground
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.registrarautoregistration.databinding.ViewRegistrationProgressItemForRegistrarAutoRegistrationBinding

class RegistrationProgressItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This must be declared before the init block, because Kotlin runs initializers in order and
     * init writes through the text setter into this binding.
     */
    private val _binding =
        ViewRegistrationProgressItemForRegistrarAutoRegistrationBinding
            .inflate(LayoutInflater.from(context), this, true)

    var text: String
        get() = _binding.itemTextView.text.toString()
        set(value) {
            _binding.itemTextView.text = value
        }

    /**
     * The INITIAL default is stored without running the setter, so both views keep their layout
     * visibility until status is first assigned.
     */
    var status: RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status =
        RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.INITIAL
        set(value) {
            field = value
            // Any status not listed here leaves both views as they are.
            when (value) {
                RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.INITIAL -> {
                    _binding.itemProgressBar.visible(false)
                    _binding.successImageView.visible(false)
                }
                RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.IN_PROGRESS -> {
                    _binding.itemProgressBar.visible(true)
                    _binding.successImageView.visible(false)
                }
                RegistrarAutoRegistrationViewModel.State.REGISTRATION_PROGRESS.Status.SUCCESS -> {
                    _binding.itemProgressBar.visible(false)
                    _binding.successImageView.visible(true)
                }
                else -> Unit
            }
        }

    init {
        // Views created in code without attrs skip this block, so their text stays empty and their
        // spinner is not tinted.
        val typedArray = attrs?.let {
            context.obtainStyledAttributes(
                it, R.styleable.RegistrationProgressItemView
            )
        }
        // use recycles the TypedArray after the block, even if the block throws.
        typedArray?.use { styledAttributes ->
            text = styledAttributes.getString(R.styleable.RegistrationProgressItemView_rpiv_text) ?: ""
            // Tint the spinner with the theme foreground colour
            _binding.itemProgressBar.indeterminateDrawable =
                _binding.itemProgressBar.indeterminateDrawable?.mutate()?.apply {
                    // mutate() gives this bar its own drawable state, so the filter does not
                    // change other views that share the drawable. SRC_IN keeps the shape and
                    // replaces the colour.
                    colorFilter = PorterDuffColorFilter(context.themeColorForeground(), PorterDuff.Mode.SRC_IN)
                }
        }
    }
}
