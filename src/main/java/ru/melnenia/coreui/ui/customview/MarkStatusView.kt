/*
 * Shows a colored title and an optional detail line for the assigned mark status. Setting
 * markStatus calls notifyStatusChanged, which picks an accent color. That color tints the title
 * text and its compound drawables. The detail line is shown only for the Unknown status with no
 * code or an incorrect code. Until a status is set, nothing here changes the inflated views.
 */
package ru.melnenia.coreui.ui.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat

import ru.melnenia.core.tools.CorrectnessOfMark
import ru.melnenia.core.tools.MarkStatus
import ru.melnenia.coreui.R
import ru.melnenia.coreui.databinding.ViewMarkStatusBinding
import ru.melnenia.coreui.extentions.themeColorError
import ru.melnenia.coreui.extentions.themeColorForeground
import ru.melnenia.coreui.extentions.themeColorGreen
import ru.melnenia.coreui.extentions.themeColorWarning
import ru.melnenia.lint.annotations.PublicApi

@PublicApi
class MarkStatusView  @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr)
{
    /**
     * Each assignment, null included, updates the title, the color and the detail line.
     */
    var markStatus: MarkStatus? = null
    set(newValue)
    {
        field = newValue
        notifyStatusChanged()
    }

    private val _binding: ViewMarkStatusBinding

    init
    { _binding = ViewMarkStatusBinding.inflate(LayoutInflater.from(context), this) }

    private fun notifyStatusChanged()
    {
        // Called first because getAccentColor also resets the view's alpha.
        val accentColor = getAccentColor()
        _binding.titleTextView.apply {
            text = getLabelByMarkStatus()
            setTextColor(accentColor)
            TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(accentColor))
        }
        _binding.additionalInfoTextView.apply {
            // Only the two Unknown variants for no code and incorrect code show this line, with
            // the matching message.
            isVisible = hasNoCodeOrIncorrectCode
            text = getAdditionalInfoByMarkStatus()
        }
    }

    private fun getLabelByMarkStatus(): String {
        // Null and every Unknown value fall through to the unknown label.
        return when(markStatus)
        {
            MarkStatus.ValidCode -> R.string.mark_status_valid_code
            MarkStatus.NotValidCode -> R.string.mark_status_not_valid_code
            MarkStatus.Unidentified -> R.string.mark_status_unidentified
            else -> R.string.mark_status_unknown
        }.run(resources::getString)
    }

    private fun getAdditionalInfoByMarkStatus(): String {
        // Any other status gives an empty string, in line with the hidden detail line.
        return when(markStatus)
        {
            MarkStatus.Unknown(CorrectnessOfMark.IncorrectCode) -> R.string.mark_status_has_incorrect_mark
            MarkStatus.Unknown(CorrectnessOfMark.NoCode) -> R.string.mark_status_has_no_mark
            else -> null
        }?.run(resources::getString)?: ""
    }

    @ColorInt
    private fun getAccentColor(): Int {
        // The fallback branch also dims the whole view to 0.54 alpha as a side effect. Alpha is
        // reset to full before the branches run.
        alpha = 1f
        return when
        {
            // Example: ValidCode gives the theme green at full alpha; null gives foreground at
            // 0.54.
            markStatus == MarkStatus.ValidCode -> context.themeColorGreen()
            markStatus == MarkStatus.NotValidCode -> context.themeColorError()
            markStatus == MarkStatus.Unidentified -> context.themeColorWarning()
            else -> context.themeColorForeground().also { alpha = MARK_STATUS_UNKNOWN_COLOR_ALPHA }
        }
    }

    /**
     * The set is built on each access and compared with markStatus by equality.
     */
    private val hasNoCodeOrIncorrectCode: Boolean get() = setOf<MarkStatus?>(
        MarkStatus.Unknown(CorrectnessOfMark.NoCode),
        MarkStatus.Unknown(CorrectnessOfMark.IncorrectCode)
    ).contains(markStatus)
    private companion object
    {
        @Deprecated("")
        const val MARK_STATUS_UNKNOWN_COLOR_ALPHA = 0.54f
    }
}
