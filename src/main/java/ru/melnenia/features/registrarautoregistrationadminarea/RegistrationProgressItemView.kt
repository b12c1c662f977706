/*
 * Shows one registration step as a text label, a progress spinner and a success image, and the
 * step's status decides which of the two indicators is visible. The label can come from the
 * rpiv_text XML attribute or from the text property, and the spinner is tinted with the theme
 * foreground colour when the view is inflated from XML.
 */
package ru.melnenia.features.registrarautoregistrationadminarea

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import ru.melnenia.coreui.extentions.themeColorForeground
import ru.melnenia.coreui.extentions.visible
import ru.melnenia.features.registrarautoregistrationadminarea.databinding.ViewRegistrationProgressItemForRegistrarAutoRegistrationAdminareaBinding

class RegistrationProgressItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * ConstraintLayout itself.
     */
    private val _binding =
        ViewRegistrationProgressItemForRegistrarAutoRegistrationAdminareaBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    /**
     * There is no backing field: reads and writes go directly to the TextView.
     */
    var text: String
        get() = _binding.itemTextView.text.toString()
        set(value) {
            _binding.itemTextView.text = value
        }


    /**
     * Initializers and init blocks run in declaration order, so _binding must stay above this
     * block or it will still be null here.
     */
    init {
        // When the view is created in code without attrs, neither the label nor the spinner tint
        // is set.
        attrs?.let {
            val typedValue: TypedArray =
                context.obtainStyledAttributes(it, R.styleable.RegistrationProgressItemView)
            try {
                // A missing attribute gives an empty label instead of null.
                text = typedValue.getString(R.styleable.RegistrationProgressItemView_rpiv_text)
                    ?: ""
                // mutate() stops the tint from leaking into other views that share this drawable's
                // state. SRC_IN keeps the drawable's shape and alpha but replaces its colour.
                _binding.itemProgressBar.indeterminateDrawable =
                    _binding.itemProgressBar.indeterminateDrawable?.mutate()?.apply {
                        colorFilter = PorterDuffColorFilter(
                            context.themeColorForeground(),
                            PorterDuff.Mode.SRC_IN,
                        )
                    }
            } finally {
                // Runs in finally so the TypedArray is released even if the setup above throws.
                typedValue.recycle()
            }
        }
    }

    /**
     * The setter does not run for this initial value, so both indicators keep their layout-defined
     * visibility until status is first assigned.
     */
    var status: RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS.Status =
        RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS.Status.INITIAL
        set(value) {
            field = value
            // INITIAL hides both indicators, IN_PROGRESS shows only the spinner and SUCCESS shows
            // only the check image. Any other status is stored but leaves visibility unchanged.
            when (value) {
                RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS.Status.INITIAL -> {
                    _binding.itemProgressBar.visible(false)
                    _binding.successImageView.visible(false)
                }
                RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS.Status.IN_PROGRESS -> {
                    _binding.itemProgressBar.visible(true)
                    _binding.successImageView.visible(false)
                }
                RegistrarAutoRegistrationAdminareaViewModel.State.REGISTRATION_PROGRESS.Status.SUCCESS -> {
                    _binding.itemProgressBar.visible(false)
                    _binding.successImageView.visible(true)
                }
                else -> {}
            }
        }

}
