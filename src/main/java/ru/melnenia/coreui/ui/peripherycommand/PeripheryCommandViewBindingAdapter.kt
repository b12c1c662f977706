/*
 * Data-binding adapters that push view-model values onto views: an accent tint for an image, error
 * text for a label and an optional button icon.
 */
package ru.melnenia.coreui.ui.peripherycommand

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.google.android.material.button.MaterialButton
import kotlin.jvm.JvmStatic
import ru.melnenia.coreui.R
import ru.melnenia.coreui.extentions.tint
import ru.melnenia.periphery.drivers.features.fiscalregistrars.exceptions.FiscalRegistrarExceptionBase

object PeripheryCommandViewBindingAdapter {
    @BindingAdapter("needColorAccentTint")
    @JvmStatic
    fun needColorAccentTint(view: AppCompatImageView, isNeedColorAccentTint: Boolean?) {
        // Null leaves the current tint unchanged; false tints the image transparent rather than
        // clearing the tint.
        isNeedColorAccentTint?.let {
            if (it) {
                view.tint(R.color.colorColorlessAccent)
            } else {
                view.tint(R.color.transparent)
            }
        }
    }

    @BindingAdapter("errorPeripheryCommand")
    @JvmStatic
    fun errorPeripheryCommand(view: TextView, e: Throwable?) {
        val resources = view.resources
        // Registrar errors with a non-blank code show the code and message through the format
        // string; other errors show only the message, and a null error clears the text.
        view.text = if (e is FiscalRegistrarExceptionBase) {
            if (e.code.isNullOrBlank()) e.message else resources.getString(
                R.string.periphery_common_error_with_code_format, e.code, e.message
            )
        } else {
            e?.message
        }
    }

    @BindingAdapter("nullableIcon")
    @JvmStatic
    fun nullableIcon(view: MaterialButton, icon: Int? = null) {
        // Null keeps the button's current icon.
        icon?.let { iconIn ->
            view.icon = ContextCompat.getDrawable(view.context, iconIn)
        }
    }
}
